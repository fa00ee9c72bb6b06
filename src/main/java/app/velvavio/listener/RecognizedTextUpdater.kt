/*
 * Copies a translation result into the activity: trimmed originText lines go into targetLanguage
 * and the data items' text goes into sourceText, each joined with newlines.
 */
package app.velvavio.listener

import app.model.DataVelvaVio
import com.valledex.languagetranslator.ui.component.velvavio.VelvaVioActivity

 class RecognizedTextUpdater (
    private val activity: VelvaVioActivity,
    private val translationResult: DataVelvaVio
){
    fun update() {
        activity.targetLanguage = translationResult.originText.joinToString("\n") { it.trim() }
        activity.sourceText = translationResult.data.joinToString("\n") { it.text }
    }
 }
