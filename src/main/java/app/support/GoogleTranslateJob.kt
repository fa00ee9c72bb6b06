package app.support

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleTranslateJob(
    private val sourceLanguage: String,
    private val targetLanguage: String,
    private val text: String,
    private val context: Context,
    private val callback: (String) -> Unit
) {

    suspend fun run() {
        var string: String
        try {
            // When the languages match, no translation runs, but the text still passes through x0
            // with 5_000.
            string = if (sourceLanguage == targetLanguage) {
                pj.q_2.x0(5_000, text)
            } else {
                TranslateLanguageUtils.translateWithCache(
                    context,
                    pj.q_2.x0(5_000, text),
                    sourceLanguage,
                    targetLanguage
                )
            }
        } catch (e: Exception) {
            string = text
        } catch (e: NoSuchMethodError) {
            string = text
        }

        // The callback always runs exactly once.
        withContext(Dispatchers.Main) { callback(string) }
    }
}
