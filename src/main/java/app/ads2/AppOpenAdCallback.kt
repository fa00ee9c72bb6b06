/*
 * Handles app-open ad events for AppOpenManager by updating its appOpenAd, isShowingAd and
 * alertDialog. Showing the ad sets the showing flag. Dismissing it clears the ad and the flag,
 * starts the next load, and closes the dialog if the activity is still alive. A click raises the
 * shared click counter that BannerAdManager checks before it loads banners.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.zenlavo.ads.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.analytics.FirebaseAnalytics

class AppOpenAdCallback(
    private val manager: AppOpenManager,
    private val activity: Activity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        manager.appOpenAd = null
        manager.isShowingAd = false
        manager.loadAd()

        if (!activity.isFinishing && !activity.isDestroyed && manager.alertDialog.isShowing) {
            manager.alertDialog.dismiss()
        }
    }

    override fun onAdShowedFullScreenContent() {
        manager.isShowingAd = true
    }

    override fun onAdFailedToShowFullScreenContent(loadAdError: AdError) {
    }

    override fun onAdClicked() {
        super.onAdClicked()
        val context = activity
        // Counts ad clicks toward the click limit
        context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
            .edit().let {
                // Reads the current count, which is 0 when absent, and stores count + 1, so 2
                // becomes 3.
                val number = context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
                    .getInt("number_click_ads_to_limit", 0)
                it.putInt("number_click_ads_to_limit", number + 1)
            }.apply()

        FirebaseAnalytics.getInstance(context).logEvent("admob_ad_click", Bundle())
    }
}
