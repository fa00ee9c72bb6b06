/*
 * Exercises TranslatorActivity with English saved as the first language and French as the second
 * before every test. One helper opens the screen; another types text, taps translate and waits for
 * output. The tests then check what that output drives: the history rows in AppDatabase, the swap,
 * text-to-speech, the clipboard, the language picker's results, the offline download dialog, the
 * file cache, and the screens the toolbar and menu open. Expected translations are each input word
 * reversed behind the target code in brackets, so an error in source, target or word order shows
 * up in one string.
 */
package com.valledex.languagetranslator.ui.component.translator

import app.ads2.AdTestDevice
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.model.LanguageSelect
import app.support.TranslateLanguageUtils
import app.support.TranslateTestDevice
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.data.local.AppDatabase
import com.valledex.languagetranslator.ui.component.captureimage.CaptureActivity
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.favorite.FavoriteActivity
import com.valledex.languagetranslator.ui.component.history.HistoryActivity
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The translator as Home opens it, with English -> French saved. */
@RunWith(RobolectricTestRunner::class)
class TranslatorActivityTest {
    private lateinit var app: Application
    private lateinit var activity: TranslatorActivity

    @Before
    fun setUp() {
        // The two names go under the keys the screen reads for its first and second language, and
        // commit writes them before any activity exists.
        app = TranslateTestDevice.prepare()
        TranslateTestDevice.prefs(app).edit()
            .putString("language_select_one", "English").putString("language_select_two", "French").commit()
    }

    /**
     * Defaults to a plain intent with no extras; tests that need extras pass their own intent.
     */
    private fun open(intent: Intent = Intent(app, TranslatorActivity::class.java)) {
        activity = Robolectric.buildActivity(TranslatorActivity::class.java, intent).setup().get()
    }

    /**
     * The helper waits only for the output to become non-empty, so a caller translating again must
     * clear the output first or the wait ends at once on the old text.
     */
    private fun translate(text: String) {
        activity.binding.inputText.setText(text)
        activity.binding.tvTranslate.performClick()
        AdTestDevice.waitFor { activity.binding.outputText.text.isNotEmpty() }
    }

    @Test
    fun typedTextIsTranslatedAndKeptInTheHistory() {
        open()
        translate("Good morning")

        assertEquals("[fr] dooG gninrom", activity.binding.outputText.text.toString())
        assertEquals(View.GONE, activity.binding.pbTranslate.visibility)
        val dao = AppDatabase.getDatabase(app).languageTranslatorDao()
        // The history row is written separately from the click, so the read is repeated until a
        // row appears; a single read right after translating could still be empty.
        var history = runBlocking(Dispatchers.IO) { dao.getAll() }
        AdTestDevice.waitFor { history = runBlocking(Dispatchers.IO) { dao.getAll() }; history.isNotEmpty() }
        assertEquals("Good morning", history[0].inputText)
        assertEquals("[fr] dooG gninrom", history[0].outputText)
        // The target is stored as the code fr, not as the saved name French.
        assertEquals("fr", history[0].targetLanguage)
    }

