/*
 * Walks the new-words flow under Robolectric: the topic list, one topic's word list in the two
 * languages stored in preferences, and the single-word card. Each screen is built from the intent
 * its predecessor started. Helpers force a RecyclerView layout so rows exist, click a row, and
 * take the next started intent to build the following screen. The tests also check the list data
 * held in the view model, the reverse toggle on both screens, and how the card's result flows back
 * to the list. The card's wrap-around navigation, speech and Home intent are covered too.
 */
package com.valledex.languagetranslator.ui.component.newwords

import adbinding.LayoutItemNativeAdsBinding
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdTestDevice
import app.model.NewWord
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.newwordsdetail.NewWordDetailActivity
import com.valledex.languagetranslator.ui.component.newwordsdetailword.NewWordsDetailWordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/**
 * New words: the 19 topics, one topic's words in two chosen languages, the word card. Each screen
 * is opened the way the one before it opens it.
 */
@RunWith(RobolectricTestRunner::class)
class NewWordsTest {
    /**
     * Set in setUp and used by languages() to write the learning-language preferences.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = AdTestDevice.prepare()
        // Default pair for tests that do not choose their own; a test may overwrite it before
        // opening any screen.
        languages("English", "Spanish")
    }

    /**
     * Stores the two learning languages under the keys the screens read. commit is synchronous, so
     * the next activity built sees them.
     */
    private fun languages(first: String, second: String) {
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putString("language_select_one_learn", first)
            .putString("language_select_two_learn", second).commit()
    }

    /**
     * Under Robolectric a RecyclerView has no size until it is measured and laid out, so no view
     * holders exist before this. The 1080 by 5000 layout gives room for the rows these tests
     * touch. The !! fails if the requested position has no laid-out holder.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 1080, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Returns the row's source and translation texts as a pair, in the order they are displayed.
     */
    private fun RecyclerView.pair(position: Int) =
        row(position).let { it.findViewById<TextView>(R.id.tvSrc).text to it.findViewById<TextView>(R.id.tvTranslate).text }

