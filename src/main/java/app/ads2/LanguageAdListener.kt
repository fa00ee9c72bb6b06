/*
 * Handles AdMob callbacks for native ad requests built by NativeAdHelper.loadLanguageNativeAd. On
 * success or failure it first hides and stops the shimmer placeholder. A failed first attempt
 * (useSecond false) calls loadLanguageNativeAd again with useSecond true and the same activity,
 * view, screen code and callback, so at most one retry happens. A click adds one to
 * "number_click_ads_to_limit" in the "Ads_Open" preferences and logs "admob_ad_click".
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics

class LanguageAdListener(
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val useSecond: Boolean,
    private val onLoadComplete: () -> Unit,
    private val owner: NativeAdHelper,
    private val activity: Activity,
    private val view: View?,
    private val screenCode: String
) : AdListener() {

    override fun onAdFailedToLoad(p0: LoadAdError) {
        val TAG = NativeAdHelper.TAG
        Log.d(TAG, "native ad fail to load$p0")
        shimmerFrameLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmer()
        // On the retry path onLoadComplete is not called here; it goes to the new request, whose
        // listener calls it once the retry settles.
        if (useSecond) onLoadComplete() else owner.loadLanguageNativeAd(
            activity,
            view,
            true,
            screenCode,
            onLoadComplete
        )
    }

    override fun onAdLoaded() {
        val TAG = NativeAdHelper.TAG
        Log.d(TAG, "native ad loaded")
        shimmerFrameLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmer()
        onLoadComplete()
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
