/*
 * Tests SentencesActivity, opened the way collection detail opens it: the stored collection and a
 * TypeSentence ordinal go in the intent. The list is read from the rvSentence adapter, and some
 * cases call the viewModel directly (prepareData, recentType, markDone). Database effects are
 * polled with AdTestDevice.waitFor, because storing is asynchronous. One test also follows a
 * collection from the exercise's result through to the result this activity sets on back.
 */
package com.valledex.languagetranslator.learn

import app.ads2.AdTestDevice
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.model.AnswerQuestion
import app.model.Collection
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.renvenix.RenveNixActivity
import com.valledex.languagetranslator.ui.component.sentences.SentencesActivity
import model.TypeSentence
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sentence list of a collection, as collection detail opens it: filter, mark, open one.
 */
@RunWith(RobolectricTestRunner::class)
class SentencesActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LearnTestData.prepare()
    }


    /**
     * The type goes as its ordinal, so the enum order has to match how the activity reads
     * "type_sentence". doneIndex and repeatIndex seed the stored collection.
     */
    private fun open(type: TypeSentence, doneIndex: MutableList<Int> = mutableListOf(), repeatIndex: MutableList<Int> = mutableListOf()): SentencesActivity {
        val collection = LearnTestData.store(app, LearnTestData.collection(doneIndex = doneIndex, repeatIndex = repeatIndex))
        val intent = Intent(app, SentencesActivity::class.java)
            .putExtra("collection", collection).putExtra("type_sentence", type.ordinal)
        return Robolectric.buildActivity(SentencesActivity::class.java, intent).setup().get()
    }

    private fun SentencesActivity.list() = findViewById<RecyclerView>(R.id.rvSentence)

    @Test
    fun filterThenMarkDoneStoresTheShownSentences() {
        val activity = open(TypeSentence.ALL)
        assertEquals(3, activity.list().adapter!!.itemCount)

        // Only "Good morning friend" matches the upper-case filter, so the filter ignores case.
        activity.findViewById<EditText>(R.id.edtFilter).setText("MORNING")
        assertEquals(1, activity.list().adapter!!.itemCount)

        // Mark done acts on the filtered list alone, so only position 1 is stored, and the menu is
        // hidden afterwards.
        activity.findViewById<View>(R.id.ivMore).performClick()
        activity.findViewById<View>(R.id.tvMarkDone).performClick()

        AdTestDevice.waitFor { LearnTestData.stored(app)!!.doneIndex == listOf(1) }
        assertEquals(listOf(1), LearnTestData.stored(app)!!.doneIndex)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llMenuMore).visibility)
    }

    @Test
    fun tappingASentenceOpensItsExercise() {
        val activity = open(TypeSentence.ALL, doneIndex = mutableListOf(2))
        val list = activity.list()
        // A height of 2000 px gives all three rows a view, so getChildAt(2) is position 2.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        list.getChildAt(2).performClick()
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RenveNixActivity::class.java.name, next.component!!.className)
        val sentence = next.getSerializableExtra("sentences_exercise") as AnswerQuestion
        assertEquals(2, sentence.position)
        // state is true for this sentence, which is the one seeded in doneIndex.
        assertEquals(true, sentence.state)

        // The exercise hands back the collection it changed; back hands it on to collection detail.
        val changed = (next.getSerializableExtra("collection") as Collection).apply { doneIndex.add(0) }
        // Feeds the activity the exercise's RESULT_OK with a doneIndex of [2, 0]. Back then passes
        // that list on unchanged and in the same order.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, Intent().putExtra("collection", changed))
        activity.onBackPressed()
        assertEquals(listOf(2, 0), (shadowOf(activity).resultIntent.getSerializableExtra("collection") as Collection).doneIndex)
    }

    @Test
    fun eachTypeListsItsSentences() {
        val activity = open(TypeSentence.ALL, doneIndex = mutableListOf(0), repeatIndex = mutableListOf(2))
        val expected = mapOf(
            TypeSentence.ALL to listOf(0, 1, 2), TypeSentence.DONE to listOf(0),
            TypeSentence.TODO to listOf(1, 2), TypeSentence.REPEAT to listOf(2),
            TypeSentence.BOOKMARKED to listOf(0, 1, 2)
        )
        // Each type is prepared on the same viewModel collection. type.name is the assertion
        // message, so a failure names the type.
        expected.forEach { (type, positions) ->
            activity.viewModel.prepareData(activity.viewModel.collection, type.ordinal)
            assertEquals(type.name, positions, activity.viewModel.sentences.value!!.map { it.position })
        }
        // Marking acts on the list shown (here the to-do list) and shows the recent type again.
        activity.viewModel.prepareData(activity.viewModel.collection, TypeSentence.TODO.ordinal)
        activity.viewModel.recentType = TypeSentence.TODO.ordinal
        activity.viewModel.markDone("")
        assertEquals(emptyList<Int>(), activity.viewModel.sentences.value!!.map { it.position })
        // The wait is on size 3 because the store is asynchronous. The list is sorted before
        // comparing because the test does not fix the order of the additions.
        AdTestDevice.waitFor { LearnTestData.stored(app)!!.doneIndex.size == 3 }
        assertEquals(listOf(0, 1, 2), LearnTestData.stored(app)!!.doneIndex.sorted())
        assertEquals(emptyList<Int>(), LearnTestData.stored(app)!!.repeatIndex)
    }
}
