/*
 * Replaces the output field's text with a result string, just as TargetTextSetter does.
 */
package app.translator.actions

import app.binding.ActivityTranslatorBinding

internal class ResultTextSetter(private val binding: ActivityTranslatorBinding) : (String) -> Unit {
    override fun invoke(resultText: String) {
        binding.outputText.setText(resultText)
    }
}
