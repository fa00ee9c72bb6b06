package crop.translate

import app.ads2.AdTestDevice
import app.model.DataVelvaVio
import app.support.TranslateTestDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.concurrent.thread

/** The slips of recognising a photo: a photo with no text, a source language with no recogniser. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveTranslateCoroutineTest {
    private val app = TranslateTestDevice.prepare()
    private val viewModel = CropViewModel(app)
    private val results = mutableListOf<DataVelvaVio?>()

    // As the crop screen's "run translate" does: the spinner on, then the work off the main thread.
    private fun run(sourceLanguage: String, vararg lines: String) {
        viewModel.translationResult.observeForever { results.add(it) }
        viewModel.loading.value = true
        val file = File(app.filesDir, "crop_temp.png")
        thread {
            SaveTranslateCoroutine(file, Pictures.printedText(*lines), viewModel, sourceLanguage, app, "French")
                .saveAndTranslateImage()
        }.join()
        AdTestDevice.waitFor { viewModel.loading.value == false }
        // Time for anything that would follow: a second result, a late spinner.
        val end = System.currentTimeMillis() + 2000
        AdTestDevice.waitFor { System.currentTimeMillis() > end }
    }

    /** A photo with no text goes on to the result once, with nothing drawn on it. */
    @Test
    fun noTextGivesOneResult() {
        run("English")

        assertEquals(1, results.size)
        assertTrue(results[0]!!.data.isEmpty())
    }

    /** A source language with no recogniser stops the spinner and goes no further. */
    @Test
    fun unknownSourceLanguageStopsTheSpinner() {
        run("Taiwan", "GOOD MORNING")

        assertEquals(false, viewModel.loading.value)
        assertTrue(results.isEmpty())
    }
}
