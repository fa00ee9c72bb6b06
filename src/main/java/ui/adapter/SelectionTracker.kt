/*
 * Keeps the view model's annotations in step with item selection, adding the text when selected
 * and removing it otherwise.
 */
package ui.adapter

import app.model.Annotation

class SelectionTracker(val adapter: AnnotationAdapter) {
    fun updateSelection(item: Annotation) {

        val selectedText = item.text

        if (item.isSelect) {
            adapter.viewModel.annotations.add(selectedText)
        } else {
            adapter.viewModel.annotations.remove(selectedText)
        }
    }
}
