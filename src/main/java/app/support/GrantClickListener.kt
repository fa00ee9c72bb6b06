package app.support

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.DialogGrantBinding

class GrantClickListener(
    private val dialog: AlertDialog,
    private val grant: (Int) -> Unit,
    private val binding: DialogGrantBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        // toIntOrNull() yields null on empty or non-numeric text. The dialog then stays open.
        val number = binding.number.text.toString().toIntOrNull() ?: return
        dialog.dismiss()
        grant(number)
    }
}
