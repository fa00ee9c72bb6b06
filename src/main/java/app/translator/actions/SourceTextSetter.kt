package app.translator.actions

import app.binding.ActivityTranslatorBinding

/**
 * Replaces the input field's content with the given text.
 */
internal class SourceTextSetter(private val binding: ActivityTranslatorBinding) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.inputText.setText(text)
    }
}
