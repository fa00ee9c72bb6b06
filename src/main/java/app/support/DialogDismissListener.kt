/*
 * Does nothing when the dialog is dismissed; holds a PermissionHelper reference.
 */
package app.support

import android.content.DialogInterface

class DialogDismissListener(private val permissionHelper: PermissionHelper) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
    }
}
