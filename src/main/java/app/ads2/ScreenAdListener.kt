/*
 * Handles AdMob callbacks for requests built by NativeAdHelper.loadNativeAd: both load outcomes
 * call onLoadComplete first. A click raises the "Ads_Open" click count, which loadNativeAd
 * compares with its remote limit before each load.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics

class ScreenAdListener(
    private val onLoadComplete: () -> Unit,
    private val screenCode: String,
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val activity: Activity
) : AdListener() {

    override fun onAdFailedToLoad(p0: LoadAdError) {
        onLoadComplete()
        // On failure the three full-screen codes keep the shimmer visible and running; every other
        // code hides and stops it.
        if (screenCode != "screen_native_full" && screenCode != "screen_native_full_work_lock" && screenCode != "screen_native_full_intro") {
            shimmerFrameLayout.visibility = View.GONE
            shimmerFrameLayout.stopShimmer()
        }
    }

    override fun onAdLoaded() {
        onLoadComplete()
        // Success hides the shimmer for every screen code, full-screen ones included.
        shimmerFrameLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmer()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        val adsOpen = activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
        adsOpen.edit().putInt(
            "number_click_ads_to_limit",
            adsOpen.getInt("number_click_ads_to_limit", 0) + 1
        ).apply()
        FirebaseAnalytics.getInstance(activity).logEvent(
            "admob_ad_click",
            Bundle()
        )
    }
}
