/*
 * Handles the display-over-apps switch: turning it off is reverted at once. Turning it on while
 * permission is not granted broadcasts send_requesting_permission and closes any open
 * permissionDialog. It then starts the view model countdown and opens the system
 * overlay-permission screen.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.valledex.languagetranslator.databinding.DialogPermissionDorvoRixBinding
import app.dorvorix.AccessibilityOverlayViewModel

internal class PermissionSwitchListener(
    private val binding: DialogPermissionDorvoRixBinding,
    private val granted: Boolean,
    private val activity: AppCompatActivity,
    private val viewModel: AccessibilityOverlayViewModel
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (!checked) {
            binding.itemPermissionDisplayOverApps.swButton.isChecked = true
        }

        if (checked && !granted) {
            activity.sendBroadcast(Intent("send_requesting_permission"))

            permissionDialog?.dismiss()

            // The package: URI makes Settings open the page for this app rather than the full app
            // list.
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${activity.packageName}")
            )

            viewModel.startCountdown(0)

            activity.startActivity(intent)
        }
    }
}
