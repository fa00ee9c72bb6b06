/*
 * Receives text-to-speech progress events. When an utterance finishes, it clears the selected
 * state of the translator's buttons; start and error events do nothing.
 */
package app.translator.actions

import android.speech.tts.UtteranceProgressListener
import app.binding.ActivityTranslatorBinding
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity

internal class SpeechProgressListener(private val activity: TranslatorActivity, private val binding: ActivityTranslatorBinding) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String) {}

    override fun onDone(utteranceId: String) {
        // Progress callbacks can arrive off the main thread, so the view change is posted to the
        // UI thread.
        activity.runOnUiThread(binding::unselectAllButtons)
    }

    override fun onError(utteranceId: String) {}

}
