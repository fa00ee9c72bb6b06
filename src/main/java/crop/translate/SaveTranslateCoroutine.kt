/*
 * Saves a cropped bitmap as a JPEG, recognizes its text with ML Kit and sends that text on for
 * translation. saveAndTranslateImage writes the file, finds the source language by its English
 * display name, picks a recognizer for the script and runs it asynchronously. Recognized blocks
 * are joined with a "|||" separator and passed to TranslateLanguageUtils.translate, and
 * TextResultHandler maps the result back onto the blocks. The early exits, the empty-text case and
 * recognition failure clear CropViewModel.loading here; on the translation path TextResultHandler
 * clears it and publishes a DataVelvaVio with the saved file's FileProvider URI.
 */
package crop.translate

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.core.content.FileProvider
import app.capture.Language
import app.model.DataVelvaVio
import app.model.LanguageSelect
import app.model.TextWithBounds
import app.support.TranslateLanguageUtils
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

class SaveTranslateCoroutine(
    private val file: File,
    private val bitmap: Bitmap?,
    private val viewModel: CropViewModel,
    private val sourceLanguage: String,
    private val context: Context,
    private val targetLanguage: String
) {

    fun saveAndTranslateImage() {
        // Quality 100 writes the JPEG at maximum quality. With a null bitmap the stream still
        // creates or truncates the file and leaves it empty, and the file is written before any of
        // the early returns below.
        FileOutputStream(file).use { out ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }

        // Lists every language code that ML Kit translation supports, not only downloaded ones;
        // whether a model is downloaded comes from the isDownload check below.
        val downloadedLanguageCodes: List<String> = TranslateLanguage.getAllLanguages()
        val languageDataSelectList = downloadedLanguageCodes.map { code ->
            val locale = Locale(code)
            // Without a matching Language entry flagRes is null, and because .let is called
            // without ?. the LanguageSelect is still built, with a null flag. isDownload splits
            // the saved "model_downloaded" string on " || ": "en || fr" gives [en, fr], so code
            // "fr" is marked downloaded.
            Language.entries.firstOrNull { it.getLanguageCode() == code }
                ?.getLanguageFlagRes()
                .let { flagRes ->
                    LanguageSelect(
                        0,
                        code = code,
                        displayName = locale.getDisplayLanguage(Locale.ENGLISH),
                        flag = flagRes,
                        isSelect = false,
                        isDownload = (viewModel.application.getSharedPreferences(
                            "app_prefs",
                            Context.MODE_PRIVATE
                        ).getString("model_downloaded", "") ?: "").split(" || ").contains(code),
                        0L
                    )
                }
        }

        // sourceLanguage is matched against the English display name, not the code. If no name
        // matches, or the bitmap is null, recognition never starts and the spinner stops.
        val sourceLang = languageDataSelectList.toMutableList().firstOrNull { it.displayName == sourceLanguage }
            ?: return viewModel.loading.postValue(false)
        val inputImage = bitmap?.let { InputImage.fromBitmap(it, 0) } ?: return viewModel.loading.postValue(false)

        // Scripts that the Latin recognizer cannot read get their own recognizer
        val detector = TextRecognition.getClient(
            when (sourceLang.code) {
                "zh" -> ChineseTextRecognizerOptions.Builder().build()
                "ja" -> JapaneseTextRecognizerOptions.Builder().build()
                "ko" -> KoreanTextRecognizerOptions.Builder().build()
                "hi" -> DevanagariTextRecognizerOptions.Builder().build()
                "mr" -> DevanagariTextRecognizerOptions.Builder().build()
                else -> TextRecognizerOptions.DEFAULT_OPTIONS
            }
        )

        // Placeholders with empty text, one for each block that has a bounding box;
        // TextResultHandler fills in their text by index.
        val detectedBlocks = mutableListOf<TextWithBounds>()
        // Despite the name, this collects the original recognized text of every block, each ending
        // in a newline, and is published as originText.
        val translatedLines = mutableListOf<String>()

        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for the app or this call throws.
        val imageUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )

        // Task listeners added without an executor run on the main thread, so LiveData is set with
        // .value here and not with postValue.
        detector.process(inputImage)
            .addOnSuccessListener { visionText ->
                // With no text there is nothing to translate: the picture goes on as it is, once.
                if (visionText.textBlocks.isEmpty()) {
                    viewModel.translationResult.value = DataVelvaVio(
                        0,
                        uri = imageUri.toString(),
                        originText = translatedLines,
                        data = mutableListOf()
                    )
                    viewModel.loading.value = false
                    return@addOnSuccessListener
                }

                var joinedText = ""

                visionText.textBlocks.forEach { textBlock ->
                    val rect = textBlock.boundingBox
                    val text = textBlock.text ?: ""

                    translatedLines.add("$text\n")
                    // Two blocks "Hello" and "World" give "Hello |||World |||", which
                    // TextResultHandler splits back into "Hello ", "World " and a trailing empty
                    // part.
                    joinedText += "$text |||"

                    rect?.let {
                        detectedBlocks.add(TextWithBounds(text = "", bounds = it))
                    }
                }

                // Passes the display name received as sourceLanguage, not sourceLang.code, and
                // leaves publishing the result and clearing loading to TextResultHandler.
                TranslateLanguageUtils.translate(
                    context = context,
                    text = joinedText,
                    sourceLanguage = sourceLanguage,
                    targetLanguage = targetLanguage,
                    skipCache = true,
                    onResult = TextResultHandler(
                        viewModel = viewModel,
                        uri = imageUri,
                        languages = translatedLines,
                        textBlocks = detectedBlocks
                    )
                )
            }
            .addOnFailureListener { e ->
                viewModel.loading.value = false
                // Shows the exception message to the user. The complete listener then closes the
                // detector, and it runs after success and failure alike.
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
            .addOnCompleteListener { detector.close() }
    }
}
