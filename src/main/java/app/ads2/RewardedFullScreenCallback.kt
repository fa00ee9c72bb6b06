/*
 * Reacts to a rewarded ad's full-screen events for RewardedAdManager. On dismissal it clears the
 * used ad, starts the next load and reports closure. Each click raises the stored click count that
 * the loaders compare with the remote limit.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.analytics.FirebaseAnalytics

class RewardedFullScreenCallback(
    activity: Activity,
    private val adManager: RewardedAdManager
) : FullScreenContentCallback() {

    private val context: Activity = activity

    override fun onAdDismissedFullScreenContent() {
        Log.d(RewardedAdManager.TAG, "Ad dismissed fullscreen content.")
        // Cleared first so the dismissed ad is not shown again. The new load fills it back only on
        // success.
        adManager.rewardedAd = null
        adManager.loadRewardedAd(context)
        adManager.listener?.onRewardedAdClosed()
        adManager.isAdShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e(RewardedAdManager.TAG, "Ad failed to show fullscreen content.")
        // Only the ad is cleared. The next showRewardedAd call finds none and starts a load.
        adManager.rewardedAd = null
    }

    override fun onAdImpression() {
        Log.d(RewardedAdManager.TAG, "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(RewardedAdManager.TAG, "Ad showed fullscreen content.")
        adManager.isAdShowing = true
    }

    override fun onAdClicked() {
        Log.d(RewardedAdManager.TAG, "Ad was clicked.")
        val prefs = context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
        val currentClicks = prefs.getInt("number_click_ads_to_limit", 0)

        // With 2 stored clicks this writes 3. Against a remote limit of 3, later ad loads and
        // shows are then skipped.
        val updatedClicks = currentClicks + 1

        prefs.edit().putInt("number_click_ads_to_limit", updatedClicks).apply()

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        firebaseAnalytics.logEvent("admob_ad_click", bundle)
    }
}