    @Test
    fun swapSpeakCopyAndClear() {
        open()
        translate("Good morning")

        // Swap exchanges both the languages and the texts, so the wait is for the output to read
        // the original text again.
        activity.binding.ivSwap.performClick()
        AdTestDevice.waitFor { activity.binding.outputText.text.toString() == "Good morning" }
        assertEquals("French", activity.binding.itemFirstLanguage.languageName.text.toString())
        assertEquals("[fr] dooG gninrom", activity.binding.inputText.text.toString())
        assertEquals("Good morning", activity.binding.outputText.text.toString())
        // The swap is saved as well: French is now under the first-language key.
        assertEquals("French", TranslateTestDevice.prefs(app).getString("language_select_one", null))

        activity.binding.ivSpeakOutput.performClick()
        // Speaking the output sends the current output text, which is Good morning after the swap,
        // and marks the button as selected.
        assertEquals("Good morning", shadowOf(activity.textToSpeech).lastSpokenText)
        assertTrue(activity.binding.ivSpeakOutput.isSelected)

        activity.binding.ivCopy.performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("Good morning", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copying also shows the text_copied message as the latest toast.
        assertEquals(activity.getString(R.string.text_copied), TranslateTestDevice.toast())

        activity.binding.ivClear.performClick()
        assertEquals("", activity.binding.inputText.text.toString())
        assertEquals("", activity.binding.outputText.text.toString())
        // With both fields empty, copy shows please_enter_your_text instead of copying.
        activity.binding.ivCopy.performClick()
        assertEquals(activity.getString(R.string.please_enter_your_text), TranslateTestDevice.toast())
        // Speech goes on after a clear.
        activity.binding.inputText.setText("Hello")
        activity.binding.ivSpeakInput.performClick()
        AdTestDevice.waitFor { shadowOf(activity.textToSpeech).lastSpokenText == "Hello" }
        assertEquals("Hello", shadowOf(activity.textToSpeech).lastSpokenText)
    }

    @Test
    fun aPickedLanguageIsShownSavedAndUsed() {
        open()
        activity.binding.inputText.setText("Good morning")
        // Tapping the second language asks DownloadModelActivity for a pick with
        // type_select_translate set to 1; the first language sends 0, as the toolbar test checks.
        activity.binding.itemSecondLanguage.root.performClick()
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DownloadModelActivity::class.java.name, request.intent.component!!.className)
        assertEquals(1, request.intent.getIntExtra("type_select_translate", 0))

        // The picked language travels as a LanguageSelect extra; its code de is used for the
        // translation, and its name German is shown and saved.
        val german = LanguageSelect(0, "de", "German", null, true, false, 0)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("language_model", german))
        // Receiving the pick retranslates the already typed text without another tap, which gives
        // the [de] output.
        AdTestDevice.waitFor { activity.binding.outputText.text.isNotEmpty() }

