/*
 * Checks the settings screen's rows and its rate dialog, with a fresh SettingActivity set up
 * before each test. Each tap goes through a helper that clicks a view, lets pending work run, then
 * takes the next activity the screen started. Each assertion therefore sees only the intent that
 * one tap caused. The rate dialog is reopened for every case because each of its buttons closes
 * it.
 */
package com.valledex.languagetranslator.ui.component.setting

import android.content.Intent
import android.view.View
import app.ads2.AdTestDevice
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.language.LanguageActivity
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Each settings row does its action; the rate dialog sends 4-5 stars to the store, less to mail. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val store = "https://play.google.com/store/apps/details?id=com.valledex.languagetranslator"
    private lateinit var settings: SettingActivity

    @Before
    fun setUp() {
        AdTestDevice.prepare()
        settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    /**
     * Returns null when the tap started nothing; nextStartedActivity also removes the intent it
     * returns, so successive taps never see one another's intents.
     */
    private fun tap(id: Int): Intent? {
        settings.findViewById<View>(id).performClick()
        AdTestDevice.idle()
        return shadowOf(settings).nextStartedActivity
    }

    /**
     * A feedback mail is a SENDTO intent whose data is exactly the mailto address; both the
     * feedback row and a low rating must produce it.
     */
    private fun Intent.isMail() = action == Intent.ACTION_SENDTO && data.toString() == "mailto:feedback@developer.example"

    @Test
    fun eachRowDoesItsAction() {
        assertEquals("Settings", settings.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        assertEquals(LanguageActivity::class.java.name, tap(R.id.tvLanguage)!!.component!!.className)
        assertEquals("https://developer.example/privacy", tap(R.id.tvPolicy)!!.data.toString())
        // Share wraps the SEND intent in a chooser, so the SEND intent is read from EXTRA_INTENT
        // and must carry the store link as its text.
        val share = tap(R.id.tvShareApp)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to store, share.action to share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(tap(R.id.tvFeedback)!!.isMail())
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", tap(R.id.tvMoreApp)!!.data.toString())
        assertEquals(PremiumActivity::class.java.name, tap(R.id.ivPremium)!!.component!!.className)
        assertFalse(settings.isFinishing)
        // Back is only checked for finishing the screen; whatever intent it returns is ignored.
        tap(R.id.ivBack)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun fiveStarsOpenTheStoreAndTwoStarsAskForMail() {
        tap(R.id.tvRateUs)
        // getLatestDialog gives the most recently shown dialog, which is why it is fetched again
        // after each reopening.
        var dialog = ShadowDialog.getLatestDialog()
        // The dialog opens on five stars.
        val rateNow = tapIn(dialog, R.id.tvRateNow)!!
        assertEquals(Intent.ACTION_VIEW to store, rateNow.action to rateNow.data.toString())
        assertFalse(dialog.isShowing)

        // Two stars is below the 4-5 range that goes to the store, so the same Rate Now button
        // must produce the mail intent instead.
        tap(R.id.tvRateUs)
        dialog = ShadowDialog.getLatestDialog()
        tapIn(dialog, R.id.ivStar2)
        assertTrue(tapIn(dialog, R.id.tvRateNow)!!.isMail())
        assertFalse(dialog.isShowing)

        tap(R.id.tvRateUs)
        dialog = ShadowDialog.getLatestDialog()
        // Later closes the dialog and starts nothing, so the helper returns null.
        assertEquals(null, tapIn(dialog, R.id.tvLater))
        assertFalse(dialog.isShowing)
    }

    /**
     * Works like tap but finds the view inside the dialog; intents are still read from the
     * settings activity, which is the one that starts them.
     */
    private fun tapIn(dialog: android.app.Dialog, id: Int): Intent? {
        dialog.findViewById<View>(id).performClick()
        AdTestDevice.idle()
        return shadowOf(settings).nextStartedActivity
    }
}
