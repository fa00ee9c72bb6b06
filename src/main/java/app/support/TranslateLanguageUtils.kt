/*
 * Translates text between languages given by English names, choosing between an on-device ML Kit
 * model and online requests. translate checks a stored string of downloaded model codes: if both
 * codes are present the offline translator runs; otherwise it consults a file cache in the app
 * cache directory, keyed by md5 of the language pair and the first 5000 characters, then launches
 * a free-endpoint job whose empty result falls back to a second online job. translateWithCache is
 * a blocking alternative using the same key scheme and the shared skipCache flag.
 * downloadModelLanguage fetches an ML Kit model after checking connectivity and watches the
 * network during the download.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import app.ads2.InternetCheckSuspend
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

object TranslateLanguageUtils {


    // Set by TranslatorInitializer.initialize(); until then translateWithCache returns its input.
    var translationService: CloudTranslateService? = null

    // The host of the online endpoint; the system property translate.endpoint points it at
    // another server (the local stand-in when testing).
    val endpoint: String
        get() = System.getProperty("translate.endpoint") ?: "https://translate.googleapis.com"
    /**
     * Shared flag: every translate call overwrites it and translateWithCache reads it, so a
     * translate call with skipCache true also makes later translateWithCache calls bypass the
     * cache until another translate call resets it.
     */
    var skipCache = false

    /**
     * Holds the most recent free-endpoint job started with dropOlder true; swapping in a new one
     * cancels the previous, so only the latest such request can still deliver a result.
     */
    val activeTranslationJob = AtomicReference<Job?>()


    /**
     * Runs translate with the cache enabled and dropOlder left at true, so a newer request cancels
     * this one's online job.
     */
    fun translateWithDefaults(
        context: Context,
        text: String,
        sourceLanguage: String,
        targetLanguage: String,
        onResult: (String) -> Unit
    ) {
        translate(context, text, sourceLanguage, targetLanguage, false, onResult)
    }

    /** The same, for callers whose requests run side by side: with dropOlder false none drops another. */
    fun translateWithDefaults(
        context: Context,
        text: String,
        sourceLanguage: String,
        targetLanguage: String,
        onResult: (String) -> Unit,
        dropOlder: Boolean
    ) {
        translate(context, text, sourceLanguage, targetLanguage, false, onResult, dropOlder)
    }


    fun translate(
        context: Context,
        text: String,
        sourceLanguage: String,
        targetLanguage: String,
        skipCache: Boolean,
        onResult: (String) -> Unit,
        dropOlder: Boolean = true
    ) {
        this.skipCache = skipCache
        val srcLang = TranslateLanguageUtils.toLanguageCode(sourceLanguage)
        val tarLang = TranslateLanguageUtils.toLanguageCode(targetLanguage)
        // An unrecognised name gives a null code, and the method returns without ever calling
        // onResult, so a caller waiting on the callback gets nothing.
        if (srcLang.isNullOrBlank() || tarLang.isNullOrBlank()) return

        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val downloaded = prefs.getString("model_downloaded_mlkit", "") ?: ""

        // A plain substring test on one stored string: with a stored value of "en,fr", a request
        // from en to fr takes the offline path.
        val isAnyDownloaded = downloaded.contains(srcLang) && downloaded.contains(tarLang)
        if (isAnyDownloaded) {
            val translator = Translation.getClient(
                TranslatorOptions.Builder()
                    .setSourceLanguage(srcLang)
                    .setTargetLanguage(tarLang)
                    .build()
            )

            // Line breaks are masked so the offline model keeps them
            val textWithMarker = text.replace(
                "\n",
                "|&|"
            )
            val task = translator.translate(textWithMarker)

            // Both listeners close the translator before reporting, so the client is released on
            // success and on failure; on failure the caller gets the untranslated input back.
            task.addOnSuccessListener { result ->
                translator.close()
                Log.d(
                    "TranslateLanguageUtils",
                    "Downloaded : $result"
                )
                val processedResult = result.replace(
                    "| & |",
                    "\n"
                )
                onResult(processedResult)
            }.addOnFailureListener {
                translator.close()
                onResult(
                    text
                )
            }

        } else {

            // sourceDown receives the cached or free-endpoint result: null or empty starts the
            // second online job on the IO dispatcher, through a wrapper that logs before passing
            // the text on, and anything else goes straight to onResult.
            val sourceDown: (String?) -> Unit =
                { result: String? ->
                    if (result.isNullOrEmpty()) {


                        val onResult =

                            { result: String ->

                                Log.d(
                                    "TranslateLanguageUtils",
                                    "GG API : $result"
                                )
                                onResult(result)
                            }

                        CoroutineScope(
                            Dispatchers.IO
                        ).launch(
                            block = GoogleTranslateJob(srcLang, tarLang, text, context, onResult)
                        )


                    } else {
                        Log.d(
                            "TranslateLanguageUtils",
                            "Free : $result"
                        )
                        onResult(result)

                    }
                }

            // Only the first 5000 characters enter the key, so two texts that agree in those
            // characters share one cache file; for example en to fr of "hi" hashes the string
            // "en-fr-hi".
            val key = TranslateLanguageUtils.md5("$srcLang-$tarLang-" + text.take(
                5000
            ))

            // A cache hit returns before any job is launched, so it neither starts nor cancels an
            // online request; an empty cached file still counts as a hit and reaches the fallback
            // through sourceDown.
            if (!skipCache) {
                val file = File(context.cacheDir, key)
                val cachedResult = file.takeIf { it.exists() }?.readText()

                if (cachedResult != null) {
                    sourceDown(cachedResult)
                    return
                }
            }

            val client = OkHttpClient()
            val url =
                "$endpoint/translate_a/single?client=gtx&sl=$srcLang&tl=$tarLang&dt=t"
            val formBody = FormBody.Builder()
                .add(
                    "q",
                    text
                )
                .build()


            // Only the newest request stays active, unless the caller keeps the older ones (the
            // word-lock pages, built several at once, each ask for their own word)
            val job = CoroutineScope(
                Dispatchers.IO
            ).launch(
                block = TranslateFreeJob(client, url, formBody, sourceDown, context, key, text)
            )
            // With dropOlder false the job is never stored, so it cannot cancel, or be cancelled
            // by, any other request.
            if (dropOlder) activeTranslationJob.getAndSet(job)?.cancel()
        }
    }



    /**
     * Indonesian and Taiwan are matched by hand. Any other name is looked up by its English
     * display name among the codes from TranslateLanguage.getAllLanguages(), and an unknown name gives null. If two codes
     * share a display name, associateBy keeps the last one. The map is rebuilt on every call.
     */
    fun toLanguageCode(name: String): String? =
        when (name) {
            "Indonesian" -> "in"
            "Taiwan" -> "zh-TW"
            else -> TranslateLanguage.getAllLanguages().associateBy {
                Locale(
                    it
                ).getDisplayLanguage(Locale.ENGLISH)
            }[name]
        }

    /**
     * Returns null for a blank code, "Taiwan" for zh-TW, and otherwise the English display name,
     * such as "French" for "fr", so a name from here can be passed back to toLanguageCode.
     */
    fun toLanguageName(code: String): String? =
        code.takeIf {
            it.isNotBlank()
        }?.let {
            when (it) {
                "zh-TW" -> "Taiwan"
                else -> Locale(
                    it
                ).getDisplayLanguage(Locale.ENGLISH)
            }
        }




    /**
     * Blocking lookup: returns the cached file's text unless skipCache is set, otherwise asks
     * translationService and stores its answer. The key is built from the arguments exactly as
     * given, so it matches translate's keys only when codes rather than names are passed. Any
     * Exception, including the one from a null translationService, and NoSuchMethodError give back
     * the input text, and nothing is cached then.
     */
    fun translateWithCache(
        context: Context,
        text: String,
        sourceLang: String,
        targetLang: String
    ): String {
        val key = TranslateLanguageUtils.md5("$sourceLang-$targetLang-" + text.take(
            5000
        ))

        if (!skipCache) {
            val file = File(context.cacheDir, key)
            val cached = file.takeIf { it.exists() }?.readText()

            if (cached != null) {

                return cached


            }
        }

        return try {
            translationService!!

                .translate(

                    text,


                    sourceLang,



                    targetLang,

                    "text"

                )
                .also {


                    if (!skipCache) {
                        File(
                            context.cacheDir,
                            key
                        ).writeText(
                            it
                        )
                    }
                }
        } catch (e: Exception) {
            Log.e(
                "TAG",
                "translateAndCache: $e"
            )
            text
        } catch (e: NoSuchMethodError) {
            Log.e(
                "TAG",
                "translateAndCache: $e"
            )
            text
        }
    }

    /**
     * The digest is read as a positive BigInteger and printed in hex, which drops leading zero
     * digits; padStart restores the full 32 characters, so a digest starting with byte 0x0a still
     * gives a 32-character key.
     */
    fun md5(input: String): String =
        MessageDigest.getInstance(
            "MD5"
        )
            .digest(
                input.toByteArray()
            )
            .let {
                BigInteger(
                    1,
                    it
                ).toString(
                    16
                )
            }
            .padStart(
                32,
                '0'
            )


    /**
     * onFailed receives 1 when there is no validated network, when the internet check yields false
     * or times out, when the network monitor invokes its lambda, or when the download fails;
     * onDone runs after a successful download. Unknown language names return without calling
     * either callback from this method.
     */
    fun downloadModelLanguage(
        srcLanguage: String,
        targetLanguage: String,
        onDone: () -> Unit,
        onFailed: (Int) -> Unit,
        context: Context
    ) {

        /**
         * Returns 0 when the active network has validated internet access, -1 otherwise.
         **/

        fun checkNetworkType(context: Context): Int {

            val connectivityManager =
                context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
            val activeNetwork =
                connectivityManager.activeNetwork
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(
                    activeNetwork
                )

            // Both VALIDATED and INTERNET must be present; a missing active network or null
            // capabilities gives -1.
            val isConnected =
                networkCapabilities?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                ) == true && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )

            return if (isConnected) {
                0
            } else {
                -1
            }
        }
        val isNetwork =
            checkNetworkType(
                context
            )
        if (isNetwork != -1
        ) {
            CoroutineScope(
                Dispatchers.IO
            ).launch {
                try {
                    // InternetCheckSuspend runs as the block in its own coroutine; a false result
                    // or a timeout reports failure 1 on the main thread, and neither outcome stops
                    // the download started below.
                    if (!withContext(
                            Dispatchers.IO,
                            InternetCheckSuspend()
                        )) {
                        withContext(
                            Dispatchers.Main
                        ) {
                            onFailed(
                                1
                            )
                        }
                    }
                } catch(
                    e: TimeoutCancellationException
                ) {
                    withContext(
                        Dispatchers.Main
                    ) {
                        onFailed(
                            1
                        )
                    }
                }
            }

            val srcLang = TranslateLanguageUtils.toLanguageCode(srcLanguage)
            val tarLang = TranslateLanguageUtils.toLanguageCode(targetLanguage)


            // This return happens after the internet check has already been launched, so that
            // check can still call onFailed.
            if (srcLang.isNullOrBlank() ||
                tarLang.isNullOrBlank()
            ) return


            val translator =
                Translation.getClient(
                    TranslatorOptions.Builder()
                        .setSourceLanguage(
                            srcLang
                        )
                        .setTargetLanguage(
                            tarLang
                        )
                        .build()
                )
            // Default conditions put no Wi-Fi or charging requirement on the download.
            val modelDownloadConditions = DownloadConditions.Builder().build()
            // Whenever NetworkMonitor invokes this lambda it closes the translator and reports
            // failure 1.
            val networkMonitor =
                NetworkMonitor(
                    context
                ) {

                    translator.close(

                    )

                    onFailed(
                        1
                    )



                }


            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            // The callback is registered before the download starts. It is unregistered when the
            // download succeeds (afterDownload) or fails.
            networkMonitor.connectivityManager.registerNetworkCallback(
                request,
                networkMonitor.networkCallback
            )

            val future =

                translator

                    .downloadModelIfNeeded(
                            modelDownloadConditions
                    )
            val afterDownload = {
                result: Void? ->
                networkMonitor.connectivityManager
                    .unregisterNetworkCallback(networkMonitor.networkCallback)
                translator.close()
                onDone(

                )


            }

            future.addOnSuccessListener {
                afterDownload(it)
            }.addOnFailureListener {
                networkMonitor.connectivityManager
                    .unregisterNetworkCallback(networkMonitor.networkCallback)
                translator.close()
                onFailed(
                    1
                )
            }

        } else {

            // No validated connection: fails at once without creating an ML Kit client.
            onFailed(
                1
            )

        }


    }
}
