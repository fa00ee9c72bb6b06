/*
 * Dismisses the captured AlertDialog on click. Every branch of the when, including else, makes the
 * same dismiss call, so caseId never changes the outcome; it only picks which identical branch
 * runs.
 */
package app.click

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissDialogListener(val dialog: AlertDialog, val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(caseId) {
            0 -> @Suppress("UNCHECKED_CAST") run { dialog.dismiss() }
            1 -> @Suppress("UNCHECKED_CAST") run { dialog.dismiss() }
            2 -> @Suppress("UNCHECKED_CAST") run { dialog.dismiss() }
            3 -> @Suppress("UNCHECKED_CAST") run { dialog.dismiss() }
            4 -> @Suppress("UNCHECKED_CAST") run { dialog.dismiss() }
            else -> @Suppress("UNCHECKED_CAST") run { dialog.dismiss() }
        }
    }
}
