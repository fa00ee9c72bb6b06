/*
 * Fills the ad view through NativeAdHelper, adds cardNativeAd to lnNativeAd, then sets the shimmer
 * placeholder from the helper's adLoader state. Unlike the card listener, it does not keep the ad
 * on the helper.
 */
package app.ads2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class ShimmerNativeAdListener(
    private val nativeAdHelper: NativeAdHelper,
    private val nativeAdView: NativeAdView,
    private val activity: Activity,
    private val screenCode: String,
    private val lnNativeAd: FrameLayout,
    private val cardNativeAd: View,
    private val onLoadingFinished: () -> Unit,
    private val shimmerContainerNative: ShimmerFrameLayout
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        nativeAd.setOnPaidEventListener { }
        NativeAdHelper.populateNativeAdView(
            nativeAd,
            nativeAdView,
            activity,
            screenCode
        )
        lnNativeAd.addView(cardNativeAd)
        // For a destroyed activity, onLoadingFinished runs before the ad is released, and the
        // shimmer is left as it is.
        if (activity.isDestroyed) {
            onLoadingFinished.invoke()
            nativeAd.destroy()
            return
        }

        // The shimmer stays visible while the loader still fetches ads.
        if (nativeAdHelper.adLoader.isLoading) {
            shimmerContainerNative.visibility = View.VISIBLE
            shimmerContainerNative.startShimmer()
            return
        }

        // Once loading ends, the three full-screen codes keep their shimmer state and all other
        // codes hide and stop it.
        if (screenCode != "screen_native_full" && screenCode != "screen_native_full_work_lock" && screenCode != "screen_native_full_intro"
        ) {
            shimmerContainerNative.visibility = View.GONE
            shimmerContainerNative.stopShimmer()
        }
    }
}
