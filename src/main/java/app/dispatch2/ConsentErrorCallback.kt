package app.dispatch2

import android.app.Activity
import android.app.Application
import android.util.Log
import app.ads2.InterstitialUtil
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The consent status could not be updated: the app goes on without setting up ads, as when the
 * consent check itself fails.
 */
class ConsentErrorCallback(
    private val interstitialUtil: InterstitialUtil,
    private val activity: Activity,
    private val application: Application,
    private val onResult: (Boolean) -> Unit
) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(error: FormError) {
        Log.w(InterstitialUtil.TAG, "Consent update failed: ${error.message}")
        interstitialUtil.initAds(activity, application, false, onResult)
    }
}
