/*
 * Calls three activity extensions on a Robolectric ComponentActivity and runs the looper for 2
 * seconds. It then checks that the intent was started, the screen finished or the action ran.
 */
package app.support

import android.content.Intent
import androidx.activity.ComponentActivity
import app.ads2.AdTestDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Screens that go through the interstitial still open the next screen or close, ad or no ad.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityAdUtilsTest {
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        AdTestDevice.prepare()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @Test
    fun nextScreenOpensAfterTheInterstitialStep() {
        val intent = Intent(activity, ComponentActivity::class.java)

        activity.startActivityWithAd(intent)
        AdTestDevice.idle()

        // nextStartedActivity is the intent Robolectric recorded; comparing components checks the
        // target screen.
        assertEquals(intent.component, shadowOf(activity).nextStartedActivity.component)
    }

    @Test
    fun screenClosesAfterTheInterstitialStep() {
        activity.showDefaultAd()
        AdTestDevice.idle()

        // Finishing is what showDefaultAd is expected to end with.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun actionRunsAfterTheInterstitialStep() {
        var ran = 0
        // The action is counted, so a second run would fail the check.
        activity.showInterstitialThen(false) { ran++ }
        AdTestDevice.idle()

        assertEquals(1, ran)
    }
}
