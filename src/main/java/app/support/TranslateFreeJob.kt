/*
 * Posts a translation request with OkHttp after a 100 ms delay, joins the translated pieces from
 * the JSON reply, writes them to a cache file unless TranslateLanguageUtils.skipCache is set, and
 * hands the text to callback on the main thread. A non-success HTTP status yields an empty string.
 * Any exception, including a JSON parse error or a failed cache write, yields originalText
 * instead. execute() is a blocking call, so it holds whatever thread runs this coroutine until the
 * reply arrives.
 */
package app.support

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import java.io.File
import java.io.IOException

class TranslateFreeJob(
    private val client: OkHttpClient,
    private val url: String,
    private val body: RequestBody,
    private val callback: (String) -> Unit,
    private val context: Context,
    private val fileName: String,
    private val originalText: String
) : suspend (CoroutineScope) -> Unit {

    suspend fun run() {
        try {
            delay(100)
            val builder = Request.Builder().apply {
                url(url)
                post(body)
            }.build()
            val response: Response = client.newCall(builder).execute()
            if (response.isSuccessful) {
                val rawJson = response.body?.string() ?: throw IOException("No response body")
                // The reply's first element holds the segments, and each segment's first string is
                // its translated piece; for example, [[["Hola ","Hello "],["mundo","world"]]]
                // joins to "Hola mundo".
                val mainArray: JSONArray = JSONArray(rawJson).getJSONArray(0)
                val sb = StringBuilder()
                for (i in 0 until mainArray.length()) {
                    sb.append(mainArray.getJSONArray(i).getString(0))
                }
                val translatedText = sb.toString()
                if (!TranslateLanguageUtils.skipCache) {
                    // fileName selects the cache entry. If this write fails, control lands in the
                    // catch, and originalText is delivered instead of the finished translation.
                    val cacheFile = File(context.cacheDir, fileName)
                    cacheFile.writeText(translatedText)
                }

                withContext(Dispatchers.Main) { callback(translatedText) }
            } else {
                response.close()
                withContext(Dispatchers.Main) { callback("") }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { callback(originalText) }
        }
    }

    // Started as a coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = run()
}
