/*
 * Tracks whether the app may draw overlays and whether its accessibility service is enabled, and
 * runs a countdown while either is missing. startCountdown records the value, reads both
 * permissions and starts the timer only when one is absent and the flow is not finished.
 * enableAndOpenHome can switch on the chat-translate preference, relaunch the home screen in a
 * fresh task asking for quick translation, then reset the countdown state.
 */
package app.dorvorix

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import com.valledex.languagetranslator.service.AppAccessibilityService
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import base.BaseViewModel

class AccessibilityOverlayViewModel(
    private val application: Application,
) : BaseViewModel(application) {

    var finished = false
    var canDrawOverlay = false
    var hasAccessibility = false
    /**
     * The timer is built with this view model so it can reach it; resetCountdown cancels it.
     */
    var countdown: OverlayCountdownTimer? = OverlayCountdownTimer(this)
    /**
     * -1 marks the reset state with no countdown value.
     */
    var countdownTimer: Int = -1

    companion object {
        fun isAccessibilityServiceEnabled(context: Context): Boolean {
            val expectedServiceName =
                "${context.packageName}/${AppAccessibilityService::class.java.name}"

            // A missing setting means no service is enabled, so the check returns false.
            val enabledServices = Settings.Secure.getString(
                context.contentResolver,
                "enabled_accessibility_services",
            ) ?: return false

            // Entries are package/class names joined by colons and are compared ignoring case.
            val splitter = TextUtils.SimpleStringSplitter(':')
            splitter.setString(enabledServices)

            while (splitter.hasNext()) {
                val service = splitter.next()
                if (service.equals(expectedServiceName, ignoreCase = true)) {
                    return true
                }
            }
            return false
        }

        fun enableAndOpenHome(viewModel: AccessibilityOverlayViewModel, enableOverlay: Boolean) {
            val context = viewModel.application

            if (enableOverlay) {
                val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putBoolean("enable_chat_translate", true)
                editor.apply()
            }

            val homeIntent =
                Intent(context, HomeActivity::class.java).apply {
                    putExtra("start_quick_translate", true)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            context.startActivity(homeIntent)

            viewModel.resetCountdown()
            viewModel.finished = false
        }
    }

    fun resetCountdown() {
        countdown?.cancel()
        finished = false
        countdownTimer = -1
    }

    fun startCountdown(value: Int) {
        countdownTimer = value

        // The value is stored before this return, so it is kept even when finished.
        if (finished) return

        canDrawOverlay = Settings.canDrawOverlays(application)
        hasAccessibility = isAccessibilityServiceEnabled(application)

        if (!canDrawOverlay || !hasAccessibility) {
            countdown?.start()
        }
    }
}
