/*
 * Tells the differ that rows with the same id are the same row and that their contents match only
 * when both are the same instance.
 */
package app.language2

import androidx.recyclerview.widget.DiffUtil

class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItemState>() {
    override fun areItemsTheSame(oldItem: LanguageItemState, newItem: LanguageItemState): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: LanguageItemState,
        newItem: LanguageItemState
    ): Boolean {
        // Identity, not equals: a new instance with the same id and equal data still counts as
        // changed and is rebound.
        return oldItem === newItem
    }

}
