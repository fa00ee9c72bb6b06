/*
 * Loads one adaptive banner into an activity's banner_container and shows a shimmer placeholder,
 * sized to the ad, until BannerAdListener reports the result. Accessor, InstanceHolder, the
 * companion instance and getInstance all return the same INSTANCE, so every caller shares one
 * mAdView. loadBanner returns early in four cases: the activity is closing, the click counter has
 * reached the remote limit, ads are turned off locally, or remote config turns banners off.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.valledex.languagetranslator.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import remoteconfig.RemoteConfig

class BannerAdManager {
    object Accessor{
        fun getInstance(): BannerAdManager = InstanceHolder.INSTANCE
    }
    object InstanceHolder {
        val INSTANCE = BannerAdManager()
    }
    companion object {
        private val TAG: String? = BannerAdManager::class.simpleName

        @JvmField
        val instance = InstanceHolder.INSTANCE

        @JvmStatic
        fun getInstance(): BannerAdManager = instance
    }

    private lateinit var mAdView: AdView
    /**
     * When collapsible is not null, it is passed to the AdMob adapter as the collapsible extra;
     * null asks for a plain banner.
     */
    fun loadBanner(activity: Activity, collapsible: String? = null) {
        if (activity.isFinishing || activity.isDestroyed) return
        val numberClick = activity.getSharedPreferences(
            "Ads_Open",
            Context.MODE_PRIVATE
        ).getInt("number_click_ads_to_limit", 0)
        // Clicks counted by the ad callbacks stop banners once they reach the remote limit; for
        // example, with a limit of 3 and 3 stored clicks, the method returns here.
        if (numberClick >= RemoteConfig.getInstance().getLong("number_click_ads_to_limit")) return
        val keyShareAds = activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)

        // is_enable_ads defaults to true, so ads show until a false value is stored.
        if (!keyShareAds.getBoolean("is_enable_ads", true)) return
        val showBanner = RemoteConfig.getInstance().getBoolean("is_show_banner_ads")
        if (showBanner) {
            val adContainer: LinearLayout = activity.findViewById(R.id.banner_container)
            val mShimmerViewContainer: ShimmerFrameLayout =
                activity.findViewById(R.id.shimmer_container)
            val displayMetrics = activity.resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels.toFloat()
            val density = displayMetrics.density
            val adSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activity, (widthPixels / density).toInt()
                )

            // The old view is destroyed only if it sits in this same container, but removeAllViews
            // below detaches it in every case.
            if (::mAdView.isInitialized && mAdView.parent == adContainer) mAdView.destroy()
            mAdView = AdView(activity).also {
                it.setAdSize(adSize)
                it.adUnitId = activity.getString(R.string.id_admob_banner)
                it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        // The view is destroyed on detach only when the activity is finishing, so
                        // a plain detach keeps the ad.
                        if (activity.isFinishing) it.destroy()
                    }
                })
                adContainer.removeAllViews()
                adContainer.addView(it)
            }

            val extras = Bundle()

            val adRequestBuilder = AdRequest.Builder()


            if (collapsible != null) {
                extras.putString("collapsible", collapsible)
                adRequestBuilder.addNetworkExtrasBundle(
                    AdMobAdapter::class.java,
                    extras
                )
            }


            val adRequest = adRequestBuilder.build()
            mAdView.loadAd(adRequest)
            mAdView.setOnPaidEventListener(AdRevenueTracker("YOUR_EVENT_TOKEN"))
            mShimmerViewContainer.visibility = View.VISIBLE
            // The placeholder takes the ad's height in pixels, so the layout keeps its size when
            // the ad replaces it.
            mShimmerViewContainer.layoutParams.height = adSize.getHeightInPixels(activity)
            mShimmerViewContainer.startShimmer()
            mAdView.setAdListener(BannerAdListener(mShimmerViewContainer, adContainer, activity))
        }
    }


}
