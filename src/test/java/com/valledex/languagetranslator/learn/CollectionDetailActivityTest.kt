/*
 * Drives CollectionDetailActivity the way a user reaches it. VocabularyExercisesActivity loads the
 * downloaded language pair from app_prefs, the test taps its recent-collection list, and the
 * intent that tap starts is used to build the detail screen. The tests then read the counts, hand
 * a changed collection back as a list's result, and confirm delete before passing the detail's
 * result to the home. They also check which screen and extra each list item and the random quiz
 * start. openFromHome returns home, intent and detail together because the delete test needs all
 * three to deliver the result back.
 */
package com.valledex.languagetranslator.learn

import app.ads2.AdTestDevice
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.model.AnswerQuestion
import app.model.Collection
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.collectiondetail.CollectionDetailActivity
import com.valledex.languagetranslator.ui.component.renvenix.RenveNixActivity
import com.valledex.languagetranslator.ui.component.sentences.SentencesActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity
import model.TypeSentence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * One collection, as the exercises home opens it: its counts, its lists, the random quiz, delete.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionDetailActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LearnTestData.prepare()
        // commit writes synchronously, so the value is in place before the home reads it;
        // openFromHome waits for the home's list built from it to hold one entry.
        app.getSharedPreferences("app_prefs", 0).edit()
            .putString("language_downloaded", "English-Vietnamese || ").commit()
    }


    /** Opens the exercises home and taps its recent collection, as the user does. */
    private fun openFromHome(): Triple<VocabularyExercisesActivity, Intent, CollectionDetailActivity> {
        val home = Robolectric.buildActivity(VocabularyExercisesActivity::class.java).setup().get()
        AdTestDevice.waitFor { home.viewModel.downloadedLanguages.value?.size == 1 }
        val recent = home.findViewById<RecyclerView>(R.id.rcvRecentCollection)
        recent.measure(0, 0)
        recent.layout(0, 0, 1000, 1000)
        // Row 0 is the only recent collection, the one the test stored.
        recent.getChildAt(0).performClick()
        AdTestDevice.waitFor { shadowOf(home).peekNextStartedActivityForResult() != null }
        // The peek in waitFor leaves the start queued; nextStartedActivityForResult then takes it
        // off, so a later wait sees only newer starts.
        val intent = shadowOf(home).nextStartedActivityForResult.intent
        return Triple(home, intent, Robolectric.buildActivity(CollectionDetailActivity::class.java, intent).setup().get())
    }

    /**
     * Every item row holds a tvCount, so the lookup is scoped to the item first.
     */
    private fun count(activity: Activity, item: Int) =
        activity.findViewById<View>(item).findViewById<TextView>(R.id.tvCount).text.toString()

    @Test
    fun showsTheCountsOfTheCollection() {
        LearnTestData.store(app, LearnTestData.collection(doneIndex = mutableListOf(0), repeatIndex = mutableListOf(1, 2), annotations = mutableListOf("Hello")))
        val (_, _, detail) = openFromHome()

        // The title names the target language first and the source second.
        assertEquals("English from Vietnamese", detail.findViewById<TextView>(R.id.tvSelectCollection).text.toString())
        assertEquals("3", count(detail, R.id.itemTodo))
        // Done and repeat show the sizes of doneIndex and repeatIndex (1 and 2), and annotations
        // shows its one entry.
        assertEquals("1", count(detail, R.id.itemDone))
        assertEquals("2", count(detail, R.id.itemRepeat))
        assertEquals("1", count(detail, R.id.itemAnnotations))
    }

    @Test
    fun theCountsFollowTheCollectionAListHandsBack() {
        LearnTestData.store(app, LearnTestData.collection())
        val (_, _, detail) = openFromHome()
        detail.findViewById<View>(R.id.itemDone).performClick()
        AdTestDevice.waitFor { shadowOf(detail).peekNextStartedActivityForResult() != null }
        val request = shadowOf(detail).nextStartedActivityForResult.intent

        // The test changes the very collection the detail sent and returns it, so counts of 1 show
        // the detail reads the returned object.
        val changed = (request.getSerializableExtra("collection") as Collection).apply { doneIndex.add(1); annotations.add("Hi") }
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("collection", changed))

        assertEquals("1", count(detail, R.id.itemDone))
        assertEquals("1", count(detail, R.id.itemAnnotations))
    }

    @Test
    fun deleteAfterConfirmRemovesItAndTheHomeReloads() {
        LearnTestData.store(app, LearnTestData.collection())
        val (home, request, detail) = openFromHome()

        detail.findViewById<View>(R.id.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tvYes)!!.performClick()
        AdTestDevice.waitFor { detail.isFinishing }

        assertTrue(detail.isFinishing)
        // After confirming, no collection is stored any more.
        assertNull(LearnTestData.stored(app))
        val result = shadowOf(detail).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // Passing the detail's result to the home with the original request stands for the user
        // returning there.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, result)
        AdTestDevice.waitFor { home.viewModel.downloadedLanguages.value!!.isEmpty() }
        // With the only collection gone, both the language list and the recent list end up empty.
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rcvRecentCollection).adapter!!.itemCount)
    }

    @Test
    fun theListsAndTheRandomQuizOpenTheirScreens() {
        LearnTestData.store(app, LearnTestData.collection(answers = listOf("Only one")))
        val (_, _, detail) = openFromHome()
        // Each list item should start SentencesActivity with its TypeSentence passed as an ordinal
        // under "type_sentence".
        val expected = mapOf(R.id.itemTodo to TypeSentence.ALL, R.id.itemDone to TypeSentence.DONE, R.id.itemRepeat to TypeSentence.REPEAT)
        expected.forEach { (item, type) ->
            detail.findViewById<View>(item).performClick()
            AdTestDevice.waitFor { shadowOf(detail).peekNextStartedActivityForResult() != null }
            val next = shadowOf(detail).nextStartedActivityForResult.intent
            assertEquals(SentencesActivity::class.java.name, next.component!!.className)
            // The default of -1 makes a missing extra fail the check instead of matching ordinal
            // 0.
            assertEquals(type.ordinal, next.getIntExtra("type_sentence", -1))
        }

        // With a single sentence the quiz still picks it.
        detail.findViewById<View>(R.id.tvRandomQuizz).performClick()
        AdTestDevice.waitFor { shadowOf(detail).peekNextStartedActivityForResult() != null }
        val quiz = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(RenveNixActivity::class.java.name, quiz.component!!.className)
        // With a one-item answers list, position 0 is the only index the quiz can pick.
        assertEquals(0, (quiz.getSerializableExtra("sentences_exercise") as AnswerQuestion).position)
    }
}
