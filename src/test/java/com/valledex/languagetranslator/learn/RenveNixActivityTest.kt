/*
 * Drives RenveNixActivity under Robolectric, opened at one sentence of a collection that
 * LearnTestData has already stored. Each test builds the activity from an intent with the stored
 * collection and an AnswerQuestion. It taps word chips through pick, then checks the counters, the
 * finish sheet taken from ShadowDialog, and what the database holds afterwards. Saving runs off
 * the main thread, so every database check first polls with AdTestDevice.waitFor. RecyclerView
 * children exist only after measure and layout, so pick and laidOut idle the main looper and force
 * a layout before reading rows.
 */
package com.valledex.languagetranslator.learn

import app.ads2.AdTestDevice
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.AnswerQuestion
import com.google.android.material.chip.Chip
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.renvenix.RenveNixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The sentence exercise: build the answer from the word chips, see the right/wrong counts, finish,
 * go on, and save words of the answer as annotations.
 */
@RunWith(RobolectricTestRunner::class)
class RenveNixActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LearnTestData.prepare()
    }


    /**
     * The collection is stored first so that it carries its row id, and the AnswerQuestion is
     * built from that stored copy. With the default three answers the valid positions are 0 to 2;
     * with listOf("Thank you") only 0 is valid.
     */
    private fun open(position: Int, answers: List<String> = LearnTestData.collection().answers): RenveNixActivity {
        val collection = LearnTestData.store(app, LearnTestData.collection(answers))
        val sentence = AnswerQuestion(position, collection.questions[position], collection.answers[position], null)
        val intent = Intent(app, RenveNixActivity::class.java)
            .putExtra("collection", collection).putExtra("sentences_exercise", sentence)
        // setup() runs create, start and resume, so the views are bound when the activity is
        // returned.
        return Robolectric.buildActivity(RenveNixActivity::class.java, intent).setup().get()
    }

    /**
     * Idles the main looper first so that pending adapter updates are applied. It then lays out at
     * 1000x1000 so that getChildAt returns bound rows; without this, childCount can be 0.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        LearnTestData.idle()
        measure(0, 0)
        layout(0, 0, 1000, 1000)
        return this
    }

    /** Taps the visible choice chip showing the word. */
    private fun RenveNixActivity.pick(word: String) {
        val chips = findViewById<RecyclerView>(R.id.cgAnswer).laidOut()
        // Only chips that are VISIBLE can be chosen. If no such chip shows the word, first throws
        // and the test fails here.
        val chip = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }
            .first { it.text == word && it.visibility == View.VISIBLE }
        chip.performClick()
        LearnTestData.idle()
    }

    private fun RenveNixActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun rightAndWrongPicksAreCountedAndTheFinishIsStored() {
        // Position 1 is "Good morning friend", so the question shown is that answer with the "Q: "
        // prefix from LearnTestData.collection.
        val activity = open(1)
        assertEquals("Q: Good morning friend", activity.text(R.id.tvQuestions))

        // "morning" is not the next word of the answer, so it counts as wrong: correct stays 0 and
        // wrong becomes 1.
        activity.pick("morning")
        assertEquals("0", activity.text(R.id.tvCorrect))
        assertEquals("1", activity.text(R.id.tvWrong))

        // The three words in answer order give 3 correct, and the selected list then holds exactly
        // those 3 items.
        activity.pick("Good"); activity.pick("morning"); activity.pick("friend")
        assertEquals("3", activity.text(R.id.tvCorrect))
        val picked = activity.findViewById<RecyclerView>(R.id.rcvAnswerSelected).laidOut()
        assertEquals(3, picked.adapter!!.itemCount)

        // Completing the sentence opens the finish sheet as the latest dialog, with the
        // R.string.good status.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertEquals(activity.getString(R.string.good), sheet.findViewById<TextView>(R.id.tvStatus).text)

        // The wait ends once a SentenceDay is stored. By then position 1 is in doneIndex,
        // repeatIndex is still empty, and the single day is dated today.
        AdTestDevice.waitFor { LearnTestData.stored(app)!!.statsSentenceDay.isNotEmpty() }
        val stored = LearnTestData.stored(app)!!
        assertEquals(listOf(1), stored.doneIndex)
        assertEquals(emptyList<Int>(), stored.repeatIndex)
        assertEquals(LocalDate.now().toString(), stored.statsSentenceDay.single().date)
    }

    @Test
    fun finishSheetNextGoesToTheNextSentenceAndPreviousRetriesIt() {
        // Position 2 is the last of the three sentences, so tvNext later has to wrap around.
        val activity = open(2)
        activity.pick("See"); activity.pick("you"); activity.pick("soon")

        // tvPre keeps the same sentence, so the question is still "Q: See you soon".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPre).performClick()
        LearnTestData.idle()
        assertEquals("Q: See you soon", activity.text(R.id.tvQuestions))

        activity.pick("See"); activity.pick("you"); activity.pick("soon")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvNext).performClick()
        LearnTestData.idle()
        // After the last sentence the exercise starts again from the first.
        assertEquals("Q: Hello world", activity.text(R.id.tvQuestions))
        assertEquals("0/3", activity.text(R.id.tvCurrentExercise))
        // After the wrap the test expects position 0 alone in the stored repeatIndex.
        AdTestDevice.waitFor { LearnTestData.stored(app)!!.repeatIndex == listOf(0) }
    }

    @Test
    fun pickedWordsOfTheAnswerAreSavedAsAnnotations() {
        val activity = open(1)
        activity.pick("Good"); activity.pick("morning"); activity.pick("friend")
        // The finish sheet's tvAnnotation opens a second dialog, which then becomes the latest
        // one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAnnotation).performClick()
        LearnTestData.idle()

        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.rvAnnotate).laidOut()
        // A three-word answer gives 4 rows. Row 1 holds "morning" and row 3 holds the whole
        // sentence, as the stored list below shows.
        assertEquals(4, rows.adapter!!.itemCount)
        rows.getChildAt(1).performClick()
        rows.getChildAt(3).performClick()
        dialog.findViewById<View>(R.id.tvAddAnnotate).performClick()

        AdTestDevice.waitFor { LearnTestData.stored(app)!!.annotations.isNotEmpty() }
        // The annotations are stored in row order, the word first and then the whole sentence, and
        // the dialog closes after the add.
        assertEquals(listOf("morning", "Good morning friend"), LearnTestData.stored(app)!!.annotations)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aCollectionOfOneSentenceShowsItsWordsOnly() {
        val activity = open(0, listOf("Thank you"))
        assertEquals("Q: Thank you", activity.text(R.id.tvQuestions))
        // A one-sentence collection of "Thank you" gives exactly 2 chips, one for each word of the
        // answer.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.cgAnswer).laidOut().adapter!!.itemCount)
    }

    @Test
    fun aRecycledAnnotationRowShowsItsOwnSelection() {
        // Twelve words make the annotation list taller than the 300 px viewport used below, so its
        // rows get recycled.
        val words = (1..12).map { "word$it" }
        val activity = open(0, listOf(words.joinToString(" "), "Good morning friend"))
        words.forEach { activity.pick(it) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAnnotation).performClick()
        LearnTestData.idle()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvAnnotate)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 300)
        // Selects the first row, "word1", while it is on screen.
        rows.getChildAt(0).performClick()

        // After scrolling far down, the view that showed word1 is reused for a lower row. No shown
        // row may read word1, and none may be selected, so the selection does not move along with
        // the reused view.
        rows.scrollBy(0, 2000)
        rows.layout(0, 0, 1000, 300)
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) as TextView }
        assertTrue(shown.none { it.text == "word1" })
        assertTrue(shown.none { it.isSelected })
    }
}
