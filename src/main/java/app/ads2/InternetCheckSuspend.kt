package app.ads2

import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Started as a coroutine's block. HttpURLConnection blocks and nothing here switches threads.
 * Callers must run this off the main thread, where Android rejects network calls.
 */
class InternetCheckSuspend : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        var urlConnection: HttpURLConnection? = null
        return try {
            // The system property internet.check.url points the check at another server (the local
            // stand-in when testing).
            val url = URL(System.getProperty("internet.check.url") ?: "https://clients3.google.com/generate_204")
            urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.connectTimeout = 20000
            urlConnection.readTimeout = 20000
            urlConnection.requestMethod = "HEAD"

            // Only an exact 204 counts as online, so a portal page or redirect gives false.
            urlConnection.responseCode == 204
        } catch (e: IOException) {
            false
        } finally {
            urlConnection?.disconnect()
        }
    }
}
