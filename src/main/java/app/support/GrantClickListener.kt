package app.support

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.DialogGrantBinding

class GrantClickListener(
    private val dialog: AlertDialog,
    private val grant: (Int) -> Unit,
    private val binding: DialogGrantBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        // toInt() throws NumberFormatException on empty or non-numeric text. By then the dialog is
        // already dismissed.
        grant(binding.number.text.toString().toInt())
    }
}
