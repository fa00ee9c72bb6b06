package app.translator.actions

import app.binding.ActivityTranslatorBinding

/**
 * Replaces the binding's textView content with the given text.
 */
internal class SourceTextSetter(private val binding: ActivityTranslatorBinding) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.outputText.setText(text)
    }
}
