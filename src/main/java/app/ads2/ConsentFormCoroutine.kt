/*
 * Decides whether ad setup must wait for the user-consent flow, then starts it through
 * InterstitialUtil.initAds. The consent status is read on the IO dispatcher. If consent is not
 * required, initAds runs at once with true, and if reading the status throws, it runs with false.
 * Otherwise, on the main thread, a consent info update is requested with callbacks built from the
 * same activity, application and onResult, and initAds is also called directly when stored consent
 * already allows ad requests.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import app.dispatch2.ConsentErrorCallback
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InterstitialUtil.requestConsentForm(activity: Activity, application: Application, onResult: (Boolean) -> Unit) {
    try {
        val isConsentRequired = withContext(Dispatchers.IO) { isConsentRequired(activity) }

        // No consent is needed, so ads are set up at once.
        if (!isConsentRequired) {
            withContext(Dispatchers.Main) {
                initAds(activity, application, true, onResult) // Đảm bảo gọi trên Main
            }
            return
        }
    } catch (e: Exception) {
        // An exception while reading the status still lets the app go on, but initAds gets false,
        // so its block that sets up the ads SDK and starts loads is skipped.
        withContext(Dispatchers.Main) {
            initAds(activity, application, false, onResult)
        }
        return
    }

    withContext(Dispatchers.Main) { // Bắt đầu trên Main Thread
        // Debug settings are built but not attached to the request
        ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("A209475606B05E2BDF988495DD250BE6")
            .build()
        val request: ConsentRequestParameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            request,
            LanguageViewModel(
                activity = activity,
                interstitialUtil = this@requestConsentForm,
                application = application,
                onResult = onResult,
                consentInformation = consentInformation
            ),
            ConsentErrorCallback(this@requestConsentForm, activity, application, onResult)
        )

        // Kiểm tra nếu đã có quyền tải quảng cáo
        if (consentInformation.canRequestAds()) {
            // canRequestAds is read right after the asynchronous update request is sent, so it
            // reflects consent already stored; a repeat initAds call from the same activity does
            // nothing.
            initAds(activity, application, true, onResult)
        }
    }
}
