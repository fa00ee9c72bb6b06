/*
 * Checks what the application does at process start and on each onStart. At start, the translation
 * service is built and a receiver for the permission-request action is registered. When the app
 * returns to the foreground, a loaded app-open ad is shown behind a loading dialog and then
 * replaced. No dialog appears right after a permission-request broadcast, or once the launcher
 * screen is up. The ad tests go through openAdReady, which puts a fresh manager and a zero
 * last-show time on the shared InterstitialUtil instance so state from an earlier test does not
 * carry over.
 */
package com.valledex.languagetranslator.app

import app.ads2.AdTestDevice
import android.content.Intent
import androidx.activity.ComponentActivity
import app.ads2.InterstitialUtil
import app.support.TranslateLanguageUtils
import com.valledex.languagetranslator.StartupDevice
import com.valledex.languagetranslator.ui.component.launch.LauncherActivity
import com.zenlavo.ads.AppOpenManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The process start and the app-open ad shown when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    /**
     * The cast only succeeds if the prepared application is a MyApplication, so the test fails
     * here if the manifest names another application class.
     */
    private val app = StartupDevice.prepare() as MyApplication

    @Test
    fun theProcessStartsBuildsTheTranslationServiceAndListensForPermissionRequests() {
        // The service can be set after the start returns, so the test waits for it rather than
        // asserting at once.
        AdTestDevice.waitFor { TranslateLanguageUtils.translationService != null }
        // This action string must match the one the suppression test broadcasts, or that test
        // would not exercise the receiver.
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction("send_requesting_permission") })
    }

    /** A loaded app-open ad and no ad shown lately, as after the launcher's ad set-up on [screen]. */
    private fun openAdReady(screen: Class<out ComponentActivity>): AppOpenManager {
        val manager = AppOpenManager(app)
        InterstitialUtil.instance.appOpenManager = manager
        // A last show time of zero makes any minimum gap between shows count as long passed.
        InterstitialUtil.instance.lastShowTime = 0
        // The activity set up here is the screen in front when the ad is tried.
        Robolectric.buildActivity(screen).setup()
        manager.loadAd()
        // Lets the load finish before the manager is handed back.
        AdTestDevice.idle(500)
        return manager
    }

    @Test
    fun comingBackToTheForegroundShowsTheOpenAdOverALoadingScreen() {
        val manager = openAdReady(ComponentActivity::class.java)
        val loaded = manager.appOpenAd

        // Calling onStart directly plays the return to the foreground.
        app.onStart()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        AdTestDevice.idle(1000)

        assertFalse(loading.isShowing)
        assertFalse(manager.isShowingAd)
        // A different ad object shows the shown ad was used up and a new one loaded.
        assertNotSame(loaded, manager.appOpenAd)
    }

    @Test
    fun noOpenAdRightAfterAPermissionRequestNorOverTheSplash() {
        openAdReady(ComponentActivity::class.java)
        app.sendBroadcast(Intent("send_requesting_permission"))
        AdTestDevice.idle(100)
        app.onStart()
        // The first start after the broadcast brings no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        app.onStart()
        // The second start does, so the suppression covers a single start only.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        AdTestDevice.idle(1000)

        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val before = ShadowDialog.getLatestDialog()
        app.onStart()
        // The same latest dialog means no new dialog opened over the launcher.
        assertSame(before, ShadowDialog.getLatestDialog())
    }
}
