/*
 * Runs the loading dialog and the continuation callback of InterstitialAdManager from interstitial
 * show events. A dismissal and a failure both clear the ad, call callback.startAndFinish and close
 * the dialog, so the flow goes on whether or not the ad was shown. Only a dismissal records the
 * show time in InterstitialUtil.
 */
package app.ads2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAdCallback(
    private val manager: InterstitialAdManager,
    private val activity: Activity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        manager.interstitialAd = null
        InterstitialUtil.instance.lastShowTime = System.currentTimeMillis()
        manager.callback?.startAndFinish()
        manager.dismissAlertDialog(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e(InterstitialAdManager.TAG, "Ad failed to show fullscreen content.")
        // The ad is also cleared on failure, so this manager does not offer it again.
        manager.interstitialAd = null
        manager.callback?.startAndFinish()
        manager.dismissAlertDialog(activity)
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(InterstitialAdManager.TAG, "Ad showed fullscreen content.")
        // The loading dialog is dismissed on the main thread 1.5 seconds after the ad appears.
        Handler(Looper.getMainLooper()).postDelayed({ manager.dismissAlertDialog(activity) }, 1500)
    }
}
