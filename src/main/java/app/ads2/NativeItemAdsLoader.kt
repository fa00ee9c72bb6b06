/*
 * Loads native ads into ad rows of a list, one row per call, chosen by index. loadItemNativeAds2
 * checks the ads-enabled flag, the click limit, the activity and the row, starts the row's shimmer
 * and, for screen_new_words, sends a request. On success ItemAdListener hides the shimmer; on
 * failure it calls loadItemNativeAds2 again with a higher retry count. Once the retries run out,
 * the shared listener is told the index.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.view.View
import adbinding.LayoutItemNativeAdsBinding
import com.valledex.languagetranslator.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import remoteconfig.RemoteConfig

class NativeItemAdsLoader {

    /**
     * Must be assigned before any load runs out of retries, because ItemAdListener calls it then
     * and an unassigned lateinit throws.
     */
    lateinit var listener: ItemAdsListener

    interface ItemAdsListener {
        fun onNativeAdFailed(index: Int)
    }

    object InstanceHolder {
        val INSTANCE: NativeItemAdsLoader = NativeItemAdsLoader()
    }

    fun loadItemNativeAds2(
        activity: Activity,
        index: Int,
        items: List<Any>,
        retryAttempt: Int,
        screenCode: String
    ) {
        // Ads count as enabled unless is_enable_ads is stored as false.
        if (!activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
                .getBoolean("is_enable_ads", true)
        ) return

        val maxClicks =
            activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
                .getInt("number_click_ads_to_limit", 0)

        val maxAllowedClicks =
            RemoteConfig.getInstance().getLong("number_click_ads_to_limit")

        // If stored clicks are at or over the remote limit, the load stops. Each retry checks this
        // again, so a limit reached between attempts ends the retries without a listener call.
        if (maxClicks >= maxAllowedClicks) return

        // A finished activity, or an index past the end of items, ends the load with no callback.
        if (activity.isDestroyed || activity.isFinishing || index >= items.size) return

        val item = items[index]
        // Only ad item entries carry an ad view; other entries are left alone.
        if (item !is LayoutItemNativeAdsBinding) return

        val nativeAdView = item.itemAds.unifiedAdView

        // The shimmer runs until ItemAdListener.onAdLoaded stops it.
        item.layoutLoading.shimmerContainer.startShimmer()

        if ("screen_new_words" == screenCode) {
            val adId = activity.getString(R.string.id_admob_item_native_new_words)

            val adLoader = AdLoader.Builder(activity, adId)
                .forNativeAd { nativeAd ->
                    // A finished screen gets no ad; the loaded one is released.
                    if (activity.isDestroyed || activity.isFinishing) {
                        nativeAd.destroy()
                    } else {
                        NativeAdHelper.populateNativeAdView(nativeAd, nativeAdView, activity, screenCode)
                    }
                }
                .withAdListener(
                    ItemAdListener(
                        retryCount = retryAttempt,
                        loader = this,
                        activity = activity,
                        index = index,
                        items = items,
                        screenCode = screenCode,
                        item = item
                    )
                )
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(
                            VideoOptions.Builder().build()
                        )
                        .build()
                )
                .build()

            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Holds the request's arguments so that a failed load can be repeated for the same row and
     * screen.
     */
    class ItemAdListener(
        private val retryCount: Int,
        private val loader: NativeItemAdsLoader,
        private val activity: Activity,
        private val index: Int,
        private val items: List<Any>,
        private val screenCode: String,
        private val item: Any
    ) : AdListener() {

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Retry counts 0, 1 and 2 each start another load. A first call with 0 therefore makes
            // up to four requests before the listener hears of the failure.
            if (retryCount <= 2) {
                loader.loadItemNativeAds2(
                    activity,
                    index,
                    items,
                    retryCount + 1,
                    screenCode
                )
            } else {
                loader.listener.onNativeAdFailed(index)
            }
        }

        override fun onAdLoaded() {
            (item as LayoutItemNativeAdsBinding).run {
                layoutLoading.shimmerContainer.setVisibility(View.GONE)
                layoutLoading.shimmerContainer.stopShimmer()
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Gives the list position of the first ad row on the new-words screen. A positive remote
         * value such as 6 is used as is, and 0 or a negative value falls back to 4. Values outside
         * Int range are cut to their low 32 bits by toInt.
         */
        fun getNewWordsAdsIndex(): Int? =
            when ("screen_new_words") {

                "screen_new_words" -> {
                    if (RemoteConfig.getInstance()
                            .getLong("first_index_ads_item_screen_new_words") > 0L
                    ) {
                        RemoteConfig.getInstance()
                            .getLong("first_index_ads_item_screen_new_words")
                            .toInt()
                    } else {
                        4
                    }
                }

                else -> null
            }
    }
}
