package app.support

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/**
 * The Cloud Translation v2 service the fallback calls: one POST to
 * [host]/language/translate/v2 with the key, answered with the translated text. A refused key
 * or any other error status throws.
 */
class CloudTranslateService(private val apiKey: String, private val host: String) {
    private val client = OkHttpClient()

    fun translate(text: String, sourceLanguage: String, targetLanguage: String, format: String): String {
        val body = FormBody.Builder()
            .add("q", text)
            .add("source", sourceLanguage)
            .add("target", targetLanguage)
            .add("format", format)
            .add("key", apiKey)
            .build()
        val request = Request.Builder().url("$host/language/translate/v2").post(body).build()
        client.newCall(request).execute().use { response ->
            val json = response.body?.string() ?: ""
            if (!response.isSuccessful) throw IOException("Cloud Translation ${response.code}: $json")
            return JSONObject(json).getJSONObject("data").getJSONArray("translations")
                .getJSONObject(0).getString("translatedText")
        }
    }
}
