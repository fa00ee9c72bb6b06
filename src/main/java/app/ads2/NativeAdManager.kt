/*
 * Loads and shows AdMob native ads for named app screens through one NativeAdHelper shared via
 * Holder.instance. loadNativeAd checks remote-config flags, the "Ads_Open" preferences and
 * activity state, inflates the layout tied to the screen code, starts a shimmer and fires an
 * AdLoader with ShimmerNativeAdListener and ScreenAdListener. loadLanguageNativeAd does the same
 * for the language screens, with a two-id fallback through LanguageAdListener and reuse of the
 * cached nativeAd. populateNativeAdView binds an ad's assets into an inflated layout. Both loaders
 * overwrite the shared adLoader field.
 */
package app.ads2

import android.app.Activity
import android.content.Context.MODE_PRIVATE
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.valledex.languagetranslator.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import databinding.AdLayoutBinding
import databinding.FullAdLayoutBinding
import databinding.FullIntroAdLayoutBinding
import databinding.IntroAdLayoutBinding
import databinding.LanguageAdLayoutBinding
import databinding.SmallAdLayoutBinding
import remoteconfig.RemoteConfig

class NativeAdHelper {
    companion object {
        /**
         * Class simple name, "NativeAdHelper"; LanguageAdListener logs under this tag too.
         */
        val TAG = NativeAdHelper::class.simpleName

        @JvmField
        val instance = Holder.instance

        @JvmStatic
        fun getInstance(): NativeAdHelper = instance

        /**
         * Runs loadNativeAd with a callback that does nothing, for callers that have nothing to
         * resume once the ad settles.
         */
        public fun loadNativeAdDefault(
            owner: NativeAdHelper,
            activity: Activity,
            view: View?,
            screenCode: String
        ) {
            owner.loadNativeAd(activity, view, screenCode) {}
        }

        /**
         * Registers the layout's asset views with the NativeAdView, fills them from the ad, then
         * attaches the ad; for the full-screen codes it also draws the ad's main image into
         * ivBlurContent. A missing id leaves the matching view null and the null-checked calls
         * skip it, but the casts throw ClassCastException if an id belongs to a view of another
         * type.
         */
        public fun populateNativeAdView(
            nativeAd: NativeAd,
            adView: NativeAdView,
            activity: Activity,
            screenCode: String
        ) {
            // 1. Lấy views
            val mediaView = adView.findViewById<MediaView>(R.id.mediaView)

            // Thiết lập các view
            adView.iconView = adView.findViewById(R.id.imgIcon)
            adView.headlineView = adView.findViewById(R.id.tvTitleAds)
            adView.bodyView = adView.findViewById(R.id.tvMessageAds)
            adView.mediaView = mediaView
            adView.callToActionView = adView.findViewById(R.id.tvOpenAds)

            // Thiết lập icon
            if (nativeAd.icon == null) {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // for ads without an icon; body and call to action follow the same rule below.
                adView.iconView?.visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            (adView.headlineView as TextView?)?.text = nativeAd.headline

            if (nativeAd.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView?)?.text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as TextView?)?.text = nativeAd.callToAction
            }

            // Runs only after every asset view is registered and filled, so the SDK binds the ad
            // to the views set above.
            adView.setNativeAd(nativeAd)

            // Xử lý blur effect
            if (screenCode == "screen_native_full_work_lock" || screenCode == "screen_native_full_intro" || screenCode == "screen_native_full") {
                val mediaContent = nativeAd.mediaContent
                val mainImage = mediaContent?.mainImage
                // With no main image, ivBlurContent keeps its layout visibility and no image
                // request is made.
                if (mainImage != null) {
                    val ivBlurContent = adView.findViewById<ImageView>(R.id.ivBlurContent)
                    if (ivBlurContent != null) {
                        ivBlurContent.visibility = View.VISIBLE
                        val activitySoftRef = activity
                        // A destroyed or finishing activity, or a layout without mediaView, leaves
                        // ivBlurContent visible but with nothing loaded into it.
                        if (!activitySoftRef.isDestroyed && !activitySoftRef.isFinishing && mediaView != null) {
                            // Lấy kích thước thực của MediaView
                            val widthPx = mediaView.width
                            // Both sizes are read at call time, so they are whatever the last
                            // layout pass gave mediaView, and the image is decoded at that size
                            // rather than at its source size.
                            val heightPx = mediaView.height

                            // Using the application context ties the request to the application's
                            // lifecycle in Glide rather than to this activity's.
                            Glide.with(activitySoftRef.applicationContext)
                                .load(mainImage)
                                .apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                )
                                .override(widthPx, heightPx)
                                .addListener(object : RequestListener<Drawable> {
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling for the target.
                                    override fun onLoadFailed(
                                        e: GlideException?, model: Any?, target: Target<Drawable>,
                                        isFirstResource: Boolean
                                    ): Boolean = false

                                    override fun onResourceReady(
                                        resource: Drawable, model: Any,
                                        target: Target<Drawable>?, dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Returning false below lets Glide still put the drawable
                                        // into ivBlurContent; this listener only adds a relayout
                                        // of the ad view.
                                        try {
                                            val adViewWeakRef = adView
                                            val runnable = Runnable {
                                                adViewWeakRef.requestLayout()
                                            }
                                            // A zero delay still queues the runnable behind the
                                            // current main-thread work, so requestLayout runs
                                            // after Glide has set the drawable.
                                            android.os.Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
                                        } catch (e: RuntimeException) {
                                            e.printStackTrace()
                                        }
                                        return false
                                    }
                                })
                                .into(ivBlurContent)
                        }
                    }
                }
            }
        }

    }

    /**
     * A Kotlin object is initialised on first access, so the single NativeAdHelper is created when
     * instance is first read.
     */
    object Holder {
        val instance = NativeAdHelper()
    }

    /**
     * Ad that loadLanguageNativeAd shows again for "screen_language_third"; nothing in this class
     * assigns it.
     */
    var nativeAd: NativeAd? = null
    /**
     * Holds the loader from whichever load method ran last; being lateinit, reading it before any
     * load has built one throws UninitializedPropertyAccessException.
     */
    lateinit var adLoader: AdLoader

    /**
     * Requests one native ad for a screen code. The global gate always calls onLoadComplete before
     * exiting, but the per-screen switch calls it only for the three full-screen codes, and an
     * unknown code or a disabled flag on any other screen returns without calling it, so those
     * callers must not wait on the callback when the ad is off.
     */
    fun loadNativeAd(
        activity: Activity,
        view: View?,
        screenCode: String,
        onLoadComplete: () -> Unit
    ) {
        // The ad is shown only if remote "is_show_native" is on, "is_enable_ads" is true (default
        // true), the activity is alive and the stored click count is below the remote limit.
        // Example: limit 3, count 2 gives 2 < 3 and loading goes on; after one more click the
        // count is 3, 3 < 3 fails, and onLoadComplete runs. A limit of 0 blocks every load.
        val isShowNative = RemoteConfig.instance.getBoolean("is_show_native")
        var hasShowNative = isShowNative
        if (isShowNative) {
            val adsOpen = activity.getSharedPreferences("Ads_Open", MODE_PRIVATE)
            hasShowNative = adsOpen.getBoolean("is_enable_ads", true) &&
                    !activity.isDestroyed &&
                    !activity.isFinishing &&
                    activity.getSharedPreferences("Ads_Open", MODE_PRIVATE)
                        .getInt("number_click_ads_to_limit", 0) <
                    RemoteConfig.instance.getLong("number_click_ads_to_limit")
        }
        if (!hasShowNative) {
            onLoadComplete()
            return
        }

        // Each branch checks its own remote flag before inflating, so a disabled screen never
        // inflates a layout or touches the shimmer.
        val binding: ViewBinding = when (screenCode) {
            "screen_home" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_home")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_permission" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_permission")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_language" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_language")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_language_exercise" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_language_exercise")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_intro" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_intro")) return
                IntroAdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_intro_second" -> {
                // Shares "is_show_native_intro" with "screen_intro", so one flag switches both
                // intro ads, while their ad unit ids still differ below.
                if (!RemoteConfig.instance.getBoolean("is_show_native_intro")) return
                IntroAdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_native_full" -> {
                // The full-screen codes call onLoadComplete before returning, so a caller waiting
                // on them can move on when the flag is off.
                if (!RemoteConfig.instance.getBoolean("is_show_native_full")) {
                    onLoadComplete()
                    return
                }
                FullAdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_native_full_intro" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_full_intro")) {
                    onLoadComplete()
                    return
                }
                // This layout is inflated and bound by hand: required children are checked in a
                // fixed order, the first missing one is reported by resource name in a
                // NullPointerException, and the root must be a CardView or the cast throws.
                val fullIntroView = activity.layoutInflater.inflate(R.layout.ad_native_full_intro, null, false)
                val flBlur = ViewBindings.findChildViewById<FrameLayout>(fullIntroView, R.id.flBlur)
                // id của view bắt buộc đầu tiên bị thiếu, null nếu đủ
                val missingId = when {
                    flBlur == null -> R.id.flBlur
                    ViewBindings.findChildViewById<ImageView>(fullIntroView, R.id.ivBlurContent) == null -> R.id.ivBlurContent
                    ViewBindings.findChildViewById<MediaView>(fullIntroView, R.id.mediaView) == null -> R.id.mediaView
                    ViewBindings.findChildViewById<TextView>(fullIntroView, R.id.tvAds) == null -> R.id.tvAds
                    ViewBindings.findChildViewById<TextView>(fullIntroView, R.id.tvMessageAds) == null -> R.id.tvMessageAds
                    ViewBindings.findChildViewById<TextView>(fullIntroView, R.id.tvOpenAds) == null -> R.id.tvOpenAds
                    ViewBindings.findChildViewById<TextView>(fullIntroView, R.id.tvTitleAds) == null -> R.id.tvTitleAds
                    ViewBindings.findChildViewById<NativeAdView>(fullIntroView, R.id.unifiedAdView) == null -> R.id.unifiedAdView
                    else -> null
                }
                if (missingId != null) {
                    val resourceName = fullIntroView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // flBlur cannot be null here, because a null flBlur sets missingId to its id and
                // the check above would have thrown.
                FullIntroAdLayoutBinding(fullIntroView as CardView, flBlur!!)
            }

            "screen_native_full_work_lock" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_full_work_lock")) {
                    onLoadComplete()
                    return
                }
                FullAdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_chat_translate" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_chat_translate")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_translate_pet" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_translate_pet")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_translate_baby" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_translate_baby")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_result_translate" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_result_translate")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_result_translate_baby" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_result_translate_baby")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_discover_translate" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_discover_translate")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_setting" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_setting")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_translator" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_translator")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_history" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_history")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_detail_collection" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_detail_collection")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_detail_words" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_detail_words")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_detail_each_word" -> {
                // The flag key is "is_show_native_each_word", without the "detail_" part of the
                // screen code.
                if (!RemoteConfig.instance.getBoolean("is_show_native_each_word")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_favorite" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_favorite")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_learn" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_learn")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_english_idioms" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_english_idioms")) return
                // Same hand-built check as the full intro layout, but mediaView is not in the
                // list, so this small layout needs no media view.
                val smallAdView = activity.layoutInflater.inflate(R.layout.ad_native_admob_small, null, false)
                // id của view bắt buộc đầu tiên bị thiếu, null nếu đủ
                val missingId = when {
                    ViewBindings.findChildViewById<ImageView>(smallAdView, R.id.imgIcon) == null -> R.id.imgIcon
                    ViewBindings.findChildViewById<TextView>(smallAdView, R.id.tvAds) == null -> R.id.tvAds
                    ViewBindings.findChildViewById<TextView>(smallAdView, R.id.tvMessageAds) == null -> R.id.tvMessageAds
                    ViewBindings.findChildViewById<TextView>(smallAdView, R.id.tvOpenAds) == null -> R.id.tvOpenAds
                    ViewBindings.findChildViewById<TextView>(smallAdView, R.id.tvTitleAds) == null -> R.id.tvTitleAds
                    ViewBindings.findChildViewById<NativeAdView>(smallAdView, R.id.unifiedAdView) == null -> R.id.unifiedAdView
                    else -> null
                }
                if (missingId != null) {
                    val resourceName = smallAdView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                SmallAdLayoutBinding(smallAdView as CardView)
            }

            "screen_detail_learn_idioms" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_learn_idioms")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_detail_each_learn_idioms" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_each_learn_idioms")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "dialog_exit_app" -> {
                // The flag key is "is_show_native_exit_dialog", not a key built from the screen
                // code.
                if (!RemoteConfig.instance.getBoolean("is_show_native_exit_dialog")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_select_audio_upload" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_select_audio_upload")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_select_audio_baby_upload" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_select_audio_baby_upload")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_select_video_upload" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_select_video_upload")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            "screen_select_video_baby_upload" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_select_video_baby_upload")) return
                AdLayoutBinding.inflate(activity.layoutInflater)
            }

            else -> return
        }

        val rootView = binding.root
        // Declared non-null, so a layout without unifiedAdView throws NullPointerException here,
        // before the shimmer starts.
        val adView: NativeAdView = rootView.findViewById(R.id.unifiedAdView)

        // With a non-null view, both containers are searched only in that view's subtree;
        // otherwise the activity's whole hierarchy is searched.
        val frameLayout: FrameLayout = if (view == null) activity.findViewById(R.id.native_ad_container) else view.findViewById(R.id.native_ad_container)
        val shimmerFrameLayout: ShimmerFrameLayout = if (view == null) activity.findViewById(R.id.shimmer_container) else view.findViewById(R.id.shimmer_container)
        shimmerFrameLayout.visibility = View.VISIBLE
        // The shimmer starts before the ad unit id is resolved, so any later exit that skips the
        // listeners leaves it running.
        shimmerFrameLayout.startShimmer()

        // Must list every code that the layout switch accepts; all codes there appear here today,
        // so this else is reached only if a code is added above and not here.
        val adId = when (screenCode) {
            "screen_home" -> activity.getString(R.string.id_admob_native_home)
            "screen_permission" -> activity.getString(R.string.id_admob_native_permission)
            "screen_language" -> activity.getString(R.string.id_admob_native_language)
            "screen_language_exercise" -> activity.getString(R.string.id_admob_native_language_exercise)
            "screen_intro" -> activity.getString(R.string.id_admob_native_intro)
            "screen_intro_second" -> activity.getString(R.string.id_admob_native_intro_second)
            "screen_native_full" -> activity.getString(R.string.id_admob_native_full)
            "screen_native_full_intro" -> activity.getString(R.string.id_admob_native_full_intro)
            "screen_native_full_work_lock" -> activity.getString(R.string.id_admob_native_full_work_lock)
            "screen_translate_pet" -> activity.getString(R.string.id_admob_native_translate_pet)
            "screen_chat_translate" -> activity.getString(R.string.id_admob_native_chat_translate)
            "screen_translate_baby" -> activity.getString(R.string.id_admob_native_translate_baby)
            "screen_result_translate" -> activity.getString(R.string.id_admob_native_result_translate)
            "screen_result_translate_baby" -> activity.getString(R.string.id_admob_native_result_translate_baby)
            "screen_discover_translate" -> activity.getString(R.string.id_admob_native_discover_translate)
            "screen_setting" -> activity.getString(R.string.id_admob_native_setting)
            "screen_learn" -> activity.getString(R.string.id_admob_native_learn)
            "dialog_exit_app" -> activity.getString(R.string.id_admob_native_exit_dialog)
            "screen_favorite" -> activity.getString(R.string.id_admob_native_favorite)
            "screen_history" -> activity.getString(R.string.id_admob_native_history)
            "screen_translator" -> activity.getString(R.string.id_admob_native_translator)
            "screen_detail_collection" -> activity.getString(R.string.id_admob_native_detail_collection)
            "screen_detail_words" -> activity.getString(R.string.id_admob_native_detail_words)
            "screen_detail_each_word" -> activity.getString(R.string.id_admob_native_detail_each_word)
            "screen_english_idioms" -> activity.getString(R.string.id_admob_native_english_idioms)
            "screen_detail_learn_idioms" -> activity.getString(R.string.id_admob_native_detail_learn_idioms)
            "screen_detail_each_learn_idioms" -> activity.getString(R.string.id_admob_native_detail_each_learn_idioms)
            "screen_select_audio_upload" -> activity.getString(R.string.id_admob_native_select_audio_upload)
            "screen_select_audio_baby_upload" -> activity.getString(R.string.id_admob_native_select_audio_baby_upload)
            "screen_select_video_upload" -> activity.getString(R.string.id_admob_native_select_video_upload)
            "screen_select_video_baby_upload" -> activity.getString(R.string.id_admob_native_select_video_baby_upload)
            else -> return
        }
        // Clears whatever the container held before the new request starts.
        frameLayout.removeAllViews()
        // Overwrites the shared adLoader; ShimmerNativeAdListener gets the inflated root, adView
        // and container, and ScreenAdListener gets the shimmer and callback.
        adLoader = AdLoader.Builder(activity, adId)
            .forNativeAd(
                ShimmerNativeAdListener(
                    this,
                    adView,
                    activity,
                    screenCode,
                    frameLayout,
                    rootView,
                    onLoadComplete,
                    shimmerFrameLayout
                )
            )
            .withAdListener(
                ScreenAdListener(onLoadComplete, screenCode, shimmerFrameLayout, activity)
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().build())
                    .build()
            )
            .build()
        // Returns at once; the outcome arrives later through the listeners built above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Variant for the three language screens in which every early exit calls onLoadComplete. The
     * first call normally passes useSecond false, which picks the "_2" ad unit ids, and
     * LanguageAdListener retries once with true on failure.
     */
    fun loadLanguageNativeAd(
        activity: Activity,
        view: View?,
        useSecond: Boolean,
        screenCode: String,
        onLoadComplete: () -> Unit
    ) {
        // The order is ads enabled and ConnectivityUtils.hasReachedAdLimit, then connectivity,
        // then activity state; each failing check ends with onLoadComplete.
        if (!activity.getSharedPreferences("Ads_Open", MODE_PRIVATE).getBoolean(
                "is_enable_ads",
                true
            ) || ConnectivityUtils.hasReachedAdLimit(activity)
        ) {
            onLoadComplete()
            return
        }
        if (!ConnectivityUtils.hasInternetConnection(activity)) {
            onLoadComplete()
            return
        }
        if (activity.isDestroyed || activity.isFinishing) {
            onLoadComplete()
            return
        }
        val binding: LanguageAdLayoutBinding = when (screenCode) {
            "screen_language", "screen_language_second", "screen_language_third" -> {
                if (!RemoteConfig.instance.getBoolean("is_show_native_language")) {
                    onLoadComplete()
                    return
                }
                LanguageAdLayoutBinding.inflate(activity.layoutInflater)
            }

            else -> {
                onLoadComplete()
                return
            }
        }
        val rootView = binding.root
        val adView: NativeAdView = rootView.findViewById(R.id.unifiedAdView)
        val frameLayout: FrameLayout
        val shimmer: ShimmerFrameLayout
        if (view == null) {
            frameLayout = activity.findViewById(R.id.native_ad_container)
            shimmer = activity.findViewById(R.id.shimmer_container)
        } else {
            frameLayout = view.findViewById(R.id.native_ad_container)
            shimmer = view.findViewById(R.id.shimmer_container)
        }
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        val cachedAd = nativeAd
        // Only "screen_language_third" reuses a cached ad, and only when nativeAd has been set
        // from outside this class.
        if (cachedAd != null && screenCode == "screen_language_third") {
            // Replaces any earlier paid-event listener on the cached ad with one that does
            // nothing.
            cachedAd.setOnPaidEventListener { }
            populateNativeAdView(cachedAd, adView, activity, screenCode)
            frameLayout.addView(rootView)
            // For a destroyed activity the cached ad is destroyed and the callback runs, then code
            // goes on to a new request, whose removeAllViews drops the view just added and whose
            // listeners can settle again.
            if (activity.isDestroyed) {
                // Huỷ quảng cáo cũ rồi vẫn tiếp tục tải quảng cáo mới bên dưới
                cachedAd.destroy()
                onLoadComplete()
            } else {
                // Needs adLoader to have been built by an earlier load; while that load is still
                // running the shimmer stays, otherwise it stops.
                if (this.adLoader.isLoading) {
                    shimmer.visibility = View.VISIBLE
                    shimmer.startShimmer()
                } else {
                    shimmer.visibility = View.GONE
                    shimmer.stopShimmer()
                }
                onLoadComplete()
                // The reused ad ends here without a new request.
                return
            }
        }
        // Example: "screen_language" with useSecond false requests id_admob_native_language_2; if
        // that fails, LanguageAdListener calls again with true and id_admob_native_language is
        // requested; a second failure ends with onLoadComplete. "screen_language_third" uses the
        // "screen_language_second" ids.
        val adId = when (screenCode) {
            "screen_language" -> if (useSecond) activity.getString(R.string.id_admob_native_language) else activity.getString(R.string.id_admob_native_language_2)
            "screen_language_second" -> if (useSecond) activity.getString(R.string.id_admob_native_language_second) else activity.getString(R.string.id_admob_native_language_second_2)
            "screen_language_third" -> if (useSecond) activity.getString(R.string.id_admob_native_language_second) else activity.getString(R.string.id_admob_native_language_second_2)
            else -> {
                onLoadComplete()
                return
            }
        }
        frameLayout.removeAllViews()
        // LanguageAdListener gets view, useSecond and the screen code so its retry targets the
        // same containers with the other ad unit id.
        this.adLoader = AdLoader.Builder(activity, adId)
            .forNativeAd(
                CardNativeAdListener(
                    screenCode,
                    this,
                    adView,
                    activity,
                    rootView,
                    frameLayout,
                    onLoadComplete,
                    shimmer
                )
            )
            .withAdListener(
                LanguageAdListener(shimmer, useSecond, onLoadComplete, this, activity, view, screenCode)
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().build())
                    .build()
            )
            .build()
        // Returns at once; the outcome arrives through CardNativeAdListener and
        // LanguageAdListener.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
