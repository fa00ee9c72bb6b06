/*
 * Loads ads into layout_native_ads and layout_banner_ads on a Robolectric activity. It checks the
 * slot's child count, the shimmer's visibility and a completion counter. Ads are turned off
 * through the Ads_Open preferences, either with is_enable_ads set to false or with a stored click
 * count at the limit.
 */
package app.ads2

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import com.valledex.languagetranslator.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfig

/**
 * Native and banner ads on a screen: they load into the screen's slot unless ads are off
 * (premium) or the ad-click limit is reached, and every refusal still reports completion.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdHelperTest {
    private lateinit var app: Application
    private lateinit var activity: ComponentActivity
    private var completed = 0

    @Before
    fun setUp() {
        app = AdTestDevice.prepare()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The native layout holds both native_ad_container and shimmer_container, which the checks
        // read.
        activity.setContentView(R.layout.layout_native_ads)
    }

    private fun container(): FrameLayout = activity.findViewById(R.id.native_ad_container)

    private fun load() {
        // completed counts each completion report; a refused load is expected to report too.
        NativeAdHelper.instance.loadNativeAd(activity, null, "screen_setting") { completed++ }
        AdTestDevice.idle()
    }

    @Test
    fun adLoadsIntoTheScreensSlot() {
        load()

        assertEquals(1, container().childCount)
        assertEquals(1, completed)
        // The shimmer is hidden once the ad is in the slot.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmer_container).visibility)
    }

    @Test
    fun premiumUsersGetNoAd() {
        AdTestDevice.adsPrefs(app).edit().putBoolean("is_enable_ads", false).commit()

        load()

        assertEquals(0, container().childCount)
        assertEquals(1, completed)
    }

    @Test
    fun adClicksCountUntilTheLimitStopsAds() {
        val limit = RemoteConfig.getInstance().getInt("number_click_ads_to_limit")
        load()
        // Each click on tvOpenAds inside the loaded ad is expected to add one to the stored count.
        repeat(limit) {
            container().findViewById<View>(R.id.tvOpenAds).performClick()
        }
        assertEquals(limit, AdTestDevice.adsPrefs(app).getInt("number_click_ads_to_limit", 0))

        // Clearing the slot shows whether the second load adds a view; completed reaches 2 because
        // both loads report.
        container().removeAllViews()
        load()

        assertEquals(0, container().childCount)
        assertEquals(2, completed)
    }

    @Test
    fun bannerShowsOnlyWhileAdsAreOn() {
        activity.setContentView(R.layout.layout_banner_ads)
        val banner = activity.findViewById<LinearLayout>(R.id.banner_container)

        BannerAdManager.getInstance().loadBanner(activity)
        AdTestDevice.idle()
        assertEquals(1, banner.childCount)

        // The banner is cleared first, so a zero count can only come from the second load.
        banner.removeAllViews()
        AdTestDevice.adsPrefs(app).edit().putBoolean("is_enable_ads", false).commit()
        BannerAdManager.getInstance().loadBanner(activity)
        AdTestDevice.idle()
        assertEquals(0, banner.childCount)
    }
}
