/*
 * Robolectric tests that drive the favourites screen end to end. Words become favourites either by
 * a tap on the word-lock pager or by inserting rows straight through the translation DAO. The
 * favourites screen is then built and its laid-out rows are read back by their input text. Every
 * build and every database-changing click is followed by settle(), so background work can post its
 * result before anything is asserted. The database outlives single activities within a test, so a
 * second open sees what an earlier screen wrote.
 */
package com.valledex.languagetranslator.ui.component.favorite

import app.ads2.AdTestDevice
import android.app.Application
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.model.LanguageTranslator
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.data.local.AppDatabase
import com.valledex.languagetranslator.ui.component.wordlock.WordLockActivity
import com.valledex.languagetranslator.ui.component.wordlock.WordLockTestDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/**
 * The favourites screen lists the words marked favourite on the word-lock screen; its rows are
 * copied, spoken and deleted after the confirm dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-h1200dp")
class FavoriteActivityTest {
    /**
     * Set before each test by setUp; the DAO, the clipboard and the text-to-speech checks all read
     * from it.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        // Runs before each test. The first test relies on the page shown when the word-lock screen
        // opens being the one for "Accept".
        app = WordLockTestDevice.prepare()
    }

    // The list loads on a background dispatcher; the screen updates 500 ms later.
    private fun settle() = repeat(10) {
        // The real sleep gives the background dispatcher, which the paused main looper does not
        // drive, time to finish. Idling the main looper 600 ms, past the 500 ms delay, then runs
        // what it posted. Ten rounds allow about 300 ms of real time.
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * setup() runs create, start and resume; settling afterwards lets rows() see the loaded list
     * rather than an empty RecyclerView.
     */
    private fun openFavourites(): FavoriteActivity =
        Robolectric.buildActivity(FavoriteActivity::class.java).setup().get().also { settle() }

    /**
     * Reads the laid-out children, not the adapter, so it checks what is on screen; the tall
     * h1200dp screen keeps the few rows used here laid out.
     */
    private fun FavoriteActivity.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.rcvFavorite)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvInput).text.toString() }
    }

    private fun tapFavouriteOnTheWordLockPage(wordLock: WordLockActivity) {
        // The pager keeps neighbouring pages as children too.
        val pager = wordLock.findViewById<ViewPager>(R.id.vpTheme)
        // The page whose left edge equals the pager's scroll offset is the one on screen; for
        // example, scrollX 0 picks the first page.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        // Waits until the page shows its translation, so the favourite tap happens on a filled
        // page.
        AdTestDevice.waitFor { page.findViewById<TextView>(R.id.tvTranslate).text.isNotEmpty() }
        page.findViewById<View>(R.id.ivFavorite).performClick()
        // Lets the favourite write finish before the favourites screen is opened.
        settle()
    }

    @Test
    fun wordMarkedOnTheWordLockPageIsListedAndGoneAfterUnmarking() {
        val wordLock = Robolectric.buildActivity(WordLockActivity::class.java).setup().get()
        // A non-null adapter means the word-lock pages have been built.
        AdTestDevice.waitFor { wordLock.findViewById<ViewPager>(R.id.vpTheme).adapter != null }

        tapFavouriteOnTheWordLockPage(wordLock)
        assertEquals(listOf("Accept"), openFavourites().rows())

        // A second tap on the same page unmarks the word. The newly built favourites screen then
        // has no rows and shows its empty-state label.
        tapFavouriteOnTheWordLockPage(wordLock)
        val favourites = openFavourites()
        assertEquals(emptyList<String>(), favourites.rows())
        assertEquals(View.VISIBLE, favourites.findViewById<View>(R.id.tvNoFavorite).visibility)
    }

    @Test
    fun rowIsCopiedSpokenAndDeletedAfterConfirm() {
        // Blocking on the IO dispatcher puts the row in the database before the screen queries it;
        // true marks it favourite.
        runBlocking(Dispatchers.IO) {
            AppDatabase.getDatabase(app).languageTranslatorDao().insert(LanguageTranslator(0, "Accept", "aceptar", true, "es"))
        }
        val activity = openFavourites()
        val row = activity.findViewById<RecyclerView>(R.id.rcvFavorite).getChildAt(0)

        // Copy and speak both act on the translation, not the input: the clipboard and the last
        // TextToSpeech both hold "aceptar".
        row.findViewById<View>(R.id.ivCoppy).performClick()
        row.findViewById<View>(R.id.ivVolume).performClick()
        assertEquals("aceptar", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("aceptar", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        // The row's delete only opens a confirm dialog; tvYes confirms it, and settle waits for
        // the background delete and the refresh.
        row.findViewById<View>(R.id.ivDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        settle()
        assertEquals(emptyList<String>(), activity.rows())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNoFavorite).visibility)
    }

    @Test
    fun theToolbarDeleteRemovesEveryFavouriteAndKeepsTheHistory() {
        // Kept so the whole table can be read after the delete.
        val dao = AppDatabase.getDatabase(app).languageTranslatorDao()
        runBlocking(Dispatchers.IO) {
            dao.insert(LanguageTranslator(0, "Accept", "aceptar", true, "es"))
            dao.insert(LanguageTranslator(0, "Job", "trabajo", true, "es"))
            // The non-favourite row is history and must survive the toolbar delete.
            dao.insert(LanguageTranslator(0, "Hello", "hola", false, "es"))
        }
        val activity = openFavourites()
        // "Job", inserted after "Accept", is listed first. "Hello" is absent because it is not a
        // favourite.
        assertEquals(listOf("Job", "Accept"), activity.rows())

        // Searching inside the toolbar picks its own ivDelete rather than a row's; no dialog is
        // confirmed here.
        activity.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.ivDelete).performClick()
        settle()

        assertEquals(emptyList<String>(), activity.rows())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNoFavorite).visibility)
        // Only "Hello" remains in the whole table, so the toolbar delete removed just the
        // favourite rows.
        assertEquals(listOf("Hello"), runBlocking(Dispatchers.IO) { dao.getAll() }.map { it.inputText })
    }
}
