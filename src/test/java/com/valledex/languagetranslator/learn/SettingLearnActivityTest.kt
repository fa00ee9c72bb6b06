/*
 * Opens SettingLearnActivity, taps its rows, and reads the results straight from the "app_prefs"
 * SharedPreferences file. Numeric settings go through the value dialog in enter, and the TTS
 * switch is a single tap.
 */
package com.valledex.languagetranslator.learn

import android.app.Application
import android.view.View
import android.widget.EditText
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.settinglearn.SettingLearnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Learn settings: read aloud on/off, maximum repeats and minimum correct words, kept in app_prefs.
 */
@RunWith(RobolectricTestRunner::class)
class SettingLearnActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LearnTestData.prepare()
    }

    /**
     * Each row has to open a dialog with edtValue and tvOk, and that dialog must be the latest one
     * shown; otherwise the text goes to the wrong dialog.
     */
    private fun enter(activity: SettingLearnActivity, row: Int, text: String) {
        activity.findViewById<View>(row).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtValue).setText(text)
        dialog.findViewById<View>(R.id.tvOk).performClick()
    }

    @Test
    fun settingsAreStored() {
        val activity = Robolectric.buildActivity(SettingLearnActivity::class.java).setup().get()
        // Mode 0 is MODE_PRIVATE, and this is the same file the activity writes to.
        val prefs = app.getSharedPreferences("app_prefs", 0)

        // One tap turns TTS on from its default of false and selects the checkbox.
        activity.findViewById<View>(R.id.tvEnable).performClick()
        assertTrue(prefs.getBoolean("enable_tts", false))
        assertTrue(activity.findViewById<View>(R.id.icCheckbox).isSelected)

        enter(activity, R.id.tvMaxRepeat, "3")
        enter(activity, R.id.tvMinimumCorrect, "2")
        // getInt falls back to 0, so these checks pass only if 3 and 2 were actually written.
        assertEquals(3, prefs.getInt("max_repeat", 0))
        assertEquals(2, prefs.getInt("minimum_correct_words", 0))

        // An empty entry keeps the stored value.
        enter(activity, R.id.tvMaxRepeat, "")
        assertEquals(3, prefs.getInt("max_repeat", 0))
    }
}
