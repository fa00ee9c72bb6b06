/*
 * Toggles a row's selection on click, mirrors it into the bound text view and the item's isSelect
 * flag, then lets SelectionTracker sync the view model.
 */
package ui.adapter

import android.view.View

class ItemSelectListener(
    val holder: AnnotationAdapter.AnnotationViewHolder,
    val adapter: AnnotationAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        val isSelected = v!!.isSelected
        v.isSelected = !isSelected

        if (v.isSelected) {
            holder.binding.sourceText.isSelected = true
            // The flag is set before updateSelection, which reads it to choose between add and
            // remove.
            adapter.items[position].isSelect = true
            adapter.selectionTracker.updateSelection(adapter.items[position])
        }

        else {
            holder.binding.sourceText.isSelected = false
            adapter.items[position].isSelect = false
            adapter.selectionTracker.updateSelection(adapter.items[position])
        }
    }
}
