/*
 * Loads a RewardedAdManager's ad on a Robolectric activity and counts how often the after-ad
 * action runs. The tests wait on the looper only where the ad is actually shown.
 */
package app.ads2

import android.app.Application
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfig

/**
 * The rewarded ad before a model download: the download goes on once the ad is closed, or at
 * once when the ad-click limit is reached.
 */
@RunWith(RobolectricTestRunner::class)
class RewardedAdManagerTest {
    private lateinit var app: Application
    private lateinit var activity: ComponentActivity
    private var closed = 0

    @Before
    fun setUp() {
        app = AdTestDevice.prepare()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @Test
    fun downloadGoesOnAfterTheAdIsClosed() {
        val manager = RewardedAdManager()
        manager.loadRewardedAd(activity)
        AdTestDevice.idle()

        manager.showRewardedAd(activity) { closed++ }
        // Zero before the looper runs, because the action waits for the ad to close.
        assertEquals(0, closed)
        AdTestDevice.idle()

        assertEquals(1, closed)
        // The showing flag is cleared once the ad closes.
        assertFalse(manager.isAdShowing)
    }

    @Test
    fun downloadGoesOnAtOnceOnceTheClickLimitIsReached() {
        val manager = RewardedAdManager()
        manager.loadRewardedAd(activity)
        AdTestDevice.idle()
        val limit = RemoteConfig.getInstance().getInt("number_click_ads_to_limit")
        // Set after the ad has loaded, so the refusal happens at show time.
        AdTestDevice.adsPrefs(app).edit().putInt("number_click_ads_to_limit", limit).commit()

        manager.showRewardedAd(activity) { closed++ }

        // One with no looper idle, so the action ran inside showRewardedAd itself.
        assertEquals(1, closed)
    }
}
