/*
 * Handles process-wide startup and the return of the app to the foreground. onCreate registers
 * this object for activity callbacks and process lifecycle events, starts translator setup on an
 * IO coroutine when no translation service exists yet, listens for a permission broadcast and
 * starts Adjust. The activity callbacks keep currentActivity on the activity that most recently
 * started or resumed. The process ON_START handler reads that field to decide whether to put an
 * app-open ad over it. The broadcast sets requestingPermission so that the next foreground return
 * skips the ad.
 */
package com.valledex.languagetranslator.app

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.launch.LauncherActivity
import com.valledex.languagetranslator.ui.component.wordlock.WordLockActivity
import com.zenlavo.ads.AppOpenManager
import app.ads2.AppOpenAdCallback
import app.ads2.InterstitialUtil
import app.ads2.RewardedAdManager
import app.support.TranslateLanguageUtils
import app.support.TranslatorInitializer
import remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyApplication : Application(), LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set by onActivityStarted and onActivityResumed, and nulled when any activity is destroyed.
     * After any destroy it stays null until another activity starts or resumes, even if a
     * different activity is still visible.
     */
    private var currentActivity: Activity? = null
    private var requestingPermission = false

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // onCreate returns without waiting for this coroutine, and it is skipped when a
        // translation service already exists.
        if (TranslateLanguageUtils.translationService == null) {
            CoroutineScope(Dispatchers.IO).launch {
                TranslatorInitializer.initialize()
            }
        }
        // From API 34, a receiver for non-system broadcasts must be registered with an explicit
        // exported flag. Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(permissionReceiver, IntentFilter("send_requesting_permission"), Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(permissionReceiver, IntentFilter("send_requesting_permission"))
        }
        val yourAppToken = this.getString(R.string.adjust_token)
        val environment =
            AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, yourAppToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        config.enablePreinstallTracking()
        Adjust.initSdk(config)
    }

    /**
     * Only the one action is handled, and any other action is ignored. The flag stays true until
     * onStart passes its activity check and resets it.
     */
    private val permissionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "send_requesting_permission" -> {
                    requestingPermission = true
                }
            }
        }
    }


    /**
     * Called when the whole process comes to the foreground, not once per activity. Besides the
     * activity check, the ad needs all of these: no pending permission request, an app-open
     * manager, ads enabled in Ads_Open, the stored click count under the remote limit, the
     * is_show_open_ads switch, nothing already showing from the three ad sources, a loaded ad, and
     * enough time since the last ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val activity = currentActivity
        // This early return also skips the reset at the end. A permission flag set while one of
        // these screens is on top therefore carries over to the next foreground return.
        if (activity == null || activity is LauncherActivity || activity is WordLockActivity) return
        // Don't show open ad during request permission
        if (!requestingPermission) {
            val instance = InterstitialUtil.getInstance()
            val appOpenManager = instance.appOpenManager
            if (appOpenManager != null) {
                // --- Sử dụng SharedPreferences "Ads_Open" ---
                val adsPrefs = activity.getSharedPreferences(
                    "Ads_Open",
                    Context.MODE_PRIVATE
                )

                // --- Kiểm tra cờ 'is_enable_ads' ---
                val isEnableAds = adsPrefs.getBoolean("is_enable_ads", true)

                // --- Kiểm tra điều kiện 'enable' ---
                val currentOpenClicks = adsPrefs.getInt("number_click_ads_to_limit", 0)
                val maxOpenClicksAllowed: Int = RemoteConfig.getInstance().getInt("number_click_ads_to_limit")
                // The test uses >=. With a remote limit of 3, the ad is blocked once the stored
                // count reaches 3, and a limit of 0 blocks it even when no clicks are stored.
                val isOpenLimitReached = currentOpenClicks >= maxOpenClicksAllowed

                if (isEnableAds && !isOpenLimitReached && RemoteConfig.getInstance().getBoolean("is_show_open_ads")) {
                    // If an ad is already showing or none is loaded, the else branch starts a load
                    // so that a later foreground return can show one.
                    if (!appOpenManager.isShowingAd
                        && appOpenManager.isAdAvailable()
                        && !instance.isAdShowing
                        && !RewardedAdManager.getInstance().isAdShowing
                    ) {
                        val currentTime = System.currentTimeMillis()
                        // Example: with an interval of 30000 ms and the last ad shown 20000 ms
                        // ago, nothing is shown and only the log line runs.
                        if (currentTime - instance.lastShowTime >= InterstitialUtil.getOtherAdsInterval()) {
                            Log.d(AppOpenManager.TAG, "Open ads will show")
                            instance.lastOtherAdTime = currentTime
                            val onAppOpenDismiss =
                                AppOpenAdCallback(appOpenManager, activity)
                            val builder = Dialog(
                                activity,
                                android.R.style.Theme_Translucent_NoTitleBar
                            )
                            appOpenManager.alertDialog = builder
                            val inflate = View.inflate(
                                activity,
                                R.layout.dialog_loading_before_showing_open,
                                null
                            )
                            builder.setContentView(inflate)
                            builder.setCanceledOnTouchOutside(false)
                            val window: Window? = builder.getWindow()
                            window?.setBackgroundDrawable(
                                ColorDrawable(-1)
                            )
                            // A dialog on a finishing or destroyed activity has no valid window,
                            // so it is shown only while the activity is alive. The ad request
                            // below is still posted either way.
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                builder.show()
                            }
                            // The ad is requested 500 ms later on the main thread, after the
                            // loading dialog has been put up. onAppOpenDismiss is the callback for
                            // that show.
                            Handler(
                                Looper.getMainLooper()
                            ).postDelayed(
                                {
                                    appOpenManager.showAdIfAvailable(activity, onAppOpenDismiss)
                                }, 500
                            )
                        } else {
                            Log.d(AppOpenManager.TAG, "Open ads reach limit time")
                        }
                    } else {
                        Log.d(AppOpenManager.TAG, "Open Ad Can not show ad.")
                        appOpenManager.loadAd()
                    }
                }
            }
        }
        // Reached on every path past the activity check, including when no ad was attempted. Each
        // permission broadcast therefore suppresses at most one foreground return.
        requestingPermission = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }
}