        assertEquals("German", activity.binding.itemSecondLanguage.languageName.text.toString())
        assertEquals("German", TranslateTestDevice.prefs(app).getString("language_select_two", null))
        assertEquals("[de] dooG gninrom", activity.binding.outputText.text.toString())
    }

    @Test
    fun theVoiceScreensTextIsTranslatedOnOpening() {
        // text_listening fills the input, and with start_voice set the screen translates it on
        // opening with no tap.
        open(Intent(app, TranslatorActivity::class.java).putExtra("text_listening", "Good night").putExtra("start_voice", true))
        AdTestDevice.waitFor { activity.binding.outputText.text.isNotEmpty() }

        assertEquals("Good night", activity.binding.inputText.text.toString())
        assertEquals("[fr] dooG thgin", activity.binding.outputText.text.toString())
    }

    @Test
    fun offlineModeDownloadsBothModelsThenGoesHome() {
        open()
        activity.binding.toolbar.ivMore.performClick()
        activity.binding.tvOfflineMode.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("English", dialog.findViewById<TextView>(R.id.tvSourceLanguage)!!.text.toString())
        assertEquals("French", dialog.findViewById<TextView>(R.id.tvTargetLanguage)!!.text.toString())
        // Tapping the dialog's target starts a language pick whose result updates the dialog's
        // target label.
        dialog.findViewById<TextView>(R.id.tvTargetLanguage)!!.performClick()
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        // Robolectric records this start both as a for-result start and as a plain start; taking
        // it off the plain queue means the later wait for a started activity sees only Home.
        shadowOf(activity).nextStartedActivity // the same start, among all the starts
        val german = LanguageSelect(0, "de", "German", null, true, false, 0)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("language_model", german))
        assertEquals("German", dialog.findViewById<TextView>(R.id.tvTargetLanguage)!!.text.toString())
        // Reversing twice returns the pair to English then German, so the download is for en and
        // then de.
        dialog.findViewById<View>(R.id.ivReverse)!!.performClick()
        dialog.findViewById<View>(R.id.ivReverse)!!.performClick()

        dialog.findViewById<TextView>(R.id.tvDownload)!!.performClick()
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        // The saved downloads string must end with the pair just downloaded, source code then
        // target code, each after " || ".
        assertTrue(TranslateTestDevice.prefs(app).getString("model_downloaded_mlkit", "")!!.endsWith(" || en || de"))
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Home is started in a new task that clears the old one, and the download dialog is
        // closed.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        assertFalse(dialog.isShowing)
        // The models are on the device: a translation no longer needs the network, and keeps its
        // line breaks.
        System.setProperty("translate.endpoint", "http://127.0.0.1:1")
        // setLanguageItem puts German back as the second language, so this translation uses the
        // en-de pair downloaded above.
        activity.setLanguageItem(activity.binding.itemSecondLanguage, "German")
        translate("Good\nmorning")
        // The newline survives, and each word is reversed within its own line.
        assertEquals("[de] dooG\ngninrom", activity.binding.outputText.text.toString())
    }

    @Test
    fun theCacheAnswersARepeatAndWithNoAnswerTheInputComesBack() {
        open()
        translate("Good morning")
        // The cache file is named by the md5 of the source code, target code and text joined by
        // dashes, and it holds the translation.
        val cached = File(app.cacheDir, TranslateLanguageUtils.md5("en-fr-Good morning"))
        assertEquals("[fr] dooG gninrom", cached.readText())
        // Rewriting the file reveals whether the next identical request is answered from the cache
        // rather than translated afresh.
        cached.writeText("from the cache")
        // The online endpoint answers 404 under this prefix, and Cloud Translation refuses the
        // placeholder key.
        System.setProperty("translate.endpoint", System.getProperty("translate.endpoint") + "/nowhere")

        // Clearing empties the output, so the helper's wait ends only on the new result.
        activity.binding.ivClear.performClick()
        translate("Good morning")
        assertEquals("from the cache", activity.binding.outputText.text.toString())
        activity.binding.ivClear.performClick()
        // Good night has no cache file and no endpoint answers it, so the output falls back to the
        // input text itself.
        translate("Good night")
        assertEquals("Good night", activity.binding.outputText.text.toString())
    }

    @Test
    fun theToolbarAndMenuOpenTheirScreensAndBackTellsHome() {
        // The camera permission is granted up front, so the camera button is expected to start
        // CaptureActivity directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        open()
        // Waits for the next plain start and returns its class name, removing it so that each call
        // sees the next screen.
        fun next(): String {
            AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            return shadowOf(activity).nextStartedActivity.component!!.className
        }
        activity.binding.toolbar.history.performClick()
        assertEquals(HistoryActivity::class.java.name, next())
        activity.binding.toolbar.ivMore.performClick()
        activity.binding.tvFavorite.performClick()
        assertEquals(FavoriteActivity::class.java.name, next())
        // tvFavorite is gone afterwards, so choosing a menu row closes the menu.
        assertEquals(View.GONE, activity.binding.tvFavorite.visibility)
        activity.binding.ivCamera.performClick()
        assertEquals(CaptureActivity::class.java.name, next())
        activity.binding.toolbar.ivPremium.performClick()
        assertEquals(PremiumActivity::class.java.name, next())
        activity.binding.itemFirstLanguage.root.performClick()
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The first language opens the picker with type_select_translate 0; a missing extra would
        // read as the default -1.
        assertEquals(0, shadowOf(activity).nextStartedActivityForResult.intent.getIntExtra("type_select_translate", -1))

        activity.binding.toolbar.ivBack.performClick()
        AdTestDevice.waitFor { activity.isFinishing }
        // Back finishes with RESULT_OK and an is_change_data extra set to true.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("is_change_data", false))
    }

    @Test
    fun theWordLockToggleAsksForNotificationsThenTurnsTheScreenOn() {
        // The controller is kept so the screen can be paused and resumed after the permission is
        // granted.
        val controller = Robolectric.buildActivity(TranslatorActivity::class.java).setup()
        activity = controller.get()
        activity.binding.tvWordLock.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // The first toggle asks for exactly one permission, POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())

        // The user allows it in the system's dialog, then comes back.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller.pause().resume()
        // firstNotNullOf takes the first shown dialog that contains tvEnable, and fails if no
        // shown dialog has one.
        ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<View>(R.id.tvEnable) }.performClick()

        // Tapping enable stores is_show_word_lock_screen as true.
        assertTrue(TranslateTestDevice.prefs(app).getBoolean("is_show_word_lock_screen", false))
    }
}
