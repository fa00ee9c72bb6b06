/*
 * Drives VocabularyExercisesActivity: the selected language pair is read from "app_prefs", a
 * download is confirmed through a dialog, and the recent list and the next activity are checked.
 * One test calls DownloadCollectionCoroutine directly, with completed deferreds, to check how
 * sentences are stored. Another changes the pair and opens each menu entry. open waits for
 * allLanguages, because the activity loads it asynchronously before its views are usable.
 */
package com.valledex.languagetranslator.learn

import app.ads2.AdTestDevice
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.model.Collection
import app.util.ToastUtils
import app.vocabulary.DownloadCollectionCoroutine
import app.vocabulary.VocabularyExercisesViewModel
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.collectiondetail.CollectionDetailActivity
import com.valledex.languagetranslator.ui.component.settinglearn.SettingLearnActivity
import com.valledex.languagetranslator.ui.component.stats.StatsActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity
import com.valledex.languagetranslator.ui.component.help.HelpActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The vocabulary exercises home: choose a language pair, download its sentences, open it.
 */
@RunWith(RobolectricTestRunner::class)
class VocabularyExercisesActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LearnTestData.prepare()
    }


    private fun open(): VocabularyExercisesActivity {
        val activity = Robolectric.buildActivity(VocabularyExercisesActivity::class.java).setup().get()
        AdTestDevice.waitFor { activity.viewModel.allLanguages.value != null }
        return activity
    }

    private fun VocabularyExercisesActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun VocabularyExercisesActivity.recent() =
        findViewById<RecyclerView>(R.id.rcvRecentCollection).adapter!!.itemCount

    @Test
    fun downloadingAPairMakesItContinueAndRecent() {
        // commit is synchronous and runs before the activity is built, so "en-vi" is read at start
        // and shown as "English from Vietnamese".
        app.getSharedPreferences("app_prefs", 0).edit().putString("collection_collected", "en-vi").commit()
        val activity = open()
        assertEquals("English from Vietnamese", activity.text(R.id.tvSelectCollection))
        // Before any download, the button reads download and the recent list is empty.
        assertEquals(activity.getString(R.string.download), activity.text(R.id.tvContinue))
        assertEquals(0, activity.recent())

        // The continue tap asks for confirmation first, and tvYes on that AlertDialog starts the
        // download.
        activity.findViewById<View>(R.id.ivContinue).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.tvYes)!!.performClick()
        // The wait needs both the new label and one recent item, since the two can update at
        // different times.
        AdTestDevice.waitFor { activity.text(R.id.tvContinue) == activity.getString(R.string.continue_) && activity.recent() == 1 }

        assertEquals(activity.getString(R.string.continue_), activity.text(R.id.tvContinue))
        assertEquals(1, activity.recent())
        val stored = LearnTestData.stored(app)!!
        // The download stores 21 answers and 21 questions, so the two lists keep the same length.
        assertEquals(21, stored.answers.size)
        assertEquals(21, stored.questions.size)
        // The downloaded collection opens at once.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CollectionDetailActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aDownloadStoresItsSentencesTrimmed() {
        var delivered: Collection? = null
        // The coroutine runs on an IO scope of its own, and the callback sets delivered once
        // storing is done.
        CoroutineScope(Dispatchers.IO).launch {
            DownloadCollectionCoroutine(
                CompletableDeferred(listOf(" Xin chao ")), CompletableDeferred(listOf(" Hello")),
                LearnTestData.collection(), VocabularyExercisesViewModel(app)
            ) { delivered = it }
        }
        AdTestDevice.waitFor { delivered != null }

        // The first deferred becomes the answers and the second the questions. Both are trimmed,
        // for example " Xin chao " to "Xin chao" and " Hello" to "Hello".
        assertEquals(listOf("Xin chao") to listOf("Hello"), LearnTestData.stored(app)!!.run { answers to questions })
    }

    @Test
    fun aPickedPairIsKeptAndTheMenuOpensStatisticsSettingsAndHelp() {
        val activity = open()
        // Every pair is offered, the last one too.
        val pair: (Collection) -> String = { "${it.languageMain}-${it.languageFrom}" }
        // Matching the last entry of ToastUtils.allCollections shows that the offered list is not
        // cut short.
        assertEquals(pair(ToastUtils.allCollections().last()), pair(activity.viewModel.allLanguages.value!!.last()))
        activity.findViewById<View>(R.id.tvSelectCollection).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rcvCollection)
        assertEquals(View.VISIBLE, list.visibility)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Row 1 is the Afrikaans/Arabic pair: it is shown by name and stored as "af-ar".
        list.getChildAt(1).performClick()

        assertEquals(View.GONE, list.visibility)
        assertEquals("Afrikaans from Arabic", activity.text(R.id.tvSelectCollection))
        assertEquals("af-ar", app.getSharedPreferences("app_prefs", 0).getString("collection_collected", ""))

        activity.findViewById<View>(R.id.ivMore).performClick()
        activity.findViewById<View>(R.id.tvStats).performClick()
        // nextStartedActivity removes the intent it returns, so each check sees only the activity
        // started by the tap before it.
        assertEquals(StatsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.tvTtsSettings).performClick()
        assertEquals(SettingLearnActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Help hides the menu, then opens after the ad.
        activity.findViewById<View>(R.id.tvHelp).performClick()
        // The menu hides at once, but the help screen starts later, so the test peeks in a wait
        // loop before it takes the intent.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.groupsMenu).visibility)
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
