/*
 * Loads and shows app-open ads for the whole application. On construction it registers for
 * activity lifecycle callbacks and as a process lifecycle observer, and those callbacks keep
 * currentActivity set to the latest started or resumed activity. loadAd needs that activity to
 * read a stored open count, compares the count with a remote config limit, and requests an ad only
 * when no fresh one is cached. showAdIfAvailable shows whatever ad is cached, without checking its
 * age.
 */
package com.zenlavo.ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.valledex.languagetranslator.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import app.ads2.AdRevenueTracker

import remoteconfig.RemoteConfig

import java.util.Date

class AppOpenManager(private val myApplication: Application) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    companion object {
        val TAG = AppOpenManager::class.simpleName
    }

    var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var loadingDialog: Dialog? = null
    /**
     * The loading dialog shown before the ad; set by the code that starts the ad flow.
     */
    lateinit var alertDialog: Dialog
    private var currentActivity: Activity? = null
    var isShowingAd: Boolean = false

    /**
     * Wall-clock milliseconds of the last successful load; 0 until then.
     */
    private var loadTime: Long = 0

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd() {
        // Does nothing until some activity has started or resumed, because the preferences are
        // read through that activity.
        currentActivity?.let {
            val sharePreference = it.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
            val totalAppOpen = sharePreference.getInt("number_click_ads_to_limit", 0)
            val configClickOpenLimited = RemoteConfig.getInstance().getLong("number_click_ads_to_limit")
            // With a limit of 3 and a stored count of 3, loading stops here; nothing in this class
            // changes the count.
            if (totalAppOpen >= configClickOpenLimited) return
            if (isAdAvailable()) return
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "Open ads fail to load")
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(TAG, "Open ads loaded")
                    appOpenAd = ad
                    ad.setOnPaidEventListener(AdRevenueTracker("ADJUST_EVENT_TOKEN"))
                    loadTime = Date().time
                }
            }
            val request: AdRequest = AdRequest.Builder().build()
            // The ad unit id comes from string resources, and the callback fires later, so
            // appOpenAd stays unchanged until the load succeeds.
            AppOpenAd.load(
                myApplication.applicationContext,
                myApplication.getString(R.string.id_admob_open_ads),
                request,
                loadCallback!!
            )
        }
    }

    fun isAdAvailable(): Boolean {
        // An ad counts as fresh for 4 hours (14,400,000 ms); one loaded 5 hours ago gives false,
        // so loadAd fetches a replacement.
        return (appOpenAd != null && (System.currentTimeMillis() - loadTime) < 4 * 3600 * 1000L)
    }

    /**
     * Shows the loaded ad with the given callback. Does nothing when no ad is loaded.
     */
    fun showAdIfAvailable(activity: Activity, callback: FullScreenContentCallback) {
        appOpenAd?.setFullScreenContentCallback(callback)
        appOpenAd?.show(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only when the destroyed activity is the one held, so a newer
        // activity is not dropped.
        if (currentActivity === activity) currentActivity = null
    }
}
