package com.valledex.languagetranslator.ui.component.velvavio

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.content.FileProvider
import app.ads2.AdTestDevice
import app.model.DataVelvaVio
import app.model.TextWithBounds
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import crop.translate.Pictures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VelvaVioActivityTest {
    private val app = AdTestDevice.prepare()

    // As the crop screen hands it on: the cropped photo through the file provider, its recognised
    // lines, and each translation with the box of its text.
    private fun open(): VelvaVioActivity {
        val authority = app.packageName + ".provider"
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider(authority, 0)!!)
        Pictures.save(app, Pictures.printedText("GOOD MORNING"), "crop_temp.png")
        val uri = FileProvider.getUriForFile(app, authority, File(app.filesDir, "crop_temp.png"))
        val data = DataVelvaVio(
            0, uri.toString(), listOf("GOOD MORNING\n"),
            listOf(TextWithBounds("[fr] DOOG GNINROM", Rect(100, 80, 780, 170)))
        )
        val intent = Intent(app, VelvaVioActivity::class.java).putExtra("data_image", data)
        val activity = Robolectric.buildActivity(VelvaVioActivity::class.java, intent).setup().get()
        AdTestDevice.waitFor { activity.binding.progress.visibility == View.GONE }
        // Time for the screen's first, plain load of the photo to finish too.
        val end = System.currentTimeMillis() + 1000
        AdTestDevice.waitFor { System.currentTimeMillis() > end }
        return activity
    }

    private fun shown(activity: VelvaVioActivity) =
        (activity.binding.ivImageCrop.drawable as BitmapDrawable).bitmap

    /** The photo shows dimmed with each translation in a white box over its text; the switch shows the original. */
    @Test
    fun showsTheTranslationOverThePhotoAndTheOriginalOnTheSwitch() {
        val activity = open()

        val overlay = shown(activity)
        assertSame(activity.bitmapWithOverlay, overlay)
        assertEquals(Color.WHITE, overlay.getPixel(102, 82))
        assertTrue(Color.red(overlay.getPixel(20, 20)) < 200)

        activity.binding.switchControl.isChecked = true
        assertSame(activity.sourceBitmap, shown(activity))
        assertEquals(Color.WHITE, shown(activity).getPixel(20, 20))
    }

    /** Copy puts the translation on the clipboard; "translate text" opens the translator with the recognised text. */
    @Test
    fun copyAndTranslateText() {
        val activity = open()

        activity.binding.iconFirst.performClick()
        activity.binding.textTitle.performClick()
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("[fr] DOOG GNINROM", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val translator = shadowOf(activity).nextStartedActivity
        assertEquals(TranslatorActivity::class.java.name, translator.component?.className)
        assertEquals("GOOD MORNING", translator.getStringExtra("key_text_origin"))
    }

    /** Home starts Home afresh and closes the photo screens. */
    @Test
    fun homeGoesBackToAFreshHome() {
        val activity = open()

        activity.binding.toolbar.ivHome.performClick()

        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }
}
