/*
 * Robolectric tests of the final first-run screen. After idling, a language is picked either from
 * the highlighted items at the top or from the grid, and then Next is tapped. The pick is read
 * back from shared preferences under "language_select_two", alongside the "set_get_started" flag
 * and the Home intent that was started.
 */
package com.valledex.languagetranslator.ui.component.getstarted

import app.ads2.AdTestDevice
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.StartupDevice
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The last first-run step: pick the language to translate into; Next keeps it and opens Home. */
@RunWith(RobolectricTestRunner::class)
class GetStartedActivityTest {
    /**
     * JUnit makes a new instance for each test, so prepare runs once per test.
     */
    private val app = StartupDevice.prepare()

    @Test
    fun thePickedLanguageIsKeptAndHomeOpens() {
        val activity = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        // Lets posted work run so the items and the grid are bound before they are read.
        AdTestDevice.idle(500)
        val second = activity.findViewById<View>(R.id.itemLanguageSecond)
        val name = second.findViewById<TextView>(R.id.tvName).text.toString()
        // The second highlighted item shows Arabic on this prepared device; its name is what Next
        // must store.
        assertEquals("Arabic", name)
        assertTrue(activity.findViewById<RecyclerView>(R.id.rvLanguage).adapter!!.itemCount > 0)

        second.performClick()
        AdTestDevice.idle(500)
        assertTrue(second.isSelected)
        // Selection is exclusive: picking the second item leaves the first unselected.
        assertFalse(activity.findViewById<View>(R.id.itemLanguageFirst).isSelected)
        activity.findViewById<View>(R.id.tvNext).performClick()

        // The stored value is the displayed name, not a language code.
        assertEquals(name, StartupDevice.prefs(app).getString("language_select_two", null))
        assertTrue(StartupDevice.prefs(app).getBoolean("set_get_started", false))
        assertTrue(activity.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLanguageInTheGridCanBePickedToo() {
        val activity = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        AdTestDevice.idle(500)
        val grid = activity.findViewById<RecyclerView>(R.id.rvLanguage)
        // Position 1 must already be bound to have a view holder, which the idle above ensures.
        val row = grid.findViewHolderForAdapterPosition(1)!!.itemView
        val name = row.findViewById<TextView>(R.id.tvName).text.toString()

        row.performClick()
        AdTestDevice.idle(500)
        activity.findViewById<View>(R.id.tvNext).performClick()

        // A pick from the grid is stored under the same key as a pick from the top items.
        assertEquals(name, StartupDevice.prefs(app).getString("language_select_two", null))
    }
}
