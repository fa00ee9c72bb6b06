package com.valledex.languagetranslator.ui.component.nativefull

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import app.ads2.AdTestDevice
import com.valledex.languagetranslator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The full-screen native ad page as the word-lock screen opens it: the ad fills the page, the
 * close button shows once the ad is there (or after 20 s without an answer) and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class NativeFullAdsActivityTest {

    private fun open(screenCode: String): NativeFullAdsActivity {
        AdTestDevice.prepare()
        val intent = Intent(RuntimeEnvironment.getApplication(), NativeFullAdsActivity::class.java)
            .putExtra("extra_screen_code", screenCode)
        return Robolectric.buildActivity(NativeFullAdsActivity::class.java, intent).setup().get()
    }

    @Test
    fun adShowsThenCloseButtonClosesThePage() {
        val activity = open("screen_native_full_work_lock")
        val close = activity.findViewById<View>(R.id.ivClose)
        AdTestDevice.idle()

        assertEquals(1, activity.findViewById<FrameLayout>(R.id.native_ad_container).childCount)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeButtonShowsAfterTwentySecondsWithoutAnAd() {
        // A code the ad helper does not know gets no answer.
        val activity = open("screen_unknown")
        val close = activity.findViewById<View>(R.id.ivClose)

        AdTestDevice.idle(15_000)
        assertEquals(View.GONE, close.visibility)
        AdTestDevice.idle(5_000)
        assertEquals(View.VISIBLE, close.visibility)
    }
}
