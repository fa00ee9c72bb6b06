/*
 * Handles the accessibility switch in the permission dialog. Turning it off is reverted at once.
 * Turning it on while access is not granted closes any open permissionDialog and shows a consent
 * dialog inflated from its own layout. In that dialog the decline text dismisses through
 * DialogDismissClickListener, and the accept text is handled by PermissionAcceptListener with the
 * view model.
 */
package app.support

import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.valledex.languagetranslator.databinding.DialogPermissionDorvoRixBinding
import app.renvenix.DialogDismissClickListener
import app.permission.PermissionAcceptListener
import app.dorvorix.AccessibilityOverlayViewModel
import com.valledex.languagetranslator.R

internal class ConsentSwitchListener(
    private val binding: DialogPermissionDorvoRixBinding,
    private val granted: Boolean,
    private val activity: AppCompatActivity,
    private val viewModel: AccessibilityOverlayViewModel
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Forces the switch back on; if this listener is attached to that switch, setting
        // isChecked re-fires it with checked true, which then reaches the consent branch below.
        if (!checked) {
            binding.itemPermissionAccessibility.swButton.isChecked = true
        }

        if (checked && !granted) {
            permissionDialog?.dismiss()

            // No dialog is built for an activity that is finishing or destroyed, since it would
            // have no live window to attach to.
            if (!activity.isDestroyed && !activity.isFinishing) {
                val dialogView = activity.layoutInflater.inflate(
                    R.layout.dialog_user_consent_accessibility, null, false
                )

                val guideline = dialogView.findViewById<Guideline>(R.id.gl50X)
                val tvAccept = dialogView.findViewById<TextView>(R.id.tvAccept)
                val tvDeclines = dialogView.findViewById<TextView>(R.id.tvDeclines)
                val tvDescription = dialogView.findViewById<TextView>(R.id.tvDescription)
                val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)

                // Every view of the layout is required, report the first one missing
                if (guideline == null || tvAccept == null || tvDeclines == null || tvDescription == null || tvTitle == null) {
                    // Reports the first missing ID in the order checked, e.g. with tvAccept and
                    // tvTitle both absent the message names tvAccept.
                    val missingId = when {
                        guideline == null -> R.id.gl50X
                        tvAccept == null -> R.id.tvAccept
                        tvDeclines == null -> R.id.tvDeclines
                        tvDescription == null -> R.id.tvDescription
                        else -> R.id.tvTitle
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(missingId)
                    )
                }

                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // throws ClassCastException.
                val root = dialogView as ConstraintLayout

                val alertDialog = AlertDialog.Builder(activity, R.style.DialogPermissionDorvoRix)
                    .setView(root)
                    .create()

                tvDeclines.setOnClickListener(DialogDismissClickListener(alertDialog, 2))

                tvAccept.setOnClickListener(
                    PermissionAcceptListener(activity, alertDialog, viewModel, 2)
                )

                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                alertDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                alertDialog.show()
            }
        }
    }
}
