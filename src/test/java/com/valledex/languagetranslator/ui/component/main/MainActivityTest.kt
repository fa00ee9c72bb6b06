/*
 * Checks where the post-splash router sends the user by building MainActivity, running queued
 * work, and reading the activity it started before finishing. The route helper builds a new router
 * on each call. One test can therefore step through the first-run flags, setting them one at a
 * time in the shared preferences and routing again. The other test preloads an interstitial
 * through the shared manager singleton. It checks that the ad shows over a dialog, that routing
 * waits for it, and that the manager no longer holds the ad afterwards.
 */
package com.valledex.languagetranslator.ui.component.main

import app.ads2.AdTestDevice
import android.app.Activity
import app.ads2.InterstitialAdManager
import com.valledex.languagetranslator.StartupDevice
import com.valledex.languagetranslator.ui.component.getstarted.GetStartedActivity
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.intro.IntroActivity
import com.valledex.languagetranslator.ui.component.language.LanguageActivity
import com.valledex.languagetranslator.ui.component.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The router after the splash: the first unset first-run flag picks the screen, else Home. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Prepared at construction, so each test instance starts from what StartupDevice sets up; the
     * same application supplies the preferences.
     */
    private val app = StartupDevice.prepare()
    /**
     * The singleton instance the test loads an ad into before building the router.
     */
    private val manager = InterstitialAdManager.InstanceHolder.INSTANCE

    private fun route(): Class<out Activity>? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Routing completes only after queued work has run, so the looper is run forward before
        // the started activity is read.
        AdTestDevice.idle(2000)
        assertTrue(main.isFinishing)
        // Maps the started component's class name back to a Class so the results compare directly
        // with activity classes; null when nothing started.
        return shadowOf(main).nextStartedActivity?.component?.className?.let { Class.forName(it) as Class<out Activity> }
    }

    @Test
    fun theLauncherInterstitialShowsOverALoadingScreenThenTheFirstRunStarts() {
        manager.loadInterstitial(app, true, false) {}
        // Runs queued work so the load started above can finish before MainActivity is created.
        AdTestDevice.idle(100)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // While the loading dialog shows, no next screen has been started yet.
        assertNull(shadowOf(main).nextStartedActivity)

        AdTestDevice.idle(2000)

        assertEquals(LanguageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        // After showing, the manager no longer holds the ad.
        assertNull(manager.interstitialAd)
    }

    @Test
    fun eachUnsetFlagLeadsToItsScreenAndAllSetLeadToHome() {
        val prefs = StartupDevice.prefs(app)
        // Order of checks: language, intro, permission, get-started, then Home. Each commit sets
        // the flag the previous route stopped at, so the next route moves one step on.
        assertEquals(LanguageActivity::class.java, route())
        prefs.edit().putBoolean("set_language", true).commit()
        assertEquals(IntroActivity::class.java, route())
        prefs.edit().putBoolean("set_intro", true).commit()
        assertEquals(PermissionActivity::class.java, route())
        prefs.edit().putBoolean("set_permission", true).commit()
        assertEquals(GetStartedActivity::class.java, route())
        prefs.edit().putBoolean("set_get_started", true).commit()
        assertEquals(HomeActivity::class.java, route())
    }
}
