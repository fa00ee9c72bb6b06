/*
 * Robolectric tests of the splash screen. Each launch is built and then waited on until it
 * finishes, after which the router intent and the premium and ads preferences are checked.
 * Purchases come from BillingClient.Testing, which is configured before a launch and reset after
 * every test, so one test's subscription does not leak into the next.
 */
package com.valledex.languagetranslator.ui.component.launch

import app.ads2.AdTestDevice
import android.graphics.LinearGradient
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.StartupDevice
import com.valledex.languagetranslator.ui.component.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash: consent and ads, the premium restore from the owned purchases, then the router. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Before
    fun setUp() {
        // Each test starts from the device state that StartupDevice.prepare sets up.
        StartupDevice.prepare()
    }

    @After
    fun tearDown() = BillingClient.Testing.reset()

    private fun launch(): LauncherActivity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The splash finishes only once its startup flow is done and the router has been started.
        AdTestDevice.waitFor { launcher.isFinishing }
        return launcher
    }

    @Test
    fun splashShowsTitleThenOpensTheRouterAfterConsentWithAdsOnForAnUnpaidUser() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val title = launcher.findViewById<TextView>(R.id.tvTitle)
        // The title is painted with a LinearGradient shader.
        assertTrue(title.paint.shader is LinearGradient)
        // Nothing is started before the startup flow completes.
        assertNull(shadowOf(launcher).nextStartedActivity)

        AdTestDevice.waitFor { launcher.isFinishing }

        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        // Defaults opposite to the expected values make sure each key was actually written.
        assertFalse(StartupDevice.prefs(launcher).getBoolean("prefs_premium_key", true))
        assertTrue(StartupDevice.adsPrefs(launcher).getBoolean("is_enable_ads", false))
        // The ad click count starts at 0.
        assertEquals(0, StartupDevice.adsPrefs(launcher).getInt("number_click_ads_to_limit", -1))
    }

    /** After Exit the process lives on: the next launch finds the ads set up and goes on too. */
    @Test
    fun aSecondLaunchInTheSameProcessOpensTheRouterToo() {
        // Takes the first launch's intent off the queue, so the second launch's start is read on
        // its own.
        shadowOf(launch()).nextStartedActivity
        val again = launch()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // The second launch starts the router exactly once.
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun anOwnedSubscriptionRestoresPremiumAndTurnsTheAdsOff() {
        // Lists the subscription with a price and then marks it as owned, so the launch finds an
        // existing purchase.
        BillingClient.Testing.listSubscription("asian_mobile_language_translator", mapOf("language-translator-monthly-cost" to "$4.99"))
        BillingClient.Testing.setPaid("asian_mobile_language_translator")

        val launcher = launch()

        assertTrue(StartupDevice.prefs(launcher).getBoolean("prefs_premium_key", false))
        // Premium restored from the owned purchase turns the ads flag off.
        assertFalse(StartupDevice.adsPrefs(launcher).getBoolean("is_enable_ads", true))
    }
}
