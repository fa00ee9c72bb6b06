/*
 * Receives the translated text as a plain Function1 callback, writes each separated segment into
 * the text block at the same index and publishes the result, clearing loading.
 */
package crop.translate

import android.net.Uri
import app.model.DataVelvaVio
import app.model.TextWithBounds

class TextResultHandler(
    private val viewModel: CropViewModel,
    private val uri: Uri,
    private val languages: List<String>,
    private val textBlocks: List<TextWithBounds>
) : Function1<String?, Unit> {

    override fun invoke(translatedResult: String?) {
        // The translation comes back joined with the same separator used for the recognized blocks
        translatedResult?.let { combined ->
            val translatedLines = combined.split("|||")
            // Extra segments, such as the empty part after the final separator, are dropped by the
            // bounds check; a null result leaves every block's text empty.
            translatedLines.forEachIndexed { i, translatedLine ->
                if (i < textBlocks.size && i >= 0) {
                    textBlocks[i].text = translatedLine
                }
            }
        }

        viewModel.translationResult.value = DataVelvaVio(
            0,
            uri = uri.toString(),
            originText = languages,
            data = textBlocks
        )
        viewModel.loading.value = false
    }
}
