/*
 * Tells ListAdapter how to diff LanguageSelect lists. Rows match by code and count as unchanged
 * only when equal. A change in isSelect yields payload true, so the row is updated in place.
 */
package app.language.adapter

import androidx.recyclerview.widget.DiffUtil

import app.model.LanguageSelect

class LanguageDiffCallback :
    DiffUtil.ItemCallback<LanguageSelect>() {
    override fun areItemsTheSame(
        oldItem: LanguageSelect,
        newItem: LanguageSelect
    ): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(
        oldItem: LanguageSelect,
        newItem: LanguageSelect
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: LanguageSelect,
        newItem: LanguageSelect
    ): Any? {
        return if (oldItem.isSelect != newItem.isSelect) true else null
    }
}
