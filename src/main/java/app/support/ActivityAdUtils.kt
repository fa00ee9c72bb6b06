/*
 * Wraps InterstitialUtil.showInterstitialAdIfNeeded so a caller's next step runs only once the ad
 * is closed. Each helper wraps its follow-up in an AdClosedAction. The last argument varies: a
 * trailing lambda, or a pref-saver object built from the activity.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ads2.InterstitialUtil
import base.BaseActivity

/**
 * With skipNativeFull false, the trailing block handed to InterstitialUtil stores show_native_full
 * = true in app_prefs. With true, it writes nothing.
 */
internal fun Activity.showInterstitialThen(skipNativeFull: Boolean, action: () -> Unit) {
    val k = InterstitialUtil.TAG
    InterstitialUtil.instance.showInterstitialAdIfNeeded(
        this, skipNativeFull, AdClosedAction(action, 0)
    ) {
        if (!skipNativeFull) {
            val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            prefs.edit().putBoolean("show_native_full", true).apply()
        }
    }
}

internal fun Activity.showDefaultAd() {
    val k = InterstitialUtil.TAG
    // With skipNativeFull false, this is the plain ad path. The activity finishes after the ad.
    InterstitialUtil.instance.showInterstitialAdIfNeeded(
        this,
        false,
        AdClosedAction({ finish() }, 0),
        ActivityPrefSaver(this)
    )
}

internal fun startIntentWithAd(activity: BaseActivity, intent: Intent) {
    val k = InterstitialUtil.TAG
    // Starts the intent and finishes the calling activity only after the ad closes, so the new
    // screen replaces this one.
    InterstitialUtil.instance.showInterstitialAdIfNeeded(
        activity, false, AdClosedAction({ activity.startActivity(intent); activity.finish() }, 0), ContextPrefSaver(activity)
    )
}

internal fun Activity.startActivityWithAd(intent: Intent) {
    val k = InterstitialUtil.TAG
    InterstitialUtil.instance.showInterstitialAdIfNeeded(
        this, false, AdClosedAction({ startActivity(intent) }, 0), ActivityPrefSaverAlt(this)
    )
}
