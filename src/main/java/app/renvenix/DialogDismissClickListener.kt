package app.renvenix

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * builder is the dialog itself, and a click on the view closes it.
 */
class DialogDismissClickListener(
    private val builder: AlertDialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every kind dismisses the dialog the same way.
        builder.dismiss()
    }
}
