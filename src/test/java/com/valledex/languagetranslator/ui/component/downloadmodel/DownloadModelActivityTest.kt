/*
 * Opens the language picker as the translator does for its first language: type 0, with English as
 * sorted_language. setUp waits until the full list adapter has items. The row helper scrolls a
 * list to the named language and waits for its view holder, because rows off screen have none.
 * names reads a list's committed contents from its ListAdapter. The tests cover picking and
 * returning a language, search filtering and clearing, and downloading a model through a tip
 * dialog and a rewarded ad dialog.
 */
package com.valledex.languagetranslator.ui.component.downloadmodel

import app.ads2.AdTestDevice
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ads2.RewardedAdManager
import app.model.LanguageSelect
import app.support.TranslateTestDevice
import com.valledex.languagetranslator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The language picker as the translator opens it for its first language. */
@RunWith(RobolectricTestRunner::class)
class DownloadModelActivityTest {
    private lateinit var app: Application
    private lateinit var activity: DownloadModelActivity

    @Before
    fun setUp() {
        app = TranslateTestDevice.prepare()
        val intent = Intent(app, DownloadModelActivity::class.java)
            .putExtra("type_select_translate", 0)
            .putExtra("sorted_language", "English")
        activity = Robolectric.buildActivity(DownloadModelActivity::class.java, intent).setup().get()
        // The languages load asynchronously. Without this wait, the tests could find the adapters
        // empty.
        AdTestDevice.waitFor { activity.adapterAll.itemCount > 0 }
    }

    private fun row(list: RecyclerView, name: String): View {
        val adapter = list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>
        // indexOfFirst returns -1 when no row has that name, and no view holder ever exists at -1.
        val position = adapter.currentList.indexOfFirst { (it as LanguageSelect).displayName == name }
        list.scrollToPosition(position)
        // Scrolling takes effect only after the next layout pass, so the holder may not exist
        // right away.
        AdTestDevice.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * currentList is what the ListAdapter last committed, which can include rows not on screen.
     */
    private fun names(list: RecyclerView) =
        (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as LanguageSelect).displayName }

    @Test
    fun selectingALanguageSavesItShowsItAsRecentAndBackReturnsIt() {
        assertEquals(activity.getString(R.string.translate_from), activity.binding.tvTitle.text)
        row(activity.binding.rvAllLanguages, "French").performClick()
        AdTestDevice.waitFor { names(activity.binding.rvRecent).contains("French") }

        // Type 0 saves the pick as the first language.
        assertEquals("French", TranslateTestDevice.prefs(app).getString("language_select_one", null))
        assertEquals(listOf("French"), names(activity.binding.rvRecent))
        assertTrue(activity.binding.rvRecent.visibility == View.VISIBLE)

        // The back key finishes with RESULT_OK and returns the last pick under language_model.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        val result = shadowOf(activity).resultIntent.getParcelableExtra("language_model", LanguageSelect::class.java)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("fr", result!!.code)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchKeepsTheMatchingLanguagesAndClearingRestoresThem() {
        val all = names(activity.binding.rvAllLanguages).size
        // RoboMenuItem stands for a tap on the search entry in the options menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.nav_search))
        assertEquals(View.VISIBLE, activity.binding.edtSearch.visibility)

        activity.binding.edtSearch.setText("Fren")
        // The filtered list is committed asynchronously, so the test waits until exactly one entry
        // remains.
        AdTestDevice.waitFor { names(activity.binding.rvAllLanguages).size == 1 }
        assertEquals(listOf("French"), names(activity.binding.rvAllLanguages))

        activity.binding.ivClearText.performClick()
        // Clearing the search restores the count taken before filtering.
        AdTestDevice.waitFor { names(activity.binding.rvAllLanguages).size == all }
        assertEquals(all, names(activity.binding.rvAllLanguages).size)
    }

    @Test
    fun downloadingAModelAfterTheRewardedAdRecordsItAndTellsTheUser() {
        // A rewarded ad must already be loaded for the reward dialog to show one.
        RewardedAdManager.instance.loadRewardedAd(activity)
        AdTestDevice.waitFor { RewardedAdManager.instance.rewardedAd != null }
        // The download icon on the German row opens the tip dialog. Its download action then opens
        // the reward dialog.
        row(activity.binding.rvAllLanguages, "German").findViewById<View>(R.id.lavDownload).performClick()
        val tip = ShadowDialog.getLatestDialog() as AlertDialog
        tip.findViewById<TextView>(R.id.tvDownload)!!.performClick()
        val reward = ShadowDialog.getLatestDialog() as AlertDialog
        reward.findViewById<View>(R.id.flGetItNow)!!.performClick()
        AdTestDevice.waitFor { TranslateTestDevice.toast() != null }

        assertEquals(activity.getString(R.string.download_successfully), TranslateTestDevice.toast())
        val prefs = TranslateTestDevice.prefs(app)
        // model_downloaded is split on " || " so that "de" must match a whole entry.
        // model_downloaded_mlkit is checked only by substring.
        assertTrue(prefs.getString("model_downloaded", "")!!.split(" || ").contains("de"))
        assertTrue(prefs.getString("model_downloaded_mlkit", "")!!.contains("de"))
        // A finished download also selects that language for type 0.
        assertEquals("German", prefs.getString("language_select_one", null))
    }
}
