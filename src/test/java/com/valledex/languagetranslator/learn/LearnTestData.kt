package com.valledex.languagetranslator.learn

import android.app.Application
import android.os.Looper
import app.model.Collection
import app.model.SentenceDay
import app.support.TranslateTestDevice
import com.valledex.languagetranslator.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The device and data the learning tests start from: ads and Remote Config as the app sets them
 * up, a connection whose online endpoints are the local stand-in server, and a fresh database.
 */
object LearnTestData {

    fun prepare(): Application = TranslateTestDevice.prepare()

    fun collection(
        answers: List<String> = listOf("Hello world", "Good morning friend", "See you soon"),
        doneIndex: MutableList<Int> = mutableListOf(),
        repeatIndex: MutableList<Int> = mutableListOf(),
        days: MutableList<SentenceDay> = mutableListOf(),
        annotations: MutableList<String> = mutableListOf()
    ) = Collection(
        0, "English", "en", "Vietnamese", "vi", true, answers.map { "Q: $it" }, answers,
        doneIndex, days, 0, annotations, repeatIndex
    )

    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Stores the collection and returns it with its row id. */
    fun store(app: Application, collection: Collection): Collection = io {
        val dao = AppDatabase.getDatabase(app).collectionDao()
        dao.insert(collection)
        dao.findByLanguages(collection.languageMain, collection.languageFrom)!!
    }

    fun stored(app: Application, main: String = "English", from: String = "Vietnamese") =
        io { AppDatabase.getDatabase(app).collectionDao().findByLanguages(main, from) }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
