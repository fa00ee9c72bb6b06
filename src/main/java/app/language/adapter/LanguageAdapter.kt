/*
 * Binds each LanguageSelect into a row that shows its display name and, for languages not yet
 * downloaded, a download animation view. ListAdapter diffs submitted lists with
 * LanguageDiffCallback. Each user action goes to the LanguageCallbacks passed to the constructor:
 * a row tap goes to selectLanguage, and a tap on the animation view goes to downloadLanguage
 * together with a progress listener that drives the animation.
 */
package app.language.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemRecyclerTraslateLanguageBinding
import app.model.LanguageSelect
import app.support.LanguageCallbacks
import app.support.hide
import app.support.setOnSafeClick
import app.support.show

class LanguageAdapter(private val callback: LanguageCallbacks) :
    ListAdapter<LanguageSelect, LanguageAdapter.LanguageViewHolder>(LanguageDiffCallback()) {

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvNameLanguage.text = item.displayName
            if (item.isDownload) lavDownload.hide() else lavDownload.show()
            // Tags the view with this exact item. A listener from an earlier bind can still report
            // after the holder is recycled for another item, and the identity check below then
            // spots the mismatch and stops.
            lavDownload.tag = item
            root.setOnSafeClick { callback.selectLanguage(item) }
            lavDownload.setOnSafeClick {
                callback.downloadLanguage(item) { isDownloading, isDone ->
                    if (lavDownload.tag !== item) return@downloadLanguage
                    if (isDownloading) {
                        with(lavDownload) {
                            if (!isAnimating) playAnimation()
                        }
                    } else {
                        with(lavDownload) {
                            // Stopping also rewinds to the first frame, so a later download plays
                            // the animation from its start.
                            pauseAnimation()
                            progress = 0F
                        }
                    }
                    // INVISIBLE keeps the view's space in the row layout.
                    if (isDone) lavDownload.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemRecyclerTraslateLanguageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return LanguageViewHolder(
            binding = binding
        )
    }

    inner class LanguageViewHolder(
        val binding: ItemRecyclerTraslateLanguageBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
