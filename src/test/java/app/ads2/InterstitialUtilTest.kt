/*
 * Drives InterstitialUtil through readyUtil and show on a Robolectric activity. It reads the
 * outcome from two counters, closed for the close listener and completed for the action, and from
 * Robolectric's dialog record and the Adjust log tag. A refused ad is expected to call the close
 * listener at once, without running the action or opening any dialog.
 */
package app.ads2

import android.app.Application
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import remoteconfig.RemoteConfig

/**
 * The interstitial between screens: when an ad may show, that the caller always goes on, and that a
 * shown ad's paid event reaches Adjust.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialUtilTest {
    private lateinit var app: Application
    private lateinit var activity: ComponentActivity
    /**
     * Counts calls to onAdClosed; JUnit builds a fresh test instance for each test, so both
     * counters start at zero.
     */
    private var closed = 0
    private var completed = 0
    private val onAdClosed = object : InterstitialUtil.AdClosedListener {
        override fun onAdClosed() {
            closed++
        }
    }

    @Before
    fun setUp() {
        app = AdTestDevice.prepare()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /** A set-up instance with both interstitials loaded, past both intervals since the last ads. */
    private fun readyUtil(): InterstitialUtil {
        val util = InterstitialUtil()
        util.initAds(activity, app, true) {}
        AdTestDevice.idle()
        // Zero puts both last-ad times far in the past, so neither interval blocks the next show.
        util.lastShowTime = 0L
        util.lastOtherAdTime = 0L
        return util
    }

    private fun show(util: InterstitialUtil) {
        // The action counts into completed and the listener counts into closed.
        util.showInterstitialAdIfNeeded(activity, false, onAdClosed) { completed++ }
    }

    @Test
    fun shownAdLetsTheCallerGoOnOnceDismissed() {
        val util = readyUtil()

        show(util)
        // Nothing is closed yet, because the ad stays up until the looper runs.
        assertEquals(0, closed)
        assertNotNull(ShadowDialog.getLatestDialog())
        AdTestDevice.idle()

        assertEquals(1, closed)
        assertEquals(1, completed)
        assertTrue(util.lastShowTime > 0L)
        assertTrue(!util.isAdShowing)
        // Its paid event (zero from the stand-in ad) reaches Adjust through AdRevenueTracker.
        val adjust = ShadowLog.getLogsForTag("Adjust").map { it.msg }
        // The last two Adjust lines are the revenue report and the event that carries the same
        // amount.
        assertEquals(listOf("Ad revenue from admob_sdk: 0.0 USD", "Event ADJUST_EVENT_TOKEN: revenue 0.0 USD"), adjust.takeLast(2))
    }

    @Test
    fun aDoubleTapShowsOneAdAndLeavesNoLoadingScreen() {
        val util = readyUtil()

        show(util)
        show(util)
        AdTestDevice.idle()

        // Both taps reach the listener, but only the shown ad runs the action: closed 2, completed
        // 1.
        assertEquals(2, closed)
        assertEquals(1, completed)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun noSecondAdWithinTheSameAdInterval() {
        val util = readyUtil()
        // A show time of now falls inside any positive interval, so the ad is refused.
        util.lastShowTime = System.currentTimeMillis()

        show(util)

        assertEquals(1, closed)
        assertEquals(0, completed)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun noAdOnceTheClickLimitIsReached() {
        // Read as a long here and narrowed to an Int, the type the stored count is written with.
        val limit = RemoteConfig.getInstance().getLong("number_click_ads_to_limit").toInt()
        AdTestDevice.adsPrefs(app).edit().putInt("number_click_ads_to_limit", limit).commit()
        val util = readyUtil()

        show(util)
        AdTestDevice.idle()

        assertEquals(1, closed)
        assertEquals(0, completed)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun noAdWithoutInternet() {
        val util = readyUtil()
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        // Null capabilities leave the active network without internet.
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)

        show(util)

        assertEquals(1, closed)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
