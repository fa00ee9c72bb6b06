package app.support

import android.app.Application
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The rules the translation service rests on: on-device when both models are downloaded (line
 * breaks kept through the marker), otherwise the cache, then the online endpoint, then Cloud
 * Translation, which refuses the placeholder key.
 */
@RunWith(RobolectricTestRunner::class)
class TranslateLanguageUtilsTest {
    private lateinit var app: Application
    private var result: String? = null

    @Before
    fun setUp() {
        app = TranslateTestDevice.prepare()
    }

    @After
    fun tearDown() {
        System.clearProperty("translate.endpoint")
    }

    private fun translate(text: String) {
        result = null
        TranslateLanguageUtils.translateWithDefaults(app, text, "English", "French") { result = it }
        TranslateTestDevice.waitFor { result != null }
    }

    @Test
    fun onDeviceWhenBothModelsAreDownloadedKeepsTheLineBreaks() {
        val translator = Translation.getClient(
            TranslatorOptions.Builder().setSourceLanguage("en").setTargetLanguage("fr").build()
        )
        val download = translator.downloadModelIfNeeded(DownloadConditions.Builder().build())
        TranslateTestDevice.waitFor { download.isComplete }
        TranslateTestDevice.prefs(app).edit().putString("model_downloaded_mlkit", " || en || fr").commit()
        // No online endpoint: the answer can only come from the device.
        System.setProperty("translate.endpoint", "http://127.0.0.1:1")

        translate("Good day\nfriend")

        assertEquals("[fr] dooG yad\ndneirf", result)
    }

    @Test
    fun onlineTranslationIsCachedAndTheCacheAnswersNextTime() {
        translate("Hello world")
        assertEquals("[fr] olleH dlrow", result)
        val key = TranslateLanguageUtils.md5("en-fr-Hello world")
        assertEquals("[fr] olleH dlrow", File(app.cacheDir, key).readText())

        File(app.cacheDir, key).writeText("from the cache")
        System.setProperty("translate.endpoint", "http://127.0.0.1:1")
        translate("Hello world")

        assertEquals("from the cache", result)
    }

    @Test
    fun aFailedEndpointFallsBackToCloudTranslationWhichRefusesThePlaceholderKey() {
        TranslatorInitializer.initialize()
        val refused = runCatching {
            TranslateLanguageUtils.translationService!!.translate("Good night", "en", "fr", "text")
        }
        assertTrue(refused.exceptionOrNull()!!.message!!.contains("API key not valid"))

        // The online endpoint answers 404 under this prefix: Cloud Translation is tried, is
        // refused, and the input comes back.
        System.setProperty("translate.endpoint", System.getProperty("translate.endpoint") + "/nowhere")
        translate("Good night")

        assertEquals("Good night", result)
    }
}
