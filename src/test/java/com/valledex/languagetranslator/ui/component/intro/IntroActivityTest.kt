/*
 * Robolectric test of the intro pager. It taps Next and checks the title on each page, and jumps
 * over the ad page by setting currentItem, since Next is hidden there. On the last page Next reads
 * Start, and only that final tap writes "set_intro" and opens the permission step.
 */
package com.valledex.languagetranslator.ui.component.intro

import app.ads2.AdTestDevice
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.StartupDevice
import com.valledex.languagetranslator.ui.component.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The intro pager: Next pages through; past the ad page and the last page it goes on. */
@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    /**
     * Built per test instance, so the test starts from a freshly prepared device.
     */
    private val app = StartupDevice.prepare()

    @Test
    fun nextPagesThroughTheIntroThenRecordsItAndOpensThePermissionStep() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Lets the pages bind before the title is read.
        AdTestDevice.idle(500)
        val next = intro.findViewById<TextView>(R.id.tvNext)
        val title = intro.findViewById<TextView>(R.id.tvTitle)
        val pager = intro.findViewById<ViewPager2>(R.id.vpIntro)
        assertEquals(app.getString(R.string.communicate_easily_in_any_language), title.text)

        next.performClick()
        AdTestDevice.idle(500)
        // The second page is the full-screen ad: the title, dots and Next are hidden; a swipe goes on.
        assertEquals(View.GONE, next.visibility)
        // Page 2 follows the ad page; setting currentItem stands in for the swipe, since Next is
        // hidden there.
        pager.currentItem = 2
        AdTestDevice.idle(500)
        assertEquals(app.getString(R.string.snap_translate_in_seconds), title.text)
        next.performClick()
        AdTestDevice.idle(500)
        // The last page shows the tv_start label, and "set_intro" is still false, so the flag is
        // written only on leaving.
        assertEquals(app.getString(R.string.tv_start), next.text)
        assertFalse(StartupDevice.prefs(app).getBoolean("set_intro", false))

        next.performClick()

        // The final tap records that the intro was seen, finishes the screen and starts
        // PermissionActivity.
        assertTrue(StartupDevice.prefs(app).getBoolean("set_intro", false))
        assertTrue(intro.isFinishing)
        assertEquals(PermissionActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }
}
