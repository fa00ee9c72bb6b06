package app.ads2

import android.app.Activity
import android.app.Application
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * After the consent status is updated, shows the consent form if one is due, then sets up ads
 * when consent allows them. initAds runs either way, so onResult is always reached.
 */
class LanguageViewModel(
    private val activity: Activity,
    private val interstitialUtil: InterstitialUtil,
    private val application: Application,
    private val onResult: (Boolean) -> Unit,
    private val consentInformation: ConsentInformation
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
            interstitialUtil.initAds(activity, application, consentInformation.canRequestAds(), onResult)
        }
    }
}
