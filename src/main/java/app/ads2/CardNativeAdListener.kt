/*
 * Handles a loaded native ad for a card slot: NativeAdHelper fills the ad view, a tvOpenAds label
 * in the card forwards taps to the ad's call-to-action, and the card is added to lnNativeAd. The
 * shimmer placeholder then follows the helper's adLoader state.
 */
package app.ads2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.valledex.languagetranslator.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class CardNativeAdListener(
    private val screenCode: String,
    private val nativeAdHelper: NativeAdHelper,
    private val nativeAdView: NativeAdView,
    private val activity: Activity,
    private val cardNativeAd: CardView,
    private val lnNativeAd: FrameLayout,
    private val onLoadingFinished: () -> Unit,
    private val shimmerContainerNative: ShimmerFrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Only screen_language_second keeps the ad on the helper, and only while the activity is
        // alive.
        if (screenCode == "screen_language_second" && !activity.isDestroyed) {
            nativeAdHelper.nativeAd = nativeAd
        }

        nativeAd.setOnPaidEventListener { }

        NativeAdHelper.populateNativeAdView(
            nativeAd,
            nativeAdView,
            activity,
            screenCode
        )

        val tvOpenAds = cardNativeAd.findViewById<TextView>(R.id.tvOpenAds)
        tvOpenAds.setOnClickListener {
            // If the call-to-action view is null, the tap does nothing.
            nativeAdView.callToActionView?.performClick()
        }

        lnNativeAd.addView(cardNativeAd)

        // For a destroyed activity, the ad is released and onLoadingFinished runs, and the shimmer
        // is left unchanged.
        if (activity.isDestroyed) {
            nativeAd.destroy()
            onLoadingFinished.invoke()
            return
        }

        // The shimmer keeps running while the loader still fetches ads.
        if (nativeAdHelper.adLoader.isLoading) {
            shimmerContainerNative.visibility = View.VISIBLE
            shimmerContainerNative.startShimmer()
        } else {
            shimmerContainerNative.visibility = View.GONE
            shimmerContainerNative.stopShimmer()
        }
    }
}
