package com.valledex.languagetranslator.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.model.Collection
import app.model.LanguageSelect
import app.model.LanguageTranslator
import app.model.SentenceDay
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The database as the app opens it (AppDatabase.getDatabase, through BaseViewModel), and the DAO
 * rules the history, favourites, language picker and learning screens rest on. Room refuses the
 * main thread, so the calls run on Dispatchers.IO as in the app.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun translationStoredThroughViewModelIsReadBack() {
        val repository = BaseViewModel(app).repository
        io { repository.dao.insert(LanguageTranslator(0, "Good morning", "Buenos días", false, "es")) }

        val rows = io { AppDatabase.getDatabase(app).languageTranslatorDao().getAll() }

        assertEquals(1, rows.size)
        assertTrue(rows[0].id > 0)
        assertEquals(listOf("Good morning", "Buenos días", "es"), rows[0].run { listOf(inputText, outputText, targetLanguage) })
        assertFalse(rows[0].isFavorite)
    }

    @Test
    fun versionOneFileIsMigratedAndKeepsItsRows() {
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("MyDb").apply { parentFile?.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `LanguageTranslator` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT NOT NULL, `outputText` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE `Collection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `languageMain` TEXT NOT NULL, `keyLanguageMain` TEXT NOT NULL, `languageFrom` TEXT NOT NULL, `keyLanguageFrom` TEXT NOT NULL, `status` INTEGER NOT NULL, `questions` TEXT NOT NULL, `answers` TEXT NOT NULL, `doneIndex` TEXT NOT NULL, `statsSentenceDay` TEXT NOT NULL, `fail` INTEGER NOT NULL, `annotations` TEXT NOT NULL, `repeatIndex` TEXT NOT NULL)")
            it.execSQL("INSERT INTO LanguageTranslator (inputText, outputText, targetLanguage, isFavorite) VALUES ('Hi', 'Salut', 'fr', 0)")
            it.version = 1
        }
        val repository = BaseViewModel(app).repository

        io { repository.insert(LanguageSelect(code = "fr", displayName = "French", flag = null, isSelect = false, isDownload = false, timeRecent = 5)) }

        assertEquals(listOf("Salut"), io { repository.dao.getAll() }.map { it.outputText })
        assertEquals(listOf("French"), io { repository.fetchLanguages() }.map { it.displayName })
    }

    @Test
    fun historyAndFavouritesShareTheTableButDeleteAllKeepsFavourites() {
        val dao = BaseViewModel(app).repository.dao
        io {
            dao.insert(LanguageTranslator(0, "one", "uno", false, "es"))
            dao.insert(LanguageTranslator(0, "Accept", "en", true, "aceptar"))
            dao.insert(LanguageTranslator(0, "two", "dos", false, "es"))
        }

        assertEquals(listOf("two", "Accept", "one"), io { dao.getAll() }.map { it.inputText })
        assertEquals(listOf("Accept"), io { dao.getFavorites() }.map { it.inputText })

        io { dao.deleteAll() }

        assertEquals(listOf("Accept"), io { dao.getAll() }.map { it.inputText })
    }

    @Test
    fun deleteOneRemovesOnlyThatRow() {
        val dao = BaseViewModel(app).repository.dao
        io {
            dao.insert(LanguageTranslator(0, "same", "igual", false, "es"))
            dao.insert(LanguageTranslator(0, "same", "igual", false, "es"))
            dao.insert(LanguageTranslator(0, "Accept", "en", true, "aceptar"))
        }
        val newestCopy = io { dao.getAll() }[1]

        io { dao.delete(newestCopy) }
        assertEquals(2, io { dao.getAll() }.size)

        // The word-lock screen removes a favourite by its word pair.
        io { dao.delete("Accept", "en") }
        assertEquals(listOf("same"), io { dao.getAll() }.map { it.inputText })
    }

    @Test
    fun collectionIsFoundByLanguagePairAndSavedProgressPersists() {
        val viewModel = BaseViewModel(app)
        val dao = viewModel.database.collectionDao()
        io {
            dao.insert(collection("English", "en", "French", "fr"))
            dao.insert(collection("French", "fr", "English", "en"))
        }

        val found = io { dao.findByLanguages("English", "French") }!!
        assertEquals(listOf("Hello", "Thanks"), found.questions)
        assertEquals("fr", found.keyLanguageFrom)

        found.doneIndex.add(1)
        found.statsSentenceDay.add(SentenceDay("2024-05-01"))
        found.annotations.add("note")
        io { viewModel.repository.save(found) }

        val saved = io { dao.findByLanguages("English", "French") }!!
        assertEquals(listOf(0, 1), saved.doneIndex)
        assertEquals(listOf("2024-05-01"), saved.statsSentenceDay.map { it.date })
        assertEquals(listOf("note"), saved.annotations)
        assertEquals("English", io { dao.findByLanguages("French", "English") }?.languageFrom)
    }

    @Test
    fun deletingACollectionRemovesOnlyItsLanguagePair() {
        val viewModel = BaseViewModel(app)
        val dao = viewModel.database.collectionDao()
        io {
            dao.insert(collection("English", "en", "French", "fr"))
            dao.insert(collection("English", "en", "German", "de"))
        }

        io { viewModel.repository.deleteCollection(dao.findByLanguages("English", "French")!!) }

        assertNull(io { dao.findByLanguages("English", "French") })
        assertEquals(listOf("German"), io { dao.getAll() }.map { it.languageFrom })
    }

    @Test
    fun recentLanguagesComeMostRecentFirstAndAnUpdateMovesOneWithoutCopying() {
        val repository = BaseViewModel(app).repository
        io {
            repository.insert(LanguageSelect(code = "en", displayName = "English", flag = null, isSelect = false, isDownload = true, timeRecent = 1))
            repository.insert(LanguageSelect(code = "fr", displayName = "French", flag = null, isSelect = false, isDownload = false, timeRecent = 2))
        }
        val recent = io { repository.fetchLanguages() }
        assertEquals(listOf("French", "English"), recent.map { it.displayName })

        io { repository.updateLanguage(recent[1].copy(timeRecent = 3)) }

        assertEquals(listOf("English", "French"), io { repository.fetchLanguages() }.map { it.displayName })
    }

    private fun collection(main: String, keyMain: String, from: String, keyFrom: String) = Collection(
        0, main, keyMain, from, keyFrom, true, listOf("Hello", "Thanks"), listOf("Bonjour", "Merci"),
        mutableListOf(0), mutableListOf(), 0, mutableListOf(), mutableListOf()
    )
}
