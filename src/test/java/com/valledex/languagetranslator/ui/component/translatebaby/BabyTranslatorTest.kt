/*
 * Follows the baby translator from its own screen to a shared result. A registered 8-second audio
 * file gives the upload picker a row, and the upload tile opens SelectAudioBabyUploadActivity. The
 * intent the picker starts is then used to build ResultTranslateBabyActivity, so extras pass
 * between stages as they would between real screens. The result title must match one of the
 * BabyResultType titles, and sharing must send that title together with an image through the app's
 * file provider.
 */
package com.valledex.languagetranslator.ui.component.translatebaby

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdTestDevice
import app.translate.pet.PetDevice
import com.valledex.languagetranslator.DeviceMedia
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.resulttranslatebaby.ResultTranslateBabyActivity
import com.valledex.languagetranslator.ui.component.selectaudiobaby.SelectAudioBabyUploadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.BabyResultType

/**
 * The baby translator: an uploaded recording of the baby opens the baby result, which is shared
 * as an image.
 */
@RunWith(RobolectricTestRunner::class)
class BabyTranslatorTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = PetDevice.prepare()
    }

    /**
     * Picks the first listed file, taps Done and checks that the picker finishes while starting
     * the baby result with the baby type; it returns the started intent so the result screen can
     * be built from it.
     */
    private fun pick(picker: SelectAudioBabyUploadActivity): Intent {
        val list = picker.findViewById<RecyclerView>(R.id.rvFile)
        AdTestDevice.waitFor { list.childCount > 0 }
        list.getChildAt(0).performClick()
        AdTestDevice.idle(100)
        picker.findViewById<TextView>(R.id.tvDone).performClick()
        AdTestDevice.idle()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).nextStartedActivity
        assertEquals(ResultTranslateBabyActivity::class.java.name, result.component!!.className)
        assertEquals("type_baby", result.getStringExtra("type_result_translate"))
        return result
    }

    @Test
    fun uploadedRecordingOpensTheBabyResultThatIsShared() {
        DeviceMedia.add("audio", "Crying.m4a", 8000)
        val baby = Robolectric.buildActivity(TranslateBabyActivity::class.java).setup().get()
        assertEquals("Baby Translator", baby.findViewById<TextView>(R.id.tvTitle).text)
        baby.findViewById<android.view.View>(R.id.ivBgUploadRecord).performClick()
        AdTestDevice.idle()
        val open = shadowOf(baby).nextStartedActivity
        assertEquals(SelectAudioBabyUploadActivity::class.java.name, open.component!!.className)

        val picker = Robolectric.buildActivity(SelectAudioBabyUploadActivity::class.java, open).setup().get()
        // The result screen is built from the intent the picker started, so it receives exactly
        // the extras the picker set.
        val result = Robolectric.buildActivity(ResultTranslateBabyActivity::class.java, pick(picker)).setup().get()
        // The result is checked only after 4500 ms of idling, by which point clResultBaby must be
        // visible.
        AdTestDevice.idle(4500)
        assertTrue(result.findViewById<android.view.View>(R.id.clResultBaby).isVisible)
        val title = result.findViewById<TextView>(R.id.tvTitleBaby).text.toString()
        // The result is not fixed, so the title is compared against every BabyResultType's
        // titleRes string, and any match passes.
        assertTrue(BabyResultType.entries.any { app.getString(it.titleRes) == title })

        result.findViewById<TextView>(R.id.tvShare).performClick()
        // Share starts a chooser; the SEND intent inside it is read with the typed
        // getParcelableExtra.
        val send = shadowOf(result).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(title, send.getStringExtra(Intent.EXTRA_TEXT))
        // The image is passed as a content Uri whose authority is the app's provider, not as a
        // plain file path.
        assertEquals("com.valledex.languagetranslator.provider", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
    }
}
