/*
 * Shows favourite translations from lists handed to submitList, which DIFF compares by id and then
 * by equals. Each row shows inputText over outputText; copy and delete get click objects built
 * with a code, 6 or 5, plus this adapter and the holder, while volume calls callback.speakText
 * itself.
 */
package favoritelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.HistoryItemBinding
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import app.model.LanguageTranslator

/**
 * The favourite rows: source and translation, with copy, speak and delete.
 */
class FavoriteAdapter(val callback: FavoriteContract) :
    ListAdapter<LanguageTranslator, FavoriteAdapter.WordViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder =
        WordViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.input.text = item.inputText
        holder.binding.output.text = item.outputText
    }

    inner class WordViewHolder(val binding: HistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set once per holder, so rebinding a recycled row only swaps its two texts.
         */
        init {
            binding.copy.setOnClickListener(SwitchClickListener(6, this@FavoriteAdapter, this))
            binding.delete.setOnClickListener(ClickDispatcher(5, this@FavoriteAdapter, this))
            binding.volume.setOnClickListener {
                // The position is read at click time, so the item spoken is the one the row shows
                // now.
                callback.speakText(getItem(absoluteAdapterPosition))
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<LanguageTranslator>() {
            override fun areItemsTheSame(old: LanguageTranslator, new: LanguageTranslator) =
                old.id == new.id

            override fun areContentsTheSame(old: LanguageTranslator, new: LanguageTranslator) =
                old == new
        }
    }
}
