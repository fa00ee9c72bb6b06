/*
 * Back action that returns RESULT_OK with is_change_data set to true to the caller of the voice
 * screen, then finishes the activity.
 */
package com.valledex.languagetranslator.ui.component.voicetranslate

import android.app.Activity
import android.content.Intent

internal class ResultFinisherAction(private val activity: VoiceTranslateActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent().apply {
            putExtra("is_change_data", true)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
