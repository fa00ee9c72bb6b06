/*
 * Opens the crop screen the way the camera screen does, with a picture URI and a rotation in the
 * intent. Pictures renders printed text into a bitmap and saves it to a file. The open helper
 * waits until the activity has decoded that bitmap before any view is checked. The tests cover the
 * language labels read from preferences, the picker round trip through an activity result, swap
 * and rotation, and the translate run that opens the result screen with the read and translated
 * lines.
 */
package com.valledex.languagetranslator.ui.component.crop

import app.ads2.AdTestDevice
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.model.DataVelvaVio
import app.model.LanguageSelect
import app.support.TranslateTestDevice
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.velvavio.VelvaVioActivity
import crop.translate.Pictures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropActivityTest {
    /**
     * prepare() returns the application set up for these tests. prefs is the store where the
     * screen reads and saves its two languages.
     */
    private val app = TranslateTestDevice.prepare()
    private val prefs = TranslateTestDevice.prefs(app)

    // As the camera screen opens it: the saved picture and its rotation.
    private fun open(picture: Uri, rotation: Int = 0): CropActivity {
        val intent = Intent(app, CropActivity::class.java)
            .putExtra("key_uri_picture", picture.toString())
            .putExtra("rotation_image", rotation)
        val activity = Robolectric.buildActivity(CropActivity::class.java, intent).setup().get()
        // bitmap stays null until the picture is decoded off the intent's URI. Waiting here keeps
        // the assertions off an empty cropper.
        AdTestDevice.waitFor { activity.bitmap != null }
        return activity
    }

    /** The photo shows in the cropper turned by rotation_image; the two labels are the saved languages. */
    @Test
    fun showsThePhotoAndTheSavedLanguages() {
        prefs.edit().putString("language_select_one", "French").putString("language_select_two", "German").commit()

        // The 90-degree rotation swaps the picture's width and height in the cropper, which the
        // rect checks below rely on.
        val activity = open(Pictures.save(app, Pictures.printedText("HELLO"), "photo.jpg"), 90)

        assertEquals("French", activity.binding.tvLanguageFirst.text.toString())
        assertEquals("German", activity.binding.tvLanguageSecond.text.toString())
        // The 900x250 picture, turned upright.
        assertEquals(250, activity.binding.cropImageView.wholeImageRect?.width())
        assertEquals(900, activity.binding.cropImageView.wholeImageRect?.height())
        // The progress indicator is hidden once loading has finished.
        assertEquals(View.GONE, activity.binding.progress.visibility)
    }

    /** A label opens the language picker for its side; the language picked there lands on that label and is saved. */
    @Test
    fun labelOpensThePickerAndKeepsThePick() {
        val activity = open(Pictures.save(app, Pictures.printedText("HELLO"), "photo.jpg"))

        // The second label opens the picker with type 1, for the target side. With no languages
        // saved, English is sent as sorted_language.
        activity.binding.tvLanguageSecond.performClick()
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DownloadModelActivity::class.java.name, picker.intent.component?.className)
        assertEquals(1, picker.intent.getIntExtra("type_select_translate", -1))
        assertEquals("English", picker.intent.getCharSequenceExtra("sorted_language").toString())
        // The result uses the picker's own extra key, language_model, so the screen handles it as
        // a real pick.
        val japanese = LanguageSelect(0, "ja", "Japanese", null, false, false, 0L)
        // receiveResult delivers the result to the activity's result callback as if the picker had
        // finished.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("language_model", japanese))

        assertEquals("Japanese", activity.binding.tvLanguageSecond.text.toString())
        assertEquals("Japanese", prefs.getString("language_select_two", null))
    }

    /** Swap exchanges the two languages and saves them; rotate turns the photo a quarter. */
    @Test
    fun swapAndRotate() {
        prefs.edit().putString("language_select_one", "French").putString("language_select_two", "German").commit()
        val activity = open(Pictures.save(app, Pictures.printedText("HELLO"), "photo.jpg"))

        // Swap runs first, then one quarter turn from an unrotated open. The 900-wide picture is
        // then 250 wide.
        activity.binding.ivSwap.performClick()
        activity.binding.ivRotation.performClick()

        assertEquals("German", activity.binding.tvLanguageFirst.text.toString())
        // Swap saves both sides, so the second slot that held German now holds French.
        assertEquals("French", prefs.getString("language_select_two", null))
        assertEquals(250, activity.binding.cropImageView.wholeImageRect?.width())
    }

    /** Run translate reads the printed lines in the crop, translates them and opens the result screen once. */
    @Test
    fun runTranslateOpensTheTranslatedPicture() {
        prefs.edit().putString("language_select_one", "English").putString("language_select_two", "French").commit()
        // Two printed lines. The result must keep them as one block joined by a newline.
        val picture = Pictures.printedText("GOOD MORNING", "THANK YOU")
        val activity = open(Pictures.save(app, picture, "photo.jpg"))

        activity.binding.tvRunTranslate.performClick()
        // Recognition and translation finish asynchronously. The wait ends when the result
        // screen's intent is recorded.
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val result = shadowOf(activity).nextStartedActivity
        assertEquals(VelvaVioActivity::class.java.name, result.component?.className)
        val data = result.getParcelableExtra("data_image", DataVelvaVio::class.java)!!
        assertEquals(listOf("GOOD MORNING\nTHANK YOU"), data.originText.map { it.trim() })
        // Each word comes back reversed behind a [fr] prefix. That is the output the test device's
        // translator gives for French.
        assertEquals(listOf("[fr] DOOG GNINROM\nKNAHT UOY"), data.data.map { it.text.trim() })
        assertEquals(View.GONE, activity.binding.progress.visibility)
        // A second read returning null shows the run started the result screen only once.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
