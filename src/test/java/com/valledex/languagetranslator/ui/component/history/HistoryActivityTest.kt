/*
 * Robolectric tests of the history screen, which reads the same translation table the favourites
 * use. Rows are stored through the DAO on the IO dispatcher, the screen is built and settled, and
 * rows() reads the input text of the laid-out rows. A row's delete asks for confirmation, while
 * the screen's own delete icon clears everything at once; settle() waits for the background work
 * after each. One test writes a version-1 SQLite file named "MyDb" by hand, so opening the screen
 * must upgrade it before listing.
 */
package com.valledex.languagetranslator.ui.component.history

import android.app.Application
import android.content.ClipboardManager
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdTestDevice
import app.model.LanguageTranslator
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.data.local.AppDatabase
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
 * The history screen over the translations the translator stored: its rows, newest first, the
 * row actions and the two deletes. Favourite rows of the same table are not history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class HistoryActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        // Each test starts from the device state that AdTestDevice.prepare sets up.
        app = AdTestDevice.prepare()
    }

    /**
     * Looked up from AppDatabase.getDatabase(app) on each call, so it is only valid after setUp
     * has set app.
     */
    private fun dao() = AppDatabase.getDatabase(app).languageTranslatorDao()

    /**
     * Inserts in argument order and blocks until done, so later arguments are newer rows.
     */
    private fun store(vararg rows: LanguageTranslator) = runBlocking(Dispatchers.IO) { rows.forEach { dao().insert(it) } }

    // The list loads and deletes on a background dispatcher; the screen updates 500 ms later.
    private fun settle() = repeat(10) {
        // Same scheme as elsewhere: a real sleep for the background dispatcher, then 600 ms of
        // main-looper idling past the 500 ms delay, ten times.
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Builds through resume and settles, so the list is loaded before rows() reads it.
     */
    private fun open(): HistoryActivity =
        Robolectric.buildActivity(HistoryActivity::class.java).setup().get().also { settle() }

    private fun HistoryActivity.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.rcvHistory)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvInput).text.toString() }
    }

    @Test
    fun threeTranslationsListedThenOneDeletedAfterConfirmThenAll() {
        store(
            LanguageTranslator(0, "one", "eno", false, "es"),
            LanguageTranslator(0, "two", "owt", false, "es"),
            LanguageTranslator(0, "three", "eerht", false, "es"),
        )
        val activity = open()
        // Newest first, the reverse of insertion order.
        assertEquals(listOf("three", "two", "one"), activity.rows())

        // Child 1 is the middle row, "two"; its delete only opens the confirm dialog.
        activity.findViewById<RecyclerView>(R.id.rcvHistory).getChildAt(1).findViewById<View>(R.id.ivDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        settle()
        assertEquals(listOf("three", "one"), activity.rows())
        // The table also holds two rows, so the delete reached storage and not just the list.
        assertEquals(2, runBlocking(Dispatchers.IO) { dao().getAll() }.size)

        // Searched from the activity root, this finds the screen's own delete icon ahead of the
        // rows' ones; it clears everything without a dialog.
        activity.findViewById<View>(R.id.ivDelete).performClick()
        settle()
        assertEquals(emptyList<String>(), activity.rows())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNoHistory).visibility)
        // Both empty-state views are shown once nothing is left.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivNoData).visibility)
    }

    @Test
    fun cancelKeepsTheRowAndFavouritesAreNotHistory() {
        // The favourite row shares the table but must not appear among the history rows.
        store(LanguageTranslator(0, "one", "eno", false, "es"), LanguageTranslator(0, "Accept", "tpecca", true, "es"))
        val activity = open()
        assertEquals(listOf("one"), activity.rows())

        activity.findViewById<RecyclerView>(R.id.rcvHistory).getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        // tvClose cancels the delete, so the row stays and the empty-state label stays GONE.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvClose).performClick()
        settle()
        assertEquals(listOf("one"), activity.rows())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNoHistory).visibility)
    }

    @Test
    fun aVersionOneDatabaseIsMigratedAndItsHistoryListed() {
        // Writes the file at the path of the app's "MyDb" database, creating its directory first
        // in case it does not exist yet.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("MyDb").apply { parentFile?.mkdirs() }, null).use {
            // These are the tables as a version-1 database had them.
            it.execSQL("CREATE TABLE `LanguageTranslator` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT NOT NULL, `outputText` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE `Collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `languageMain` TEXT NOT NULL, `keyLanguageMain` TEXT NOT NULL, `languageFrom` TEXT NOT NULL, `keyLanguageFrom` TEXT NOT NULL, `status` INTEGER NOT NULL, `questions` TEXT NOT NULL, `answers` TEXT NOT NULL, `doneIndex` TEXT NOT NULL, `statsSentenceDay` TEXT NOT NULL, `fail` INTEGER NOT NULL, `annotations` TEXT NOT NULL, `repeatIndex` TEXT NOT NULL)")
            // One non-favourite row (isFavorite 0) that must appear as history after the upgrade.
            it.execSQL("INSERT INTO LanguageTranslator (inputText, outputText, targetLanguage, isFavorite) VALUES ('Hi', 'Salut', 'fr', 0)")
            // Sets the file's user_version to 1, so the app opening its database with a newer
            // version has to upgrade this file instead of creating a fresh one.
            it.version = 1
        }

        assertEquals(listOf("Hi"), open().rows())
    }

    @Test
    fun rowIsCopiedAndSpokenInItsLanguage() {
        store(LanguageTranslator(0, "one", "uno", false, "es"))
        val row = open().findViewById<RecyclerView>(R.id.rcvHistory).getChildAt(0)

        // Both the copy and the speech act on the translation "uno".
        row.findViewById<View>(R.id.ivCoppy).performClick()
        row.findViewById<View>(R.id.ivVolume).performClick()

        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("uno", clipboard.primaryClip!!.getItemAt(0).text)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("uno", tts.lastSpokenText)
        // Speech uses the row's stored language "es", not the device locale.
        assertEquals("es", tts.currentLanguage.language)
    }
}
