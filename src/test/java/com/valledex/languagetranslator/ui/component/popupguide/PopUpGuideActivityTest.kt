/*
 * Opens the bubble guide under Robolectric, checks that its first text view shows the
 * popup_guide_first string, and checks that tapping Go finishes the activity.
 */
package com.valledex.languagetranslator.ui.component.popupguide

import android.widget.TextView
import com.valledex.languagetranslator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopUpGuideActivityTest {
    @Test
    fun guideShowsHowToUseTheBubbleUntilGo() {
        val guide = Robolectric.buildActivity(PopUpGuideActivity::class.java).setup().get()
        assertEquals(guide.getString(R.string.popup_guide_first), guide.findViewById<TextView>(R.id.tvFirst).text)

        guide.findViewById<TextView>(R.id.tvGo).performClick()
        assertTrue(guide.isFinishing)
    }
}
