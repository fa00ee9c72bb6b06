/*
 * Observes the selected language for one bound row: a match by reference checks and highlights the
 * row, and any other value clears it.
 */
package app.language2

import kotlin.jvm.internal.Lambda

class SelectLanguageAction(
    private val item: LanguageItemState,
    private val holder: LanguageAdapter.LanguageViewHolder
) : Lambda<Unit>(1), (LanguageItemState) -> Unit {
    override fun invoke(selected: LanguageItemState) {
        (selected === item).also { isChecked ->
            holder.binding.radioButton.isChecked = isChecked
            holder.binding.constraint.isSelected = isChecked
            // The selected row is disabled so it cannot be chosen again, and every other row stays
            // enabled.
            holder.binding.radioButton.isEnabled = !isChecked
            holder.binding.constraint.isEnabled = !isChecked
        }
    }
}
