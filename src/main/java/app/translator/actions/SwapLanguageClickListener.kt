/*
 * Drives the input side of the translator screen by mode. Mode 0 toggles speaking the input text,
 * and mode 1 translates the input when the translate control is selected. Any other mode swaps the
 * two languages, moves the output into the input, translates it back and saves the new pair. The
 * two-argument constructor always builds mode 1.
 */
package app.translator.actions

import android.speech.tts.TextToSpeech
import android.view.View
import app.binding.ActivityTranslatorBinding
import app.support.TranslateLanguageUtils
import app.support.show
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity.SetInputTextHandler
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity.TranslateInputHandler
import java.util.Locale

class SwapLanguageClickListener(
    private val translatorActivity: TranslatorActivity,
    private val binding: ActivityTranslatorBinding,
    private val mode: Int
) : View.OnClickListener {

    constructor(binding: ActivityTranslatorBinding, translatorActivity: TranslatorActivity) : this(
        translatorActivity,
        binding,
        mode = 1
    )

    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                // Unlike speaking the output, the toggle here flips only when an engine exists, so
                // with no engine the button does not change.
                translatorActivity.textToSpeech?.let { textToSpeech ->
                    translatorActivity.hideKeyboard()
                    binding.ivSpeakInput.isSelected = !binding.ivSpeakInput.isSelected

                    val status = textToSpeech.setLanguage(
                        TranslateLanguageUtils.toLanguageCode(binding.itemFirstLanguage.languageName.text.toString())?.let { Locale(it) }
                    )

                    if (binding.ivSpeakInput.isSelected) {
                        if (translatorActivity.ttsInitStatus == TextToSpeech.SUCCESS) {
                            // If the language is not supported, fallback to English
                            if (status == TextToSpeech.LANG_MISSING_DATA || status == TextToSpeech.LANG_NOT_SUPPORTED) {
                                textToSpeech.setLanguage(Locale.US)
                                translatorActivity.speakText(binding.inputText.text.toString())
                            } else {
                                translatorActivity.speakText(binding.inputText.text.toString())
                            }
                        } else {
                            textToSpeech.setLanguage(Locale.US)
                            translatorActivity.speakText(binding.inputText.text.toString())
                        }
                    } else {
                        // Stop if button is deselected
                        textToSpeech.stop()
                    }
                }
            }

            1 -> {
                // Nothing happens unless tvTranslate is selected.
                if (binding.tvTranslate.isSelected) {
                    binding.pbTranslate.show()
                    // Input over 5000 characters is not sent: 5000 characters translate, while
                    // 5001 show the max-length message in the output field instead.
                    if (binding.inputText.text.toString().length > 5000) {
                        binding.outputText.setText(translatorActivity.getString(R.string.max_length_translate))
                    } else {
                        val firstLanguage = binding.itemFirstLanguage.languageName.text.toString()
                        val secondLanguage = binding.itemSecondLanguage.languageName.text.toString()
                        // Translation runs from the first to the second language, and
                        // TranslateInputHandler receives the result.
                        TranslateLanguageUtils.translateWithDefaults(
                            translatorActivity,
                            binding.inputText.text.toString(),
                            firstLanguage,
                            secondLanguage,
                            TranslateInputHandler(binding, translatorActivity)
                        )
                    }
                }
            }

            else -> {
                translatorActivity.hideKeyboard()

                // Both names are read before either item is rewritten, so the first name is not
                // lost when the first item takes the second language.
                val firstLanguage = binding.itemFirstLanguage.languageName.text.toString()
                val secondLanguage = binding.itemSecondLanguage.languageName.text.toString()

                translatorActivity.setLanguageItem(binding.itemFirstLanguage, secondLanguage)
                translatorActivity.setLanguageItem(binding.itemSecondLanguage, firstLanguage)

                val textAfterTranslate = binding.outputText.text.toString()
                // The old output becomes the new input and is translated from the previous second
                // language to the previous first, so the pair direction matches the swapped items.
                binding.inputText.setText(textAfterTranslate)
                TranslateLanguageUtils.translateWithDefaults(
                    translatorActivity,
                    binding.inputText.text.toString(),
                    secondLanguage,
                    firstLanguage,
                    SetInputTextHandler(binding)
                )

                // The saved pair follows the swapped order, so the new first language is stored
                // first.
                translatorActivity.saveLanguages(
                    secondLanguage,
                    firstLanguage
                )
            }
        }
    }
}
