/*
 * Starts the download-model screen for the first language slot through the activity's
 * downloadModelLauncher, so the chosen language comes back to that launcher's callback. The extras
 * carry slot index 0 and the slot's current text.
 */
package com.valledex.languagetranslator.ui.component.voicetranslate

import android.content.Intent
import app.binding.VoiceTranslateBinding
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity

internal class OpenFirstLanguageDownloadAction(
    private val activity: VoiceTranslateActivity,
    private val binding: VoiceTranslateBinding
) : () -> Unit {
    override fun invoke() {
        activity.downloadModelLauncher.launch(
            Intent(activity, DownloadModelActivity::class.java).apply {
                putExtra("type_select_translate", 0)
                putExtra("sorted_language", binding.tvFirst.text)
            }
        )
    }
}
