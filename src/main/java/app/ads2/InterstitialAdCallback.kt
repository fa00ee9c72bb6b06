package app.ads2

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.callbacks.DispatchCallback
import app.dispatch2.TaskRunnable2
import com.valledex.languagetranslator.ui.component.launch.LauncherActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAdCallback(
    private val manager: InterstitialAdManager,
    private val activity: LauncherActivity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // The used ad is dropped, and the close time is saved on InterstitialUtil.
        manager.interstitialAd = null
        InterstitialUtil.InstanceHolder.INSTANCE.lastShowTime = System.currentTimeMillis()
        // callback must be a DispatchCallback here, or the cast throws.
        manager.callback?.let { (it as DispatchCallback).startAndFinish() }
        manager.dismissAlertDialog(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e(InterstitialAdManager.TAG, "Ad failed to show fullscreen content.")
        manager.interstitialAd = null
        manager.dismissAlertDialog(activity)
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(InterstitialAdManager.TAG, "Ad showed fullscreen content.")
        // Runs TaskRunnable2 on the main thread 1.5 seconds after the ad appears.
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable2(17, manager, activity), 1500)
    }
}
