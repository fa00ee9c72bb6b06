/*
 * Click listener that dismisses a dialog and runs a callback, with mode choosing which comes
 * first.
 */
package app.support

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity

internal class DialogButtonListener(
    private val dialog: AlertDialog,
    private val callback: () -> Unit,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Lets DownloadModelActivity.DismissCallback be passed directly, always with mode 0.
     */
    constructor(callback: DownloadModelActivity.DismissCallback, dialog: AlertDialog) : this(dialog, callback, 0)

    override fun onClick(v: View) {
        when (mode) {
            // Mode 0 runs the callback before dismissing, so the callback still sees the dialog
            // showing; every other mode dismisses first.
            0 -> {
                callback()
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
                callback()
            }
            else -> {
                dialog.dismiss()
                callback()
            }
        }
    }
}
