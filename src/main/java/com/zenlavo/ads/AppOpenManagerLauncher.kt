/*
 * Records the most recently started or resumed activity through activity lifecycle callbacks and
 * logs each of those events; all other callbacks do nothing. Nothing in this class reads or clears
 * the stored activity.
 */
package com.zenlavo.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LifecycleObserver

class AppOpenManagerLauncher : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    companion object {
        private val TAG = AppOpenManagerLauncher::class.simpleName
    }

    private var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * Start and resume both store the activity, so whichever event came last decides the value.
     */
    override fun onActivityStarted(activity: Activity) {
        Log.d(TAG, "onActivityResumed: ")
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d(TAG, "onActivityResumed: ")
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
