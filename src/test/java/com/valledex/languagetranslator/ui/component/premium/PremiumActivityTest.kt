/*
 * Tests the paywall against a test billing client whose product list and purchase outcome each
 * test sets through BillingClient.Testing, reset after every test. Each test opens the screen and
 * lets queued work run so the store's replies are applied, then reads the price labels, taps plans
 * and subscribes. Whether the app became premium is read from the app_prefs flag and the ads
 * preferences. A completed purchase also shows up as a launcher restart that clears the task.
 */
package com.valledex.languagetranslator.ui.component.premium

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.ads2.AdTestDevice
import com.android.billingclient.api.BillingClient
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.launch.LauncherActivity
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

/**
 * The paywall lists the plans the store offers; a purchase that the store does not complete leaves
 * the app unpaid, and only a completed one makes it premium and restarts it.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = AdTestDevice.prepare()
        // Animations off, as in the device's developer options: the subscribe button pulses every
        // second and the paused main looper would otherwise run its frames without end.
        ValueAnimator.setDurationScale(0f)
    }

    @After
    fun tearDown() = BillingClient.Testing.reset()

    /**
     * Idles after setup so the store's replies reach the labels before they are read.
     */
    private fun open() = Robolectric.buildActivity(PremiumActivity::class.java).setup().get().also { AdTestDevice.idle() }

    private fun PremiumActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Idles after each click so work the click posts to the looper has run before the next
     * assertion.
     */
    private fun PremiumActivity.tap(id: Int) {
        findViewById<TextView>(id).performClick()
        AdTestDevice.idle()
    }

    /**
     * False when the key was never written, which is the unpaid state.
     */
    private fun premium() = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("prefs_premium_key", false)

    /**
     * Registers three subscriptions under the first argument, in the order the linked map keeps.
     * The ids are what selectedProductId reports.
     */
    private fun listPlans() = BillingClient.Testing.listSubscription(
        "asian_mobile_language_translator",
        linkedMapOf(
            "language-translator-weekly-cost" to "$1.99",
            "language-translator-monthly-cost" to "$4.99",
            "language-translator-yearly-cost" to "$29.99"
        )
    )

    @Test
    fun withNoProductsTheScreenShowsNoPricesAndSubscribingBuysNothing() {
        val premium = open()
        // With no products, each label falls back to a fixed no-price text for its plan.
        assertEquals(
            listOf("Weekly", "Monthly", "Yearly").map { "$it: no price from the store" },
            listOf(R.id.tvPriceWeekly, R.id.tvPriceMonthly, R.id.tvPriceYearly).map { premium.text(it) }
        )
        // Monthly is the selected plan when the screen opens.
        assertTrue(premium.findViewById<TextView>(R.id.tvPriceMonthly).isSelected)
        premium.tap(R.id.tvSubscribeNow)
        assertFalse(premium())
        // Subscribing with no product neither sets the flag nor starts another screen.
        assertNull(shadowOf(premium).nextStartedActivity)
    }

    @Test
    fun theListedPlansShowTheirPricesAndAnUncompletedPurchaseStaysUnpaid() {
        listPlans()
        val premium = open()
        assertEquals("Weekly: $1.99", premium.text(R.id.tvPriceWeekly))
        assertEquals("Yearly: $29.99", premium.text(R.id.tvPriceYearly))
        // Tapping a price label selects that plan; the selection follows the latest tap.
        premium.tap(R.id.tvPriceYearly)
        assertEquals("language-translator-yearly-cost", premium.selectedProductId)
        premium.tap(R.id.tvPriceWeekly)
        assertEquals("language-translator-weekly-cost", premium.selectedProductId)
        assertTrue(premium.findViewById<TextView>(R.id.tvPriceWeekly).isSelected)
        premium.tap(R.id.tvSubscribeNow)
        // Purchase flows are not set to complete in this test, so the flag stays false and ads
        // stay enabled.
        assertFalse(premium())
        assertTrue(AdTestDevice.adsPrefs(app).getBoolean("is_enable_ads", true))
        assertFalse(premium.isFinishing)
    }

    @Test
    fun aCompletedPurchaseIsAcknowledgedMakesTheAppPremiumAndRestartsIt() {
        listPlans()
        // Set before the screen opens, so the purchase started by Subscribe completes.
        BillingClient.Testing.setPurchaseFlowsComplete(true)
        val premium = open()
        premium.tap(R.id.tvSubscribeNow)
        assertTrue(premium())
        // A completed purchase also turns ads off through is_enable_ads.
        assertFalse(AdTestDevice.adsPrefs(app).getBoolean("is_enable_ads", true))
        val restart = shadowOf(premium).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK on the launcher intent leaves no older screens behind the restart.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(premium.isFinishing)
    }
}
