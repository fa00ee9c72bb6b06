/*
 * Loads the launcher interstitial and keeps it, along with the continuation callback and the
 * loading dialog, for InterstitialAdCallback to use. loadInterstitial calls onLoadComplete exactly
 * once per outer call: right away when remote config or isShowIns turns it off, after a successful
 * load, or after the second failed attempt.
 */
package app.ads2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import remoteconfig.RemoteConfig
import com.valledex.languagetranslator.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdManager {
    object InstanceHolder {
        val INSTANCE = InterstitialAdManager()
    }
    interface AdCallback {
        fun startAndFinish()
    }
    companion object {
        val TAG: String? = InterstitialAdManager::class.simpleName
    }

    var interstitialAd: InterstitialAd? = null
    var callback: AdCallback? = null
    /**
     * dismissAlertDialog only closes this dialog; nothing in this class creates or shows it.
     */
    var alertDialog: Dialog? = null

    fun dismissAlertDialog(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }
    }

    fun loadInterstitial(context: Context, isShowIns: Boolean, isRetry: Boolean, onLoadComplete: () -> Unit) {
        if (!RemoteConfig.getInstance().getBoolean("show_inter_launcher") || !isShowIns) {
            onLoadComplete()
            return
        }
        InterstitialAd.load(
            context,
            if (isRetry) context.getString(R.string.id_admob_full_launcher)
            else context.getString(R.string.id_admob_full_launcher_2),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, loadAdError.toString())
                    // A failure clears any ad kept from an earlier load.
                    interstitialAd = null
                    // A failed first attempt is retried once with the other ad unit
                    if (isRetry) onLoadComplete() else loadInterstitial(context, isShowIns, true, onLoadComplete)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad launcher was loaded.")
                    // The loaded ad is stored in the manager's field, which has to be named this
                    // way because the callback parameter hides it.
                    this@InterstitialAdManager.interstitialAd = interstitialAd
                    interstitialAd.setOnPaidEventListener(AdRevenueTracker("ADJUST_EVENT_TOKEN"))
                    onLoadComplete()
                }
            }
        )
    }

}
