/*
 * Drives the pet translator's upload pickers end to end under Robolectric. Files are added to the
 * device media through DeviceMedia, the translate screen is opened, an upload button starts a
 * picker, and the picker is built from that intent. The shared helper waits for the list to fill,
 * picks the first row and follows Done to the result screen it starts. The audio test grants its
 * permission up front, while the video test goes through the permission request and a pause and
 * resume. A further test covers a library with no files.
 */
package com.valledex.languagetranslator.ui.component.selectaudio

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdTestDevice
import app.translate.pet.PetDevice
import app.translate.pet.TranslatePetFragment
import com.valledex.languagetranslator.DeviceMedia
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.resulttranslate.ResultTranslateActivity
import com.valledex.languagetranslator.ui.component.selectvideo.SelectVideoUploadActivity
import com.valledex.languagetranslator.ui.component.translatepet.TranslatePetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pet translator's uploads: the device's audio files and videos listed from its media
 * library, one picked, and Done opening the result for the pet the translate page shows.
 */
@RunWith(RobolectricTestRunner::class)
class PetPickersTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        // PetDevice.prepare supplies the application used to grant permissions.
        app = PetDevice.prepare()
    }

    /** Picks the first file of the picker's list and taps Done; returns the screen opened. */
    private fun pickFirstAndFinish(picker: Activity): Intent {
        val list = picker.findViewById<RecyclerView>(R.id.rvFile)
        // The list fills through queued work, so the helper waits until rows exist instead of
        // idling a fixed time.
        AdTestDevice.waitFor { list.childCount > 0 }
        val done = picker.findViewById<TextView>(R.id.tvDone)
        // Done stays hidden until a file is picked.
        assertFalse(done.isVisible)
        list.getChildAt(0).performClick()
        // A short idle lets the selection update Done's visibility.
        AdTestDevice.idle(100)
        assertTrue(done.isVisible)
        done.performClick()
        AdTestDevice.idle()
        // Done finishes the picker as well as starting the next screen.
        assertTrue(picker.isFinishing)
        return shadowOf(picker).nextStartedActivity
    }

    @Test
    fun pickedAudioFileOpensTheCatResult() {
        // Two audio files with durations 3000 and 65000, added in that order.
        DeviceMedia.add("audio", "Purr.mp3", 3000)
        DeviceMedia.add("audio", "Meow.mp3", 65000)
        // The permission is granted before the translate screen opens, so the upload tap starts
        // the picker without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val pet = Robolectric.buildActivity(TranslatePetActivity::class.java).setup().get()
        AdTestDevice.idle(100)
        pet.findViewById<TextView>(R.id.tvUploadRecord).performClick()
        AdTestDevice.idle()
        val open = shadowOf(pet).nextStartedActivity
        assertEquals(SelectAudioUploadActivity::class.java.name, open.component!!.className)

        val picker = Robolectric.buildActivity(SelectAudioUploadActivity::class.java, open).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rvFile)
        // Waits for both rows rather than any, so their order can be checked.
        AdTestDevice.waitFor { list.childCount == 2 }
        val first = list.getChildAt(0)
        // Meow, added second, is listed first, so the list is not in insertion order. Its 65000
        // duration shows as 01:05: 65 seconds as minutes and seconds.
        assertEquals("Meow.mp3", first.findViewById<TextView>(R.id.tvName).text)
        assertEquals("01:05", first.findViewById<TextView>(R.id.tvTime).text)

        val result = pickFirstAndFinish(picker)
        assertEquals(ResultTranslateActivity::class.java.name, result.component!!.className)
        // The page was left on its initial pet, which yields type_cat.
        assertEquals("type_cat", result.getStringExtra("type_result_translate"))
    }

    @Test
    fun videoPickerOpensOnceTheMediaPermissionIsGranted() {
        DeviceMedia.add("video", "Walk.mp4", 12000)
        val controller = Robolectric.buildActivity(TranslatePetActivity::class.java).setup()
        val pet = controller.get()
        AdTestDevice.idle(100)
        // The video button is reached through the fragment's binding.
        pet.supportFragmentManager.fragments.filterIsInstance<TranslatePetFragment>().first()
            .binding.tvUploadVideo.performClick()
        val request = shadowOf(pet).lastRequestedPermission
        // Only the video permission is requested, and the request appears as a started
        // permission-request activity.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), request.requestedPermissions.toList())
        assertEquals(android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(pet).nextStartedActivity.action)

        // The system's permission screen covers the app while the user allows it.
        controller.pause()
        // The grant lands while the activity is paused, so the activity can only see it once it
        // resumes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        AdTestDevice.idle(1000)
        controller.resume()
        // Queued work runs after the resume, by which point the video picker has been started.
        AdTestDevice.idle()
        val open = shadowOf(pet).nextStartedActivity
        assertEquals(SelectVideoUploadActivity::class.java.name, open.component!!.className)

        val picker = Robolectric.buildActivity(SelectVideoUploadActivity::class.java, open).setup().get()
        val result = pickFirstAndFinish(picker)
        assertEquals(ResultTranslateActivity::class.java.name, result.component!!.className)
        // The video path ends at the same cat result as the audio path.
        assertEquals("type_cat", result.getStringExtra("type_result_translate"))
    }

    @Test
    fun emptyLibraryShowsNoFiles() {
        // Built without an intent and with nothing added to the library in this test, so the query
        // returns no files.
        val picker = Robolectric.buildActivity(SelectAudioUploadActivity::class.java).setup().get()
        // Waits for the empty message because the list is filled through queued work.
        AdTestDevice.waitFor { picker.findViewById<TextView>(R.id.tvMessageNoFile).isVisible }
        assertTrue(picker.findViewById<TextView>(R.id.tvMessageNoFile).isVisible)
        assertEquals(0, picker.findViewById<RecyclerView>(R.id.rvFile).adapter!!.itemCount)
    }
}
