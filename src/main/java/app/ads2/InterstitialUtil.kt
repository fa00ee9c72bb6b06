/*
 * Keeps one process-wide InterstitialUtil that sets up the mobile ads SDK, preloads interstitials
 * into two slots, and shows them behind a full-screen loading dialog when remote-config rules
 * allow. initAds runs first and sets up only once per process, starting the loads of both slots,
 * an app-open ad and a rewarded ad. showInterstitialAd picks an ad, preferring the second slot,
 * attaches a full-screen callback, checks the time and click rules, and shows the ad 500 ms later.
 * The callback reloads the used slots, updates lastShowTime and calls the stored adClosedListener,
 * while clicks on ads are counted in shared preferences and stop further loads once they reach a
 * remote limit.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.databinding.DialogLoadingBeforeShowingAdBinding
import com.zenlavo.ads.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class InterstitialUtil {

    companion object {
        val TAG = InterstitialUtil::class.simpleName

        @JvmField
        val instance = Holder.instance

        @JvmStatic
        fun getInstance(): InterstitialUtil = instance

        @JvmStatic
        fun getOtherAdsInterval(): Long {
            // The remote value is in seconds, so 30 gives 30000 ms, which is compared against the
            // time since lastOtherAdTime.
            return RemoteConfig.getInstance().getLong("distance_time_show_other_ads") * 1000
        }

        /**
         * True while the shared instance holds a loaded interstitial in either slot.
         */
        @JvmStatic
        fun isInterstitialAvailable(): Boolean = instance.secondAd != null || instance.beforeHomeAd != null
    }

    /**
     * beforeHomeAd is filled from the before-home or after-home unit, depending on isBeforeHome,
     * and secondAd from a third unit. Each slot is null until its load succeeds, and is set back
     * to null after use or failure.
     */
    private var beforeHomeAd: InterstitialAd? = null
    private var secondAd: InterstitialAd? = null

    /**
     * Set by the first initAds call and never reset in this class, so setup runs once per process.
     */
    private val isLoading = AtomicBoolean(false)
    /**
     * Activity of the latest initAds call, held weakly so the singleton does not keep it alive;
     * used only to tell a new launch from a repeat.
     */
    private var launch: WeakReference<Activity>? = null

    var appOpenManager: AppOpenManager? = null
    /**
     * Replaced on every showLoadingDialog call; dismissLoadingDialog acts only once it has been
     * set.
     */
    private lateinit var alertDialog: Dialog
    /**
     * Millisecond timestamps read by the show rules. initAds sets both, and lastShowTime is also
     * set when rule 1 schedules a show and on dismiss. lastOtherAdTime is public and changed
     * nowhere else in this class.
     */
    var lastShowTime = 0L
    var lastOtherAdTime = 0L
    /**
     * Counts showInterstitialAd calls under rules 2 and 3; it is reset to 0 by initAds and
     * whenever one of those rules schedules an ad.
     */
    private var clickCount = 0
    /**
     * Listener of the show in progress, set just before show; the full-screen callback calls it on
     * dismiss or failure.
     */
    private var adClosedListener: AdClosedListener? = null
    /**
     * True from onAdShowedFullScreenContent until dismiss; a delayed show that finds it true skips
     * the ad and closes at once.
     */
    var isAdShowing = false

    private fun dismissLoadingDialog(activity: Activity) {
        // The checks stop a dismiss on a dialog whose activity is finishing or destroyed, or
        // before the lateinit field was ever set.
        if (!activity.isFinishing && !activity.isDestroyed && ::alertDialog.isInitialized && alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }


    interface AdClosedListener {
        fun onAdClosed()
    }

    private fun showLoadingDialog(context: Activity) {
        // A new white full-screen dialog is built on each call and replaces the field.
        alertDialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val binding = DialogLoadingBeforeShowingAdBinding.inflate(context.layoutInflater)
        alertDialog.setContentView(binding.root)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        // The dialog is shown only while the activity is alive, but the field is set either way.
        if (!context.isFinishing) {
            if (!context.isDestroyed) {
                alertDialog.show()
            }
        }
    }

    fun initAds(activity: Activity, application: Application, useTestAds: Boolean, onResult: (Boolean) -> Unit) {
            // Ads are set up once per process. A later launch (another activity) goes on at once;
            // a second call from the same launch is not answered again.
            if (!isLoading.compareAndSet(false, true)) { // Only initialize once
                if (launch?.get() !== activity) onResult(true)
                launch = WeakReference(activity)
                return
            }
            launch = WeakReference(activity)

            // Only when useTestAds is true are the SDK initialized, test device ids set, and the
            // interstitial, app-open and rewarded loads started. When it is false, only the
            // counters are reset and the interstitial manager is asked to load.
            if (useTestAds) {
                MobileAds.initialize(application)
                val configuration = RequestConfiguration.Builder()
                    .setTestDeviceIds(listOf("A209475606B05E2BDF988495DD250BE6"))
                    .build()
                MobileAds.setRequestConfiguration(configuration)
                loadSecondAd(application)
                loadBeforeHomeAd(application, true)

                appOpenManager = AppOpenManager(application)
                if (RemoteConfig.getInstance().getBoolean("is_show_open_ads")) {
                    appOpenManager?.loadAd()
                }
                RewardedAdManager.instance.loadRewardedAd(application)
            }
            clickCount = 0
            // Starting both timers now makes the time rules hold off the first interstitial for
            // the configured intervals after setup.
            lastShowTime = System.currentTimeMillis()
            lastOtherAdTime = System.currentTimeMillis()
            // onResult is passed on through the manager's completion callback and receives true
            // whatever useTestAds was.
            InterstitialAdManager.InstanceHolder.INSTANCE.loadInterstitial(activity, useTestAds, false) {
                onResult(true)
            }
    }

    /**
     * Consent is needed unless the consent SDK has already found it not required for this user.
     */
    fun isConsentRequired(context: Context): Boolean {
        return UserMessagingPlatform.getConsentInformation(context).consentStatus !=
                ConsentInformation.ConsentStatus.NOT_REQUIRED
    }

    /**
     * Runs requestConsentForm for the activity's lifetime; onConsentResult hears when ads are set up.
     */
    fun loadUmpConsentForm(activity: ComponentActivity, application: Application, onConsentResult: (Boolean) -> Unit) {
        activity.lifecycleScope.launch {
            requestConsentForm(activity, application, onConsentResult)
        }
    }

    private fun loadBeforeHomeAd(context: Context, isBeforeHome: Boolean = true) {
        // Clicks on shown ads are counted under this key in Ads_Open. For example, with a remote
        // limit of 3, a stored 3 skips the load, while a stored 2 goes on.
        val prefs = context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
        val numberClick = prefs.getInt("number_click_ads_to_limit", 0)

        if (numberClick < RemoteConfig.getInstance().getLong("number_click_ads_to_limit")) {
            // With is_show_inter_ads off, nothing is loaded and the slot keeps its current value.
            if (!RemoteConfig.getInstance().getBoolean("is_show_inter_ads")) {
                return
            } else {
                val adRequest = AdRequest.Builder().build()
                val adUnitId: String = if(isBeforeHome) {
                    context.getString(R.string.id_admob_full_before_home)
                } else {
                    context.getString(R.string.id_admob_full_after_home)
                }
                InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        // Both ad units fill this one slot, so a later load replaces an ad not yet
                        // shown.
                        beforeHomeAd = ad
                        Log.d(TAG, "Ad loadAdmobId1 was loaded.")
                        ad.onPaidEventListener = AdRevenueTracker("ADJUST_EVENT_TOKEN")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        beforeHomeAd = null
                        Log.d(TAG, "loadAdmobId1 $adError")
                    }
                })
            }
        }
    }

    private fun loadSecondAd(context: Context) {
        val prefs = context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
        val numberClick = prefs.getInt("number_click_ads_to_limit", 0)

        // Same click-limit and remote-switch checks as loadBeforeHomeAd, but the result always
        // goes into secondAd.
        if (numberClick < RemoteConfig.getInstance().getLong("number_click_ads_to_limit")) {
            if (!RemoteConfig.getInstance().getBoolean("is_show_inter_ads")) {
                return
            } else {
                val adRequest = AdRequest.Builder().build()
                val adUnitId: String = context.getString(R.string.id_admob_full_2)
                InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        secondAd = ad
                        Log.d(TAG, "Ad loadAdmobWithId2 was loaded.")
                        ad.onPaidEventListener = AdRevenueTracker("ADJUST_EVENT_TOKEN")
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        secondAd = null
                        Log.d(TAG, "loadAdmobWithId2 $adError")
                    }
                })
            }
        }
    }

    /**
     * With skipFirstAd true, only beforeHomeAd is used (the retry path after a second-slot ad
     * failed to show); with false, secondAd is tried first. Each early exit calls onAdClosed at
     * once with no ad.
     */
    fun showInterstitialAd(activity: Activity, isBeforeHome: Boolean = true, onAdClosed: AdClosedListener, skipFirstAd: Boolean, showComplete: () -> Unit) {
        if (isBeforeHome) {
            if (!RemoteConfig.getInstance().getBoolean("show_inter_before_home")) {
                onAdClosed.onAdClosed()
                return
            }
        } else {
            if (!RemoteConfig.getInstance().getBoolean("show_inter_after_home")) {
                onAdClosed.onAdClosed()
                return
            }
        }

        // With no connection, the flow goes on without an ad and without starting reloads.
        if (!ConnectivityUtils.hasInternetConnection(activity)) {
            onAdClosed.onAdClosed()
            return
        }


        val adToShow: InterstitialAd?
        if (skipFirstAd){
            // The callback is attached before the rule checks, so the chosen ad carries it even
            // when the rules refuse the show.
            setFullScreenCallback(activity, isBeforeHome, beforeHomeAd,false, showComplete)
            adToShow = beforeHomeAd
        }else{
            adToShow = secondAd ?: beforeHomeAd
            // isSecondAd tells the callback which slot was used; for example, secondAd null with
            // beforeHomeAd loaded gives false.
            setFullScreenCallback(activity, isBeforeHome, adToShow, secondAd != null, showComplete)
        }
        if (adToShow != null) {
            // 1 is time only, 2 is click count only, 3 is both. Any other value shows no ad and
            // calls onAdClosed at once.
            when (RemoteConfig.getInstance().getLong("rule_show_inter")) {
                1L -> {
                    val currentTime = System.currentTimeMillis()
                    // Example: with a same-ad distance of 60 s and an other-ads interval of 30 s,
                    // a show 45 s ago refuses, and a show 61 s ago passes if lastOtherAdTime is
                    // more than 30 s old.
                    if (currentTime - lastShowTime >= RemoteConfig.getInstance().getLong("distance_time_show_same_ads") * 1000 && currentTime - lastOtherAdTime >= getOtherAdsInterval()) {
                        Log.d(TAG, "InterstitialAd will show")
                        // Set before the delayed show, so a second call in the wait is refused.
                        lastShowTime = currentTime
                        showLoadingDialog(activity)
                        // The loading dialog stays up for 500 ms before the ad, and the activity
                        // may close in that time, so it is checked again inside.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (activity.isFinishing || activity.isDestroyed) {
                                dismissLoadingDialog(activity)
                                onAdClosed.onAdClosed()
                                return@postDelayed
                            }
                            adClosedListener = onAdClosed
                            if (!isAdShowing) {
                                adToShow.show(activity)
                            } else {
                                dismissLoadingDialog(activity)
                                onAdClosed.onAdClosed()
                            }
                        }, 500)
                    } else {
                        Log.d(TAG, "InterstitialAd limit time")
                        onAdClosed.onAdClosed()
                    }
                }

                2L -> {
                    val timeClickAction = RemoteConfig.getInstance().getLong("time_click_action")
                    // Every call is counted, including refused ones; with time_click_action 3, the
                    // third call shows an ad and counting restarts from 0.
                    clickCount++
                    val currentTime = System.currentTimeMillis()
                    if (clickCount >= timeClickAction && currentTime - lastOtherAdTime >= getOtherAdsInterval()) {
                        clickCount = 0
                        showLoadingDialog(activity)
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (activity.isFinishing || activity.isDestroyed) {
                                dismissLoadingDialog(activity)
                                onAdClosed.onAdClosed()
                                return@postDelayed
                            }
                            adClosedListener = onAdClosed
                            if (!isAdShowing) {
                                adToShow.show(activity)
                            } else {
                                dismissLoadingDialog(activity)
                                onAdClosed.onAdClosed()
                            }
                        }, 500)
                    } else {
                        Log.d(TAG, "InterstitialAd limit by click")
                        onAdClosed.onAdClosed()
                    }
                }

                3L -> {
                    val timeClickAction = RemoteConfig.getInstance().getLong("time_click_action")
                    Log.e(TAG, "showInterstitialAd: $clickCount")
                    // The call is counted even when the time checks fail, so the click part may
                    // already be met once time allows.
                    clickCount++
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastShowTime >= RemoteConfig.getInstance().getLong("distance_time_show_same_ads") * 1000
                        && currentTime - lastOtherAdTime >= getOtherAdsInterval() && clickCount >= timeClickAction) {
                        // Unlike rule 1, lastShowTime is not set here; only the dismiss callback
                        // updates it for this rule.
                        clickCount = 0
                        showLoadingDialog(activity)
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (activity.isFinishing || activity.isDestroyed) {
                                dismissLoadingDialog(activity)
                                onAdClosed.onAdClosed()
                                return@postDelayed
                            }
                            adClosedListener = onAdClosed
                            if (!isAdShowing) {
                                adToShow.show(activity)
                            } else {
                                dismissLoadingDialog(activity)
                                onAdClosed.onAdClosed()
                            }
                        }, 500)
                    } else {
                        Log.d(TAG, "InterstitialAd limit time and click")
                        onAdClosed.onAdClosed()
                    }
                }

                else -> onAdClosed.onAdClosed()
            }
        }
        else {
            Log.d(TAG, "InterstitialAd null")
            // With no ad chosen, each empty slot is reloaded for a later call and the caller goes
            // on at once.
            if (secondAd == null) loadSecondAd(activity)
            if (beforeHomeAd == null) loadBeforeHomeAd(activity, isBeforeHome)
            onAdClosed.onAdClosed()
        }

    }
    /**
     * Does nothing when adToShow is null; the callback keeps this call's activity, isBeforeHome
     * and showComplete.
     */
    private fun setFullScreenCallback(activity: Activity, isBeforeHome: Boolean, adToShow: InterstitialAd?, isSecondAd: Boolean, showComplete: () -> Unit) {
        adToShow?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                // Each click raises the stored count that both load methods check against
                // number_click_ads_to_limit.
                val prefs = activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
                prefs.edit { putInt("number_click_ads_to_limit", prefs.getInt("number_click_ads_to_limit", 0) + 1) }
                FirebaseAnalytics.getInstance(activity).logEvent("admob_ad_click", Bundle())
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Ad failed to show fullscreen content.")
                dismissLoadingDialog(activity)
                // A failed second-slot ad falls back to beforeHomeAd by calling showInterstitialAd
                // again with skipFirstAd true and the stored listener; that retry runs the remote
                // and rule checks again.
                if (isSecondAd) {
                    secondAd = null
                    adClosedListener?.let { showInterstitialAd(activity, isBeforeHome, it, true, showComplete) }
                } else {
                    // Both slots are cleared and reloaded, and the listener is called.
                    beforeHomeAd = null
                    secondAd = null
                    loadSecondAd(activity)
                    loadBeforeHomeAd(activity, isBeforeHome)
                    adClosedListener?.onAdClosed()
                }
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
                isAdShowing = true
                // The loading dialog stays 1.5 s after the ad appears, then is dismissed.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissLoadingDialog(activity)
                }, 1500)
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.")
                // The listener runs before isAdShowing is cleared and before the reloads start.
                adClosedListener?.onAdClosed()
                isAdShowing = false
                lastShowTime = System.currentTimeMillis() // Ensure lastShowTime is updated on dismiss
                dismissLoadingDialog(activity)
                showComplete()
                // A used second-slot ad leaves beforeHomeAd in place unless it is empty, while a
                // used beforeHomeAd clears and reloads both slots.
                if (isSecondAd) {
                    secondAd = null
                    loadSecondAd(activity)
                    if (beforeHomeAd == null) loadBeforeHomeAd(activity, isBeforeHome)
                } else {
                    secondAd = null
                    loadSecondAd(activity)
                    beforeHomeAd = null
                    loadBeforeHomeAd(activity, isBeforeHome)
                }
            }


        }
    }

    // Hàm hiển thị quảng cáo với tham số bắt buộc
    fun showInterstitialAdIfNeeded(activity: Activity, isBeforeHome: Boolean, onAdClosed: AdClosedListener, showComplete: () -> Unit) {
        // Same as showInterstitialAd with skipFirstAd false, so secondAd is tried first.
        showInterstitialAd(activity, isBeforeHome, onAdClosed = onAdClosed, false, showComplete)
    }

    fun isInterHomeEnabled(): Boolean {
        return RemoteConfig.getInstance().getBoolean("is_show_inter_home") // Lấy trạng thái từ Remote Config
    }

    object Holder {
        val instance = InterstitialUtil()
    }
}
