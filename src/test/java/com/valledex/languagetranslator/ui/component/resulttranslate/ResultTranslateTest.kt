/*
 * Opens the result screen with a result type in its intent and runs the looper until the counting
 * view has given way to the result card. Share is checked through the chooser it starts, the send
 * intent inside it and the content URI. It is also checked by confirming that the rendered PNG
 * exists in the app's files directory. For the human-to-pet type the same button plays a sound
 * through the activity's media player instead of sharing.
 */
package com.valledex.languagetranslator.ui.component.resulttranslate

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import app.ads2.AdTestDevice
import app.translate.pet.PetDevice
import com.valledex.languagetranslator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.CatResultType
import java.io.File

/**
 * The pet result: the count, then the card for the type; Share sends the card as an image through
 * the FileProvider, and the human-to-pet card plays its sound.
 */
@RunWith(RobolectricTestRunner::class)
class ResultTranslateTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        // PetDevice.prepare returns the application used for the intents and the file check below.
        app = PetDevice.prepare()
    }

    private fun result(type: String): ResultTranslateActivity {
        val intent = Intent(app, ResultTranslateActivity::class.java).putExtra("type_result_translate", type)
        val activity = Robolectric.buildActivity(ResultTranslateActivity::class.java, intent).setup().get()
        // Runs queued work for 4500 ms so the count has finished and the card is visible before
        // callers inspect it.
        AdTestDevice.idle(4500)
        return activity
    }

    /**
     * Taps Share, unwraps the chooser to its ACTION_SEND intent and returns that intent so callers
     * can check its text.
     */
    private fun sharedImage(activity: ResultTranslateActivity): Intent {
        activity.findViewById<android.view.View>(R.id.tvShare).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The image goes out as a content URI under this FileProvider authority, not as a file
        // path.
        assertEquals("com.valledex.languagetranslator.provider", uri.authority)
        // A non-empty file shows the card was drawn to the PNG before sharing.
        assertTrue(File(app.filesDir, "translate_emotion.png").length() > 0)
        return send
    }

    @Test
    fun catCardAfterTheCountIsSharedAsAnImage() {
        val activity = result("type_cat")
        val views = activity.findViewById<android.view.View>(android.R.id.content)
        assertTrue(views.findViewById<android.view.View>(R.id.clResultPet).isVisible)
        assertFalse(views.findViewById<android.view.View>(R.id.tvNumber).isVisible)
        val title = views.findViewById<android.widget.TextView>(R.id.tvTitlePet).text.toString()
        // The cat title is one of the CatResultType entries, so the test accepts any entry's title
        // rather than one fixed text.
        assertTrue(CatResultType.entries.any { app.getString(it.titleRes) == title })

        // The shared text is the title shown on the card.
        assertEquals(title, sharedImage(activity).getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun babyTypeSharesTheBabyCard() {
        val activity = result("type_baby")
        assertTrue(activity.findViewById<android.view.View>(R.id.clResultBaby).isVisible)
        assertEquals(
            activity.findViewById<android.widget.TextView>(R.id.tvTitleBaby).text.toString(),
            sharedImage(activity).getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun humanToPetCardPlaysItsSound() {
        val activity = result("type_human_dog")
        val play = activity.findViewById<android.widget.TextView>(R.id.tvShare)
        // For this type the share button is labelled Play.
        assertEquals("Play", play.text)
        // The player exists before the tap but is not yet playing.
        assertFalse(activity.mediaPlayer!!.isPlaying)

        play.performClick()
        assertTrue(activity.mediaPlayer!!.isPlaying)
        // Playing starts no other activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
