/*
 * Robolectric tests of the app-language picker, reached on the first run, later with
 * "set_language" already true, and from settings. pick() builds the screen with an optional
 * starting intent, scrolls until the wanted row is bound, clicks the row or its radio button, and
 * idles. Each test then checks the next intent, and some build that activity from it to see the
 * locale it uses.
 */
package com.valledex.languagetranslator.ui.component.language

import app.ads2.AdTestDevice
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.StartupDevice
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.intro.IntroActivity
import com.valledex.languagetranslator.ui.component.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app-language screen: the pick is kept and taken by the next screens, then the app goes on. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = StartupDevice.prepare()

    /** Opens the screen (with the [intent] that started it, if any), waits for its ads, and picks the row at [position] (by its radio button with [radio]). */
    private fun pick(position: Int, radio: Boolean = false, intent: Intent? = null): LanguageActivity {
        // With a null intent, Robolectric supplies a default one.
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcvLanguage)
        // The scroll sits inside the wait so it is retried until the row has a view holder, which
        // covers both rows off screen and a list that is still loading.
        AdTestDevice.waitFor {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        // Lets the screen settle before the click.
        AdTestDevice.idle(1000)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (radio) row.findViewById<View>(R.id.radioButton) else row).performClick()
        AdTestDevice.idle(600)
        return activity
    }

    @Test
    fun onTheFirstRunThePickIsKeptAndTheIntroOpensInThatLanguage() {
        // Position 3 is the French row on this setup, as the "fr" check below shows.
        val activity = pick(3)

        // The save icon is visible once a row is picked.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivSave).visibility)
        assertTrue(StartupDevice.prefs(app).getBoolean("set_language", false))
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, next.component!!.className)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, next).setup().get()
        // The intro built from the started intent has French as its first locale, so the pick
        // carries over to the next screen.
        assertEquals("fr", intro.resources.configuration.locales[0].language)
    }

    @Test
    fun pickedAgainLaterTheAppRestartsOnHome() {
        // Marks the first-run pick as done, which changes where the picker goes next.
        StartupDevice.prefs(app).edit().putBoolean("set_language", true).commit()

        val activity = pick(1, radio = true)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK clears the back stack, so the app restarts on Home.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The row at position 1 stores "hi" as "language_code".
        assertEquals("hi", StartupDevice.prefs(app).getString("language_code", null))
    }

    @Test
    fun pickedFromSettingsHomeRestartsInThatLanguage() {
        StartupDevice.prefs(app).edit().putBoolean("set_language", true).commit()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The settings entry starts the language screen; that intent is handed to pick so the
        // picker knows its caller.
        settings.findViewById<View>(R.id.tvLanguage).performClick()
        AdTestDevice.idle(2000)

        val activity = pick(3, intent = shadowOf(settings).nextStartedActivity)

        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Home built from the picker's intent shows its hint in French, the language picked at
        // position 3.
        assertEquals("Saisissez le texte à traduire", home.findViewById<TextView>(R.id.tvHintTranslate).text.toString())
    }
}
