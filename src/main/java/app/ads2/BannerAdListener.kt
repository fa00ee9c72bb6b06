/*
 * Banner AdListener that hides the shimmer placeholder once a load ends and counts clicks. A
 * successful load stops only the shimmer and leaves the container showing the ad. A failed load
 * also hides adContainer, so no empty slot is left. Clicks raise the same Ads_Open counter that
 * the other ad callbacks use, and each click logs an analytics event.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics

class BannerAdListener(
    private val shimmerLayout: ShimmerFrameLayout,
    private val adContainer: LinearLayout,
    private val activity: Activity
) : AdListener() {
    override fun onAdClicked() {
        val context = activity

        // Counts ad clicks toward the click limit
        context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
            .edit().let {
                val number = context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
                    .getInt("number_click_ads_to_limit", 0)
                it.putInt("number_click_ads_to_limit", number + 1)
            }.apply()

        FirebaseAnalytics.getInstance(context).logEvent("admob_ad_click", Bundle())
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        shimmerLayout.visibility = View.GONE
        shimmerLayout.stopShimmer()
        // Hiding the container removes the space that was kept for the banner.
        adContainer.visibility = View.GONE
    }

    override fun onAdLoaded() {
        shimmerLayout.visibility = View.GONE
        shimmerLayout.stopShimmer()

    }
}
