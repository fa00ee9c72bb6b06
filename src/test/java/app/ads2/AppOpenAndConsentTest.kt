/*
 * Checks, on a Robolectric device, three things about the launcher's ads. The consent step reports
 * true and leaves an app-open manager set up. A loaded app-open ad shows, closes the dialog handed
 * to the manager and loads again. No app-open ad loads once the stored ad-click count reaches the
 * Remote Config limit. Each test starts from AdTestDevice.prepare and a resumed ComponentActivity.
 */
package app.ads2

import android.app.Application
import android.app.Dialog
import androidx.activity.ComponentActivity
import com.zenlavo.ads.AppOpenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfig

/** The launcher's consent step and the app-open ad it sets up. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAndConsentTest {
    private lateinit var app: Application
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        app = AdTestDevice.prepare()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @Test
    fun consentStepSetsUpAdsAndLetsTheLauncherGoOn() {
        // The first run asks the consent SDK; a later run already knows consent is not required.
        repeat(2) {
            val util = InterstitialUtil()
            val results = mutableListOf<Boolean>()

            // The callback collects every result, so a second call would show up as a list longer
            // than one.
            util.loadUmpConsentForm(activity, app) { results += it }
            // The consent step works on its background thread.
            AdTestDevice.waitFor { results.isNotEmpty() }
            AdTestDevice.idle()

            // Exactly one result, true, is expected on both the first and the repeated run.
            assertEquals(listOf(true), results)
            assertNotNull(util.appOpenManager)
        }
    }

    @Test
    fun appOpenAdShowsThenReloadsAndClosesItsDialog() {
        val manager = AppOpenManager(app)
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        manager.loadAd()
        AdTestDevice.idle()
        assertTrue(manager.isAdAvailable())

        val dialog = Dialog(activity).also { it.show() }
        // The manager is expected to dismiss this dialog once the ad is shown.
        manager.alertDialog = dialog
        manager.showAdIfAvailable(activity, AppOpenAdCallback(manager, activity))
        AdTestDevice.idle()

        assertFalse(dialog.isShowing)
        assertFalse(manager.isShowingAd)
        // Still true after the show, so the manager has loaded a new ad.
        assertTrue(manager.isAdAvailable())
    }

    @Test
    fun noAppOpenAdOnceTheClickLimitIsReached() {
        val limit = RemoteConfig.getInstance().getInt("number_click_ads_to_limit")
        // The stored count uses the same name as the Remote Config key; writing the limit itself
        // puts the count right at the limit.
        AdTestDevice.adsPrefs(app).edit().putInt("number_click_ads_to_limit", limit).commit()
        val manager = AppOpenManager(app)
        Robolectric.buildActivity(ComponentActivity::class.java).setup()

        manager.loadAd()
        AdTestDevice.idle()

        assertFalse(manager.isAdAvailable())
    }
}