    /**
     * Runs queued work, asserts the next started intent targets the expected class, and builds
     * that activity from the same intent so its extras arrive as in the app. Returns both, because
     * a caller needs the intent to hand a result back.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): Pair<Intent, T> {
        AdTestDevice.idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent to Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Opens a fresh topic list and clicks the adapter position given. Positions count every
     * adapter item, and the ad row sits at index 4, so the positions used here are not the ad.
     */
    private fun openTopic(position: Int): NewWordDetailActivity {
        val topics = Robolectric.buildActivity(NewWordsActivity::class.java).setup().get()
        topics.findViewById<RecyclerView>(R.id.rcvNewWords).row(position).performClick()
        return next(topics, NewWordDetailActivity::class.java).second
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun listsTheNineteenTopicsEachWithOneWordListPerLanguage() {
        val activity = Robolectric.buildActivity(NewWordsActivity::class.java).setup().get()
        // Reads the items straight from the activity's view model. The list mixes NewWord topics
        // with an ad binding, so topics are counted by type.
        val items = activity.viewModels<newwords.NewWordsViewModel>().value.liveData.value!!
        val topics = items.filterIsInstance<NewWord>()

        assertEquals(19, topics.size)
        assertEquals(listOf("Number", "Street"), listOf(topics.first().name, topics.last().name))
        // The adapter shows every item, the ad row included.
        assertEquals(items.size, activity.findViewById<RecyclerView>(R.id.rcvNewWords).adapter!!.itemCount)
        // The native-ad row sits at the remote index, across both columns.
        assertTrue(items[4] is LayoutItemNativeAdsBinding)
        // Each topic must have the same number of words in all 18 language slots, so one word
        // index names the same word in any language pair.
        for (t in topics) {
            val slots = listOf(t.dataEn, t.dataEs, t.dataFr, t.dataDe, t.dataJa, t.dataKo, t.dataZh, t.dataRu, t.dataPt,
                t.dataAr, t.dataVi, t.dataHi, t.dataMs, t.dataTw, t.dataTh, t.dataFa, t.dataPl, t.dataIn)
            // distinct() over the sizes has a single entry only when every size matches; the topic
            // name labels a failing topic.
            assertEquals(t.name, 1, slots.map { it.size }.distinct().size)
        }
    }

    @Test
    fun oneTopicInTwoChosenLanguagesOpensTheWordCard() {
        // A pair whose words differ in writing between the two languages, so a swap shows in the
        // text.
        languages("Chinese", "Taiwan")
        val detail = openTopic(1)
        val list = detail.findViewById<RecyclerView>(R.id.rcvWordDetails)

        assertEquals("红色" to "紅色", list.pair(0))
        detail.tap(R.id.ivReverse)
        assertEquals("紅色" to "红色", list.pair(0))
        // After the reverse, the first-language label shows the second language.
        assertEquals("Taiwan", detail.text(R.id.itemFirstLanguage))

        list.row(2).performClick()
        val (intent, card) = next(detail, NewWordsDetailWordActivity::class.java)
        // The card receives the tapped word's index as position_word, so row 2 gives 2.
        assertEquals(2, intent.getIntExtra("position_word", -1))
        // The card opens in the list's reversed order, with the Taiwan word first.
        assertEquals("綠色" to "绿色", card.text(R.id.tvSrc) to card.text(R.id.tvTarget))

        // What the card changes shows on the list when the card closes.
        card.tap(R.id.ivReverse)
        card.tap(R.id.ivBack)
        // Robolectric does not pass the card's result back by itself, so its result code and
        // intent are delivered to the list by hand, matched to the intent that started the card.
        shadowOf(detail).receiveResult(intent, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        // Reversing again on the card restored Chinese as first, and the list followed that state
        // once the result arrived.
        assertEquals("Chinese", detail.text(R.id.itemFirstLanguage))
        assertEquals("红色" to "紅色", list.pair(0))

        // Home on the topic screen closes it.
        detail.tap(R.id.ivHome)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun wordCardGoesWordByWordWrappingAroundSwapsSpeaksAndGoesHome() {
        // Topic 0 with English and Spanish from setUp. Its words start at One, and there are five
        // of them, as the wrap from One back to Five shows.
        val detail = openTopic(0)
        detail.findViewById<RecyclerView>(R.id.rcvWordDetails).row(0).performClick()
        val card = next(detail, NewWordsDetailWordActivity::class.java).second
        fun shown() = card.text(R.id.tvSrc) to card.text(R.id.tvTarget)

        assertEquals("One" to "Uno", shown())
        card.tap(R.id.tvNext)
        assertEquals("Two" to "Dos", shown())
        // From Two, the first back tap goes to One and the second wraps to the last word, Five;
        // Next from Five then wraps to One.
        card.tap(R.id.tvPrev)
        card.tap(R.id.tvPrev)
        assertEquals("Five" to "Cinco", shown())
        card.tap(R.id.tvNext)
        assertEquals("One" to "Uno", shown())

        // Swapping shows the pair reversed, labels Spanish as the source and shows a custom toast,
        // whose text is read from the toast's own view.
        card.tap(R.id.ivReverse)
        assertEquals("Uno" to "One", shown())
        assertEquals("Spanish", card.text(R.id.tvSrcWord))
        assertEquals("Language changed", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToast).text)
        // Navigation keeps the swapped order.
        card.tap(R.id.tvNext)
        assertEquals("Dos" to "Two", shown())

        // The shadow engine must be initialised and Spanish marked available before a tap can
        // speak. The source button then speaks the Spanish word in a Spanish locale.
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        card.tap(R.id.ivVolumeSrc)
        assertEquals("Dos", tts.lastSpokenText)
        assertEquals("es", tts.currentLanguage.language)
        // The target button speaks the other side of the pair.
        card.tap(R.id.ivVolumeTarget)
        assertEquals("Two", tts.lastSpokenText)

        card.tap(R.id.ivHome)
        val home = shadowOf(card).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Home starts HomeActivity with CLEAR_TOP set, so screens above an existing Home are
        // dropped.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
