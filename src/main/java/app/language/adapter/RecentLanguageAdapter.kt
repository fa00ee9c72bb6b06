/*
 * Shows recently used languages as rows with one selection marker, using the same download
 * animation handling as LanguageAdapter. A row tap finds the selected item in the current list and
 * clears its isSelect flag in place, then sets the tapped item's flag. It refreshes both rows with
 * payload true and passes the item to addToRecent. selectedPosition is the fallback index when no
 * item is marked selected.
 */
package app.language.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valledex.languagetranslator.R

import app.binding.ItemRecyclerTraslateLanguageRecentBinding
import app.model.LanguageSelect
import app.support.LanguageCallbacks
import app.support.hide
import app.support.setOnSafeClick
import app.support.show

class RecentLanguageAdapter(private val callback: LanguageCallbacks) :
    ListAdapter<LanguageSelect, RecentLanguageAdapter.RecentLanguageViewHolder>(LanguageDiffCallback()) {

    /**
     * Row last marked selected. Each tap first reads it from the current list, so a selection that
     * arrived with a submitted list is cleared too.
     */
    private var selectedPosition = 0
    override fun onBindViewHolder(holder: RecentLanguageViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            tvNameLanguage.text = item.displayName
            if (item.isSelect) {
                // A selected row gets its background by position: the first row uses
                // bg_item_model_recent and any later row uses bg_item_model_recent_last.
                if (holder.absoluteAdapterPosition == 0) {
                    root.background =
                        ContextCompat.getDrawable(root.context, R.drawable.bg_item_model_recent)
                } else {
                    root.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_item_model_recent_last
                    )
                }
            }
            // isSelected sets the view's selected state for state-aware drawables, and the check
            // icon follows it.
            root.isSelected = item.isSelect
            if (root.isSelected) ivSelected.show() else ivSelected.hide()
            if (item.isDownload) lavDownload.hide() else lavDownload.show()
            lavDownload.tag = item
            root.setOnSafeClick {
                // Example: with row 2 selected and row 0 tapped, previous is 2, so row 2 is
                // cleared and refreshed, then row 0 is set and refreshed, and selectedPosition
                // becomes 0. If nothing is marked, previous is -1 and the stored index, initially
                // 0, is cleared instead.
                val previous = currentList.indexOfFirst { it.isSelect }
                if (previous >= 0) selectedPosition = previous
                // Clear the previous selection first so tapping the selected item keeps it selected
                getItem(selectedPosition).isSelect = false
                notifyItemChanged(selectedPosition, true)
                item.isSelect = true
                notifyItemChanged(holder.absoluteAdapterPosition, true)
                selectedPosition = holder.absoluteAdapterPosition
                callback.addToRecent(item)
            }

            lavDownload.setOnSafeClick {
                // The tag check drops reports meant for an item this holder no longer shows, and a
                // finished download leaves the view invisible.
                callback.downloadLanguage(item) { isDownloading, isDone ->
                    if (lavDownload.tag !== item) return@downloadLanguage
                    if (isDownloading) {
                        with(lavDownload) {
                            if (!isAnimating) playAnimation()
                        }
                    } else {
                        with(lavDownload) {
                            pauseAnimation()
                            progress = 0F
                        }
                    }
                    if (isDone) lavDownload.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentLanguageViewHolder {
        val binding = ItemRecyclerTraslateLanguageRecentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return RecentLanguageViewHolder(
            binding = binding
        )
    }

    inner class RecentLanguageViewHolder(
        val binding: ItemRecyclerTraslateLanguageRecentBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
