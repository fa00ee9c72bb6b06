package app.click

import android.speech.tts.UtteranceProgressListener
import app.binding.AnnotationBinding
import app.runner.DispatchTask
import com.valledex.languagetranslator.ui.component.annotation.AnnotationActivity

class TtsProgressListener(private val binding: AnnotationBinding,
                          private val activity: AnnotationActivity) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String) {

    }

    /**
     * This is not called on the main thread, so the view update is posted to the UI thread.
     */
    override fun onDone(utteranceId: String) {

        activity.runOnUiThread(DispatchTask(binding, 17))
    }

    override fun onError(utteranceId: String) {

    }
}
