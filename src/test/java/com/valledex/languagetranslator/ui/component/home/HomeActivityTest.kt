/*
 * Robolectric tests of the home screen. Each test builds HomeActivity through open(), which runs
 * setup and then idles a second. It then drives clicks, activity results, dialogs and lifecycle
 * changes, and checks the views and the shared preferences that hold the language pair. Screens
 * that home starts are never run: their intents are taken from the shadow, and results are fed
 * back with receiveResult. Remote Config values are put into the instance's defaults map by
 * reflection and restored from the XML defaults in a finally block.
 */
package com.valledex.languagetranslator.ui.component.home

import app.ads2.AdTestDevice
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.model.LanguageSelect
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.StartupDevice
import com.valledex.languagetranslator.service.ScreenOnService
import com.valledex.languagetranslator.ui.component.captureimage.CaptureActivity
import com.valledex.languagetranslator.ui.component.discover.DiscoverActivity
import com.valledex.languagetranslator.ui.component.dorvorix.DorvoRixActivity
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.learn.LearnActivity
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import com.valledex.languagetranslator.ui.component.setting.SettingActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import com.valledex.languagetranslator.ui.component.voicetranslate.VoiceTranslateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Home: the language pair, the tiles and what it does in the background. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Built per test instance, so each test starts from a fresh prepared device.
     */
    private val app = StartupDevice.prepare()

    private fun open(): ActivityController<HomeActivity> {
        // The controller is returned rather than the activity so a test can pause and resume it
        // later.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        AdTestDevice.idle(1000)
        return controller
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun thePairShowsFromPrefsThePickerResultIsShownAndSavedAndSwapSwaps() {
        // commit() writes synchronously, so onCreate reads French and German.
        StartupDevice.prefs(app).edit().putString("language_select_one", "French").putString("language_select_two", "German").commit()
        val home = open().get()
        assertEquals("French", text(home, R.id.itemFirstLanguage))
        assertEquals("German", text(home, R.id.itemSecondLanguage))

        home.findViewById<View>(R.id.itemSecondLanguage).performClick()
        AdTestDevice.idle(2000)
        // Tapping the second language starts DownloadModelActivity for a result with 1 in
        // "type_select_translate".
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(DownloadModelActivity::class.java.name, picker.intent.component!!.className)
        assertEquals(1, picker.intent.getIntExtra("type_select_translate", -1))
        val picked = LanguageSelect(code = "ja", displayName = "Japanese", flag = null, isSelect = true, isDownload = true, timeRecent = 0L)
        // The result carries a LanguageSelect under "language_model". Home shows its displayName
        // and saves it as the second language.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("language_model", picked))
        assertEquals("Japanese", text(home, R.id.itemSecondLanguage))
        assertEquals("Japanese", StartupDevice.prefs(app).getString("language_select_two", null))

        // The swap exchanges both the two texts and the two saved preferences.
        home.findViewById<View>(R.id.ivReverse).performClick()

        assertEquals("Japanese", text(home, R.id.itemFirstLanguage))
        assertEquals("French", text(home, R.id.itemSecondLanguage))
        assertEquals("Japanese", StartupDevice.prefs(app).getString("language_select_one", null))
        assertEquals("French", StartupDevice.prefs(app).getString("language_select_two", null))
    }

    @Test
    fun eachTileOpensItsScreen() {
        // Granted up front so the camera tile goes straight to its screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = open().get()
        val tiles = mapOf(
            R.id.ivCamera to CaptureActivity::class.java,
            R.id.tvHintTranslate to TranslatorActivity::class.java,
            R.id.ivBgQuick to DorvoRixActivity::class.java,
            R.id.ivMic to VoiceTranslateActivity::class.java,
            R.id.ivSettings to SettingActivity::class.java,
            R.id.ivBgLearn to LearnActivity::class.java,
            R.id.ivBgDiscover to DiscoverActivity::class.java,
            R.id.ivPremium to PremiumActivity::class.java,
        )
        // Each click is followed by 3 s of idling for anything shown before the screen opens.
        // nextStartedActivity takes the intent off the queue, so each pass sees only its own
        // start.
        for ((id, screen) in tiles) {
            home.findViewById<View>(id).performClick()
            AdTestDevice.idle(3000)
            // Safe calls make a missing start fail as an assertion rather than a
            // NullPointerException.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun aPairChangedInTheTranslatorIsReadAgainAfterTheInterstitial() {
        val home = open().get()
        home.findViewById<View>(R.id.tvHintTranslate).performClick()
        AdTestDevice.idle(3000)
        val translator = shadowOf(home).nextStartedActivityForResult
        assertEquals(TranslatorActivity::class.java.name, translator.intent.component!!.className)

        // The translator's change is imitated by writing the pair to preferences. The result with
        // "is_change_data" set to true then makes home read the pair again.
        StartupDevice.prefs(app).edit().putString("language_select_one", "Arabic").putString("language_select_two", "Greek").commit()
        shadowOf(home).receiveResult(translator.intent, Activity.RESULT_OK, Intent().putExtra("is_change_data", true))

        assertEquals("Arabic", text(home, R.id.itemFirstLanguage))
        assertEquals("Greek", text(home, R.id.itemSecondLanguage))
    }

    @Test
    fun theLockTileTurnsTheWordLockScreenOnAndOff() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = open().get()
        home.findViewById<View>(R.id.ivBgLock).performClick()
        // While the word-lock screen is off, the dialog's button reads Enable.
        val enable = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvEnable)
        assertEquals(app.getString(R.string.enable), enable.text)
        enable.performClick()
        assertTrue(StartupDevice.prefs(app).getBoolean("is_show_word_lock_screen", false))

        // The second tap finds the feature on, so the same button now reads Disable.
        home.findViewById<View>(R.id.ivBgLock).performClick()
        val disable = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvEnable)
        assertEquals(app.getString(R.string.disable), disable.text)
        disable.performClick()
        // The default of true means the assertion passes only if false was actually written.
        assertFalse(StartupDevice.prefs(app).getBoolean("is_show_word_lock_screen", true))
    }

    @Test
    fun inTheBackgroundModelsAreListedAndTheShortcutServiceStartsOnceNotificationsAreAllowed() {
        val controller = open()
        // Background work records the downloaded models under "model_downloaded_mlkit"; on this
        // device that is just "en".
        AdTestDevice.waitFor { StartupDevice.prefs(app).contains("model_downloaded_mlkit") }
        assertEquals("en", StartupDevice.prefs(app).getString("model_downloaded_mlkit", null))
        val request = shadowOf(controller.get()).lastRequestedPermission
        // Exactly one permission is requested, for notifications.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())

        // Pause, then grant, then resume, so the resume is the first point at which home sees the
        // permission and starts ScreenOnService.
        controller.pause()
        AdTestDevice.idle(1000)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller.resume()

        assertEquals(ScreenOnService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun backAsksBeforeLeavingAndExitClosesTheApp() {
        val home = open().get()
        // Deprecated, but it still dispatches back handling to the activity.
        @Suppress("DEPRECATION")
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // tvExit in the leave dialog finishes home.
        dialog.findViewById<View>(R.id.tvExit).performClick()

        assertTrue(home.isFinishing)
    }

    /** Sets Remote Config values, as a fetch would (the stand-in keeps them with its defaults). */
    @Suppress("UNCHECKED_CAST")
    private fun remote(vararg values: Pair<String, String>) =
        (FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>).putAll(values)

    /** Home is version 37: an offered update can wait, a forced one closes the app when closed. */
    @Test
    fun theUpdateDialogFollowsTheRemoteConfigVersions() {
        // try/finally restores the defaults even if an assertion fails.
        try {
            // Minimum 1 and current 38 against home's 37: an update is offered, but it is not
            // required.
            remote("minimum_version" to "1", "current_version" to "38")
            val offered = open().get()
            val later = ShadowDialog.getLatestDialog()
            // Do later closes the dialog and home stays open.
            later.findViewById<View>(R.id.tvDoLater).performClick()
            assertFalse(later.isShowing)
            assertFalse(offered.isFinishing)

            // putAll merges, so current_version stays 38 and the minimum rises to 38, which forces
            // the update.
            remote("minimum_version" to "38")
            // Set to false before the second open, which is expected to show a dialog again.
            StartupDevice.adsPrefs(app).edit().putBoolean("show_dialog_update", false).commit()
            val forced = open().get()
            val must = ShadowDialog.getLatestDialog()
            // A forced update hides Do later, and closing the dialog finishes home.
            assertEquals(View.GONE, must.findViewById<View>(R.id.tvDoLater).visibility)
            must.findViewById<View>(R.id.ivClose).performClick()
            assertTrue(forced.isFinishing)
        } finally {
            // Reloads the XML defaults, replacing the values injected above.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }
}
