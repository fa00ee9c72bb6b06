package com.valledex.languagetranslator.learn

import android.app.Application
import app.model.Collection
import app.util.ToastUtils
import app.vocabulary.DownloadCollectionCoroutine
import app.vocabulary.VocabularyExercisesViewModel
import collectiondetail.CollectionDetailViewModel
import collectiondetail.deleteCollection
import collectiondetail.loadCollections
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the collection screens rest on: which pairs are offered and which count as downloaded,
 * what a download stores, what a delete removes.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionDataTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LearnTestData.prepare()
    }


    private fun prefs() = app.getSharedPreferences("app_prefs", 0)

    @Test
    fun everyPairOfOfferedLanguagesIsListedAndOnlyDownloadedOnesAreRecent() {
        val all = ToastUtils.allCollections()
        // 60 language names (Indonesian has two codes), every ordered pair of two of them.
        assertEquals(60 * 59, all.size)
        assertEquals(1, all.count { it.languageMain == "English" && it.languageFrom == "Vietnamese" })
        val stored = LearnTestData.store(app, LearnTestData.collection())
        prefs().edit().putString("language_downloaded", "English-Vietnamese || ").commit()

        val viewModel = VocabularyExercisesViewModel(app)
        viewModel.loadData()
        LearnTestData.waitFor { viewModel.allLanguages.value != null }

        assertEquals(all.size - 1, viewModel.allLanguages.value!!.size)
        assertEquals(listOf(stored), viewModel.downloadedLanguages.value)
        assertEquals(listOf(stored), viewModel.allLanguages.value!!.filter { it.status })
    }

    @Test
    fun aDownloadStoresTheTranslatedSentencesAndMarksThePair() {
        val pair = ToastUtils.allCollections().first { it.languageMain == "English" && it.languageFrom == "Vietnamese" }
        val answers = CompletableDeferred(listOf(" Xin chao ", "Tam biet"))
        val questions = CompletableDeferred(listOf("Hello", " Goodbye"))
        var delivered: Collection? = null

        // The coroutine hops to the main thread, so it runs while the test idles the main looper.
        CoroutineScope(Dispatchers.IO).launch {
            DownloadCollectionCoroutine(answers, questions, pair, VocabularyExercisesViewModel(app)) { delivered = it }
        }
        LearnTestData.waitFor { delivered != null }

        assertEquals(listOf("Xin chao", "Tam biet"), delivered!!.answers)
        assertEquals(listOf("Hello", "Goodbye"), delivered!!.questions)
        assertEquals(true, LearnTestData.stored(app)!!.status)
        assertEquals("English-Vietnamese || ", prefs().getString("language_downloaded", ""))
    }

    @Test
    fun deleteRemovesThePairAndTheRowAndSignalsTheScreen() {
        val stored = LearnTestData.store(app, LearnTestData.collection())
        LearnTestData.store(app, LearnTestData.collection().copy(languageFrom = "French", keyLanguageFrom = "fr"))
        prefs().edit().putString("language_downloaded", "English-Vietnamese || English-French || ").commit()
        val viewModel = CollectionDetailViewModel(app)

        LearnTestData.io { loadCollections(viewModel) }
        LearnTestData.waitFor { viewModel.collections.value != null }
        assertEquals(listOf("French", "Vietnamese"), viewModel.collections.value!!.map { it.languageFrom }.sorted())

        LearnTestData.io { deleteCollection(stored, viewModel) }
        LearnTestData.waitFor { viewModel.completed.value != null }
        assertEquals("English-French || ", prefs().getString("language_downloaded", ""))
        assertNull(LearnTestData.stored(app))
    }
}
