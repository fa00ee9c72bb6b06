package app.permission

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.dorvorix.AccessibilityOverlayViewModel

/**
 * Accept in the accessibility consent dialog: closes it and sends the user to the system's
 * accessibility settings, watching for the grant meanwhile. Every kind does the same.
 */
class PermissionAcceptListener(
    private val activity: AppCompatActivity,
    private val dialog: AlertDialog,
    private val viewModel: AccessibilityOverlayViewModel,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        // Keeps the app-open ad from showing when the user comes back from the settings.
        activity.sendBroadcast(Intent("send_requesting_permission"))
        viewModel.startCountdown(0)
        activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }
}
