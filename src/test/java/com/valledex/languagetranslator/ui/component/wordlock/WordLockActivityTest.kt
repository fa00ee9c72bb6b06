/*
 * Tests WordLockActivity under a French locale, and the stored favourites carry fr as their target
 * language. Each test opens the screen through a helper that waits for the pager's adapter. Other
 * helpers find the page in view, read its text views, and read the favourites from AppDatabase.
 * The tests cover the first page's word, sentence, time and date, its buttons, favouriting with
 * and without the offline model, the full-screen ad every third page change, and the page position
 * restored after the screen is destroyed.
 */
package com.valledex.languagetranslator.ui.component.wordlock

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ads2.AdTestDevice
import app.support.TranslateTestDevice
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.data.local.AppDatabase
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.nativefull.NativeFullAdsActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The word-lock screen as the screen-on service opens it: time and date over 30 word pages, the
 * page buttons, a full-screen ad every third page change, and the page kept for next time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr")
class WordLockActivityTest {
    private lateinit var app: Application
    private lateinit var controller: ActivityController<WordLockActivity>

    @Before
    fun setUp() {
        // prepare returns the Application that the database helper reads from.
        app = WordLockTestDevice.prepare()
    }

    private fun open(): WordLockActivity {
        // The controller is kept so a test can destroy this screen and then open a new one.
        controller = Robolectric.buildActivity(WordLockActivity::class.java).setup()
        val activity = controller.get()
        // The adapter is only checked after setup, so every test waits for it before reading any
        // pages.
        AdTestDevice.waitFor { activity.pager().adapter != null }
        return activity
    }

    private fun WordLockActivity.pager() = findViewById<ViewPager>(R.id.vpTheme)

    // The page on screen: the pager keeps its neighbours too.
    private fun WordLockActivity.page(): View {
        val pager = pager()
        // The child whose left edge equals the pager's scroll offset is the one in view; first
        // throws if none lines up.
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.left == pager.scrollX }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads on the IO dispatcher and blocks, so each call returns the favourites as they are at
     * that moment.
     */
    private fun favourites() = runBlocking(Dispatchers.IO) {
        AppDatabase.getDatabase(app).languageTranslatorDao().getFavorites()
    }

    @Test
    fun pagesShowTheWordsWithTimeAndDate() {
        val activity = open()

        // The adapter reports 32 pages and the pager opens on item 1, whose page shows Accept.
        assertEquals(32, activity.pager().adapter!!.count)
        assertEquals(1, activity.pager().currentItem)
        assertEquals("Accept", activity.page().text(R.id.tvWordLock))
        assertEquals("He will accept the job offer.", activity.page().text(R.id.tvSentence))
        assertTrue(activity.findViewById<TextView>(R.id.tvTime).text.isNotEmpty())
        // The date must be a weekday word, a comma and space, then two-digit day and month and a
        // four-digit year separated by slashes; the time only has to be non-empty.
        assertTrue(activity.findViewById<TextView>(R.id.tvCalendar).text.matches(Regex("\\w+, \\d\\d/\\d\\d/\\d{4}")))
    }

    @Test
    fun pageButtonsOpenTheAppAndTheTranslatorAndSpeakTheSentence() {
        val activity = open()
        val page = activity.page()

        page.findViewById<View>(R.id.ivGoToApp).performClick()
        AdTestDevice.idle()
        // Each start is read right after its click and idle, so the intents come out in click
        // order.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        page.findViewById<View>(R.id.ivTranslateHere).performClick()
        AdTestDevice.idle()
        val translator = shadowOf(activity).nextStartedActivity
        assertEquals(TranslatorActivity::class.java.name, translator.component!!.className)
        // The translator receives the word itself under data_word.
        assertEquals("Accept", translator.getStringExtra("data_word"))

        page.findViewById<View>(R.id.ivVolume).performClick()
        // Volume speaks through the latest TextToSpeech instance, and it speaks the sentence, not
        // the word.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("He will accept the job offer.", tts.lastSpokenText)
    }

    @Test
    fun favouriteStoresTheWordWithItsTranslationAndUnmarkingRemovesIt() {
        val activity = open()
        val page = activity.page()
        // The favourite stores the page's translation, so the test waits for tvTranslate to fill
        // first.
        AdTestDevice.waitFor { page.text(R.id.tvTranslate).isNotEmpty() }
        val favourite = page.findViewById<View>(R.id.ivFavorite)

        favourite.performClick()
        AdTestDevice.waitFor { favourites().isNotEmpty() }
        assertTrue(favourite.isSelected)
        val row = favourites().single()
        // The row holds the word, its translation and the target code fr.
        assertEquals(listOf("Accept", "[fr] tpeccA", "fr"), listOf(row.inputText, row.outputText, row.targetLanguage))

        // A second tap removes the row and clears the selected state.
        favourite.performClick()
        AdTestDevice.waitFor { favourites().isEmpty() }
        assertFalse(favourite.isSelected)
        assertTrue(favourites().isEmpty())
    }

    @Test
    fun withoutTheOfflineModelEachPageBuiltAtOnceGetsItsTranslationForTheFavourite() {
        // The three pages built at once ask the online endpoint together.
        TranslateTestDevice.prefs(app).edit().remove("model_downloaded_mlkit").commit()
        // With model_downloaded_mlkit removed before opening, the first page's favourite must
        // still store that page's own translation.
        val page = open().page()
        AdTestDevice.waitFor { page.text(R.id.tvTranslate).isNotEmpty() }

        page.findViewById<View>(R.id.ivFavorite).performClick()
        AdTestDevice.waitFor { favourites().isNotEmpty() }
        assertEquals("[fr] tpeccA", favourites().single().outputText)
    }

    @Test
    fun fullScreenAdEveryThirdPageChangeAndThePageIsKept() {
        val activity = open()
        val pager = activity.pager()

        (2..4).forEach { pager.currentItem = it }
        // Moving to 2, 3 and 4 makes three changes from item 1, and that starts one
        // NativeFullAdsActivity.
        assertEquals(NativeFullAdsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        (5..6).forEach { pager.currentItem = it }
        // Changes four and five start nothing; the sixth, to item 7, starts the next ad.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        pager.currentItem = 7
        // The ad is started with extra_screen_code set to screen_native_full_work_lock.
        assertEquals("screen_native_full_work_lock", shadowOf(activity).nextStartedActivity.getStringExtra("extra_screen_code"))

        controller.pause().stop().destroy()
        // After the screen is destroyed, a new one opens on item 7, the last page shown.
        assertEquals(7, open().pager().currentItem)
    }
}
