/*
 * Opens the about and help activities under Robolectric and reads their views directly. Each test
 * ends by clicking the screen's back link and checking that the activity is finishing. The h1600dp
 * qualifier gives the screen enough height for the help list to lay out every row at once, so the
 * number of child views equals the number of answers.
 */
package com.valledex.languagetranslator.ui.component.about

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.help.HelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The about screen shows the installed version and closes from its link; help lists five answers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AboutHelpTest {

    @Test
    fun aboutShowsTheVersionLineAndTheLinkCloses() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("About", about.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Version 1.0", about.findViewById<TextView>(R.id.tvVersion).text.toString())
        about.findViewById<TextView>(R.id.tvHref).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun helpListsFiveQuestionsWithTheirAnswers() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val list = help.findViewById<RecyclerView>(R.id.rcvInformations)
        // childCount counts only the rows that were laid out, not the adapter's items. That is why
        // the tall screen qualifier matters here.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(5, rows.size)
        // Indexes are zero-based, so rows[1] is the second question and rows[4] the fifth and
        // last.
        assertEquals("Can I learn a language by using this app?", rows[1].findViewById<TextView>(R.id.tvQuestion).text.toString())
        assertTrue(rows[4].findViewById<TextView>(R.id.tvAnswer).text.startsWith("Most Android phones"))
        help.findViewById<android.view.View>(R.id.ivBack).performClick()
        assertTrue(help.isFinishing)
    }
}
