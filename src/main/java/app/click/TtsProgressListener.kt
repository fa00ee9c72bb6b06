package app.click

import android.speech.tts.UtteranceProgressListener
import app.binding.AnnotationBinding
import com.valledex.languagetranslator.ui.component.annotation.AnnotationActivity

class TtsProgressListener(private val binding: AnnotationBinding,
                          private val activity: AnnotationActivity) : UtteranceProgressListener() {

    override fun onStart(utteranceId: String) {

    }

    /**
     * This is not called on the main thread, so the view update is posted to the UI thread: both
     * speak buttons show idle and the swap button works again (from app/runner/DispatchTask.kt,
     * case 17).
     */
    override fun onDone(utteranceId: String) {

        activity.runOnUiThread {
            binding.ivVolumeFrom.isSelected = false
            binding.ivVolumeTo.isSelected = false
            binding.ivSwapSpeak.isEnabled = true
        }
    }

    override fun onError(utteranceId: String) {

    }
}
