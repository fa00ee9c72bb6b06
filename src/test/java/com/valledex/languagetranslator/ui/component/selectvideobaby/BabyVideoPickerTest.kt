/*
 * Drives the baby translator's video picker from start to finish. One 20-second video is
 * registered with DeviceMedia before the picker is built, so its list gets exactly one row to
 * check. The test reads that row's duration label and confirms Done stays hidden until a row is
 * picked. It then checks that Done finishes the picker and starts ResultTranslateBabyActivity with
 * the type extra unchanged.
 */
package com.valledex.languagetranslator.ui.component.selectvideobaby

import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdTestDevice
import app.translate.pet.PetDevice
import com.valledex.languagetranslator.DeviceMedia
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.resulttranslatebaby.ResultTranslateBabyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The baby translator's video upload: the device's videos, one picked, Done opening the baby
 * result in the picker's place.
 */
@RunWith(RobolectricTestRunner::class)
class BabyVideoPickerTest {

    @Test
    fun pickedVideoOpensTheBabyResult() {
        val app = PetDevice.prepare()
        DeviceMedia.add("video", "Giggles.mp4", 20000)
        // The type extra set on this intent is the value the result intent must carry onward at
        // the end.
        val open = Intent(app, SelectVideoBabyUploadActivity::class.java).putExtra("type_result_translate", "type_baby")
        val picker = Robolectric.buildActivity(SelectVideoBabyUploadActivity::class.java, open).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rvFile)
        AdTestDevice.waitFor { list.childCount > 0 }
        // The 20000 registered above is shown as 00:20: twenty seconds, with minutes and seconds
        // as two digits each.
        assertEquals("00:20", list.getChildAt(0).findViewById<TextView>(R.id.tvTime).text)
        val done = picker.findViewById<TextView>(R.id.tvDone)
        // Done starts out hidden, so it can only be tapped once a row has been selected.
        assertFalse(done.isVisible)

        list.getChildAt(0).performClick()
        // The row click is given 100 ms to settle before Done is tapped, so Done runs with the
        // selection in place.
        AdTestDevice.idle(100)
        done.performClick()
        AdTestDevice.idle()

        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).nextStartedActivity
        assertEquals(ResultTranslateBabyActivity::class.java.name, result.component!!.className)
        assertEquals("type_baby", result.getStringExtra("type_result_translate"))
    }
}
