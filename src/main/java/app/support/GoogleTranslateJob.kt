/*
 * Translates text through TranslateLanguageUtils.translateWithCache and hands the result to
 * callback on the main thread. It can also be started as a coroutine's block, which just calls
 * run(). If translation throws any Exception or a NoSuchMethodError, the full, uncut text is
 * passed on instead.
 */
package app.support

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleTranslateJob(
    private val sourceLanguage: String,
    private val targetLanguage: String,
    private val text: String,
    private val context: Context,
    private val callback: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    suspend fun run() {
        var string: String
        try {
            // When the languages match, no translation runs, but the text is still cut to its first
            // 5_000 characters.
            string = if (sourceLanguage == targetLanguage) {
                text.take(5_000)
            } else {
                TranslateLanguageUtils.translateWithCache(
                    context,
                    text.take(5_000),
                    sourceLanguage,
                    targetLanguage
                )
            }
        } catch (e: Exception) {
            string = text
        } catch (e: NoSuchMethodError) {
            string = text
        }

        withContext(Dispatchers.Main) { callback(string) }
    }

    // Started as a coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = run()
}
