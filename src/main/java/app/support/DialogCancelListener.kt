/*
 * Does nothing when the dialog is cancelled; holds a PermissionHelper reference.
 */
package app.support

import android.content.DialogInterface

class DialogCancelListener(private val permissionHelper: PermissionHelper) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
    }
}
