/*
 * Tells DiffUtil how two lists of LanguageTranslator entries differ. Rows match by id, and a
 * matched row is unchanged when both inputText and outputText are equal. A change only to other
 * fields produces no change event.
 */
package app.support

import androidx.recyclerview.widget.DiffUtil
import app.model.LanguageTranslator

class NewWordsDiffCallback(
    private val oldList: ArrayList<LanguageTranslator>,
    private val newList: List<LanguageTranslator>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.inputText == new.inputText &&
                old.outputText == new.outputText
    }
}
