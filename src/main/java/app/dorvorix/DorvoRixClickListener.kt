/*
 * Handles two kinds of clicks on the DorvoRix screen, chosen by an action id fixed at
 * construction. Id 0 acts only while the source-language button is selected: it records slot 1 and
 * shows an interstitial before the source download action runs. Any other id switches chat
 * translation off, hiding the service overlay when a service is present and restoring the
 * tap-to-enable prompt.
 */
package app.dorvorix

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.dorvorix.DorvoRixActivity
import app.binding.DorvoRixBinding
import app.global.AppGlobals
import app.support.show
import app.support.showInterstitialThen

class DorvoRixClickListener(
    private val actionId: Int,
    private val activity: DorvoRixActivity,
    private val binding: DorvoRixBinding,
) : View.OnClickListener {

    /**
     * The two secondary constructors differ only in argument order: activity first gives id 1,
     * binding first gives id 0.
     */
    constructor(
        activity: DorvoRixActivity,
        binding: DorvoRixBinding,
    ) : this(actionId = 1, activity, binding)

    constructor(
        binding: DorvoRixBinding,
        activity: DorvoRixActivity,
    ) : this(actionId = 0, activity, binding)

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                if (binding.btnSourceLanguage.isSelected) {
                    activity.selectedSlot = 1
                    activity.showInterstitialThen(
                        false,
                        DorvoRixActivity.LaunchDownloadSourceAction(activity, binding),
                    )
                }
            }

            else -> {
                // Turns chat translation off and resets the toggle UI
                activity.isEnabled = false
                // The safe call skips hiding when no accessibility service is registered.
                AppGlobals.accessibilityService?.hideOverlay()
                val ivOff: ImageView = binding.ivOff
                val ivOn: ImageView = binding.ivOn
                activity.setToggleState(ivOff, ivOn, false)
                val lavHand: LottieAnimationView = binding.lavHand
                lavHand.show()
                val tapToEnable = activity.getString(R.string.tap_to_enable)
                binding.tvStatus.setText(tapToEnable)
                activity.setOverlayEnabled(false)
            }
        }
    }
}
