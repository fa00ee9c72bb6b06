/*
 * Click listener that dismisses the given dialog and then runs the action; both mode branches do
 * the same, so mode does not change the result.
 */
package app.support

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DialogActionListener(
    private val dialog: AlertDialog,
    private val action: () -> Unit,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                action()
            }
            else -> {
                dialog.dismiss()
                action()
            }
        }
    }
}
