/*
 * Tests VoiceTranslateActivity with English and French saved as the two languages and a fresh
 * screen built before each test. Speech recognition is driven by handing the screen a recognizer
 * result, after which the screen must open TranslatorActivity. The translator is then built from
 * that intent to check the translation. The other tests cover picking, swapping and reporting
 * languages back, and keeping the side being picked across a recreate.
 */
package com.valledex.languagetranslator.ui.component.voicetranslate

import app.ads2.AdTestDevice
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.TextView
import app.model.LanguageSelect
import app.support.TranslateTestDevice
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Voice translate as Home opens it, with English -> French saved. */
@RunWith(RobolectricTestRunner::class)
class VoiceTranslateActivityTest {
    private lateinit var app: Application
    private lateinit var activity: VoiceTranslateActivity

    @Before
    fun setUp() {
        app = TranslateTestDevice.prepare()
        TranslateTestDevice.prefs(app).edit()
            .putString("language_select_one", "English").putString("language_select_two", "French").commit()
        // The screen is built after the preferences are committed, so it opens on English and
        // French.
        activity = Robolectric.buildActivity(VoiceTranslateActivity::class.java).setup().get()
    }

    /**
     * Reads a text view's current text as a plain String for comparison.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun whatIsHeardIsTranslated() {
        activity.findViewById<android.view.View>(R.id.ivBgMicVoice).performClick()
        // The mic starts the system recognizer for a result, and the test supplies that result
        // itself.
        val listening = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listening.intent.action)

        // EXTRA_RESULTS is a list of candidates; with only Good morning in it, the translator must
        // receive that text.
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Good morning"))
        shadowOf(activity).receiveResult(listening.intent, Activity.RESULT_OK, heard)
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TranslatorActivity::class.java.name, opened.component!!.className)

        // Building the translator from the opened intent shows that the heard text arrives as its
        // input and is translated to French on opening.
        val translator = Robolectric.buildActivity(TranslatorActivity::class.java, opened).setup().get()
        AdTestDevice.waitFor { translator.binding.outputText.text.isNotEmpty() }
        assertEquals("Good morning", translator.binding.inputText.text.toString())
        assertEquals("[fr] dooG gninrom", translator.binding.outputText.text.toString())
    }

    @Test
    fun languagesArePickedSwappedAndReportedBack() {
        assertEquals("English", text(R.id.tvFirst))
        activity.findViewById<TextView>(R.id.tvFirst).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DownloadModelActivity::class.java.name, request.intent.component!!.className)
        // tvFirst opened the picker, so the returned German replaces the first language.
        val german = LanguageSelect(0, "de", "German", null, true, false, 0)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("language_model", german))
        assertEquals("German", text(R.id.tvFirst))

        // Reverse swaps the pair, so French goes first and German, now second, is saved under
        // language_select_two.
        activity.findViewById<android.view.View>(R.id.ivReverse).performClick()
        assertEquals("French", text(R.id.tvFirst))
        assertEquals("German", TranslateTestDevice.prefs(app).getString("language_select_two", null))

        activity.findViewById<android.view.View>(R.id.ivBack).performClick()
        // Back sets is_change_data to true on its result and finishes the screen.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("is_change_data", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePickedSideSurvivesTheScreenBeingRecreated() {
        val controller = Robolectric.buildActivity(VoiceTranslateActivity::class.java).setup()
        controller.get().findViewById<TextView>(R.id.tvSecond).performClick()
        val request = shadowOf(controller.get()).nextStartedActivityForResult
        // Recreate destroys the screen while the pick is still pending, so the side being picked
        // has to survive in the new instance.
        controller.recreate()

        val german = LanguageSelect(0, "de", "German", null, true, false, 0)
        // callOnActivityResult delivers the result to the new instance by request code, because
        // the request was recorded by the old instance.
        shadowOf(controller.get()).callOnActivityResult(request.requestCode, Activity.RESULT_OK, Intent().putExtra("language_model", german))
        // German lands on the second side, the one tapped before the recreate, and English stays
        // first.
        assertEquals("English", controller.get().findViewById<TextView>(R.id.tvFirst).text.toString())
        assertEquals("German", controller.get().findViewById<TextView>(R.id.tvSecond).text.toString())
    }
}
