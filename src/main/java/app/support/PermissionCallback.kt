package app.support

/**
 * What a screen hears back from PermissionHelper: the permissions asked for were granted or
 * denied, and the helper's "permission required" dialog was shown or closed.
 */
interface PermissionCallback {
    fun onPermissionsGranted(permissions: Array<out String>?)

    fun onPermissionsDenied(permissions: Array<out String>?)

    fun onPermissionDialogShown() {}

    fun onDialogDismiss() {}
}
