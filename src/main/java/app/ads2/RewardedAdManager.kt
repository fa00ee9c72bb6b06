/*
 * Keeps one rewarded ad loaded through a shared instance. loadRewardedAd fetches an ad into
 * rewardedAd unless stored clicks have reached the remote limit. showRewardedAd shows that ad with
 * a RewardedFullScreenCallback, which clears rewardedAd, reloads and calls listener when the ad is
 * dismissed. listener and isAdShowing are shared with that callback.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.valledex.languagetranslator.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import remoteconfig.RemoteConfig

/**
 * A helper class that handles rewarded ad.
 **/
class RewardedAdManager {

    /**
     * Null until a load succeeds. It is set back to null when a load fails, or when the callback
     * sees the ad dismissed or failing to show.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Each showRewardedAd call replaces this, so a dismissal reports to the most recent caller's
     * onClosed.
     */
    var listener: RewardedAdListener? = null
    /**
     * True from the callback's show event until dismissal.
     */
    var isAdShowing: Boolean = false

    fun interface RewardedAdListener {
        fun onRewardedAdClosed()
    }

    object InstanceHolder {
        val INSTANCE: RewardedAdManager = RewardedAdManager()
    }

    fun loadRewardedAd(context: Context) {
        val prefs: SharedPreferences =
            context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
        val maxClicks =
            prefs.getInt("number_click_ads_to_limit", 0)

        val maxAllowedClicks =
            RemoteConfig.getInstance().getLong("number_click_ads_to_limit")

        // When the limit is reached, no request is made and rewardedAd keeps whatever it held.
        if (maxClicks >= maxAllowedClicks) return

        val adRequest = AdRequest.Builder().build()
        val adUnitIds = context.getString(R.string.id_admob_rewarded)
        RewardedAd.load(
            context,
            adUnitIds,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.toString())
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d(TAG, "Ad was loaded.")
                    rewardedAd = ad

                    ad.setOnPaidEventListener { }
                }
            }
        )
    }

    /**
     * Shows the loaded ad; onClosed runs when it is dismissed. Once stored clicks reach the remote
     * limit, onClosed runs at once with no ad. With no ad loaded, a load starts for next time.
     */
    fun showRewardedAd(activity: Activity, onClosed: () -> Unit) {
        // Set before the limit check so that the early return reports through the same listener.
        listener = RewardedAdListener(onClosed)
        if (activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
                .getInt("number_click_ads_to_limit", 0) >= RemoteConfig.getInstance().getLong("number_click_ads_to_limit")
        ) {
            listener?.onRewardedAdClosed()
            return
        }
        val ad = rewardedAd
        if (ad != null) {
            // The callback is attached before show so that dismissal and click events reach this
            // manager.
            ad.setFullScreenContentCallback(RewardedFullScreenCallback(activity, this))
            ad.show(activity) { Log.d(TAG, "Earn ${it.type} and ${it.amount}") }
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
            loadRewardedAd(activity)
        }
    }

    companion object {
        val TAG: String? = RewardedAdManager::class.simpleName

        @JvmField
        val instance = InstanceHolder.INSTANCE

        @JvmStatic
        fun getInstance(): RewardedAdManager = instance
    }
}
