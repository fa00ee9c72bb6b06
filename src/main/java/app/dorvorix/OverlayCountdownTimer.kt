package app.dorvorix

import android.app.Application
import android.os.CountDownTimer
import android.provider.Settings

/**
 * Runs while the user is in the system settings: once both screen-translate grants are there, it
 * turns screen translate on and brings the user back (for up to a minute).
 */
class OverlayCountdownTimer(
    private val viewModel: AccessibilityOverlayViewModel,
) : CountDownTimer(60_000, 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        val context = viewModel.getApplication<Application>()
        if (Settings.canDrawOverlays(context) &&
            AccessibilityOverlayViewModel.isAccessibilityServiceEnabled(context)
        ) {
            cancel()
            AccessibilityOverlayViewModel.enableAndOpenHome(viewModel, true)
        }
    }

    override fun onFinish() {}
}
