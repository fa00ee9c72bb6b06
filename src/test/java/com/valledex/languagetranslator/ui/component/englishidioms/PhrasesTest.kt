/*
 * Seeds English and Spanish as the two learning languages, then walks the phrase screens from the
 * category list through one category to the reader. The next helper idles pending work, checks
 * which activity was requested and builds it from the exact intent the previous screen sent.
 * Extras therefore reach each screen as they would in the app. Rows are forced into existence by a
 * fixed measure and layout before their holders are read. The first test also checks the category
 * data held by the ConversationPhrases view model.
 */
package com.valledex.languagetranslator.ui.component.englishidioms

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.widget.TextView
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdTestDevice
import app.model.LanguageSelect
import app.model.NewWord
import app.phrases.ConversationPhrases
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.englishidiomsdetail.EnglishIdiomsDetailActivity
import com.valledex.languagetranslator.ui.component.englishidiomsdetailsentence.EnglishIdiomsDetailSentenceActivity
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
 * Language expressions: the 28 categories, one category in two chosen languages, the reader.
 * Each screen is opened the way the one before it opens it.
 */
@RunWith(RobolectricTestRunner::class)
class PhrasesTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        // prepare() returns the application ready for tests. The learning languages are then
        // committed before any screen reads them.
        app = AdTestDevice.prepare()
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putString("language_select_one_learn", "English")
            .putString("language_select_two_learn", "Spanish").commit()
    }

    private fun RecyclerView.row(position: Int): View {
        // Laying out at 1080x5000 gives every tested position a view holder, including row 27 of
        // the category list.
        measure(0, 0); layout(0, 0, 1080, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Fails if the previous screen started a different activity.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        AdTestDevice.idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openCategory(position: Int): EnglishIdiomsDetailActivity {
        val list = Robolectric.buildActivity(EnglishIdiomsActivity::class.java).setup().get()
        list.findViewById<RecyclerView>(R.id.rcvNewWords).row(position).performClick()
        return next(list, EnglishIdiomsDetailActivity::class.java)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listsTheTwentyEightCategoriesEachWithOnePhraseListPerLanguage() {
        val activity = Robolectric.buildActivity(EnglishIdiomsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcvNewWords)

        assertEquals(28, list.adapter!!.itemCount)
        assertEquals("Hello", (list.row(0) as TextView).text)
        assertEquals("Other", (list.row(27) as TextView).text)
        // The phrases of a category line up by index in all 18 language slots.
        val categories = activity.viewModels<ConversationPhrases>().value.phraseResults.value!!
        for (c in categories) {
            val slots = listOf(c.dataEn, c.dataEs, c.dataFr, c.dataDe, c.dataJa, c.dataKo, c.dataZh, c.dataRu, c.dataPt,
                c.dataAr, c.dataVi, c.dataHi, c.dataMs, c.dataTw, c.dataTh, c.dataFa, c.dataPl, c.dataIn)
            // One distinct size across all 18 lists means each language has the same count, so
            // index i is the same phrase in every language. c.name labels the failing category.
            assertEquals(c.name, 1, slots.map { it.size }.distinct().size)
        }
    }

    @Test
    fun oneCategoryInTwoChosenLanguagesWithSwapAndPicker() {
        val detail = openCategory(0)
        val list = detail.findViewById<RecyclerView>(R.id.rcvWordDetails)
        fun row(i: Int) = list.row(i).let { it.findViewById<TextView>(R.id.tvSrc).text to it.findViewById<TextView>(R.id.tvTranslate).text }

        assertEquals("Hello", detail.text(R.id.tvTitle))
        // In the Hello category, row 3 is Good morning in English and Buenos días in Spanish.
        assertEquals("Good morning" to "Buenos días", row(3))

        // Reverse swaps the two sides, shows a custom-view toast and saves the swap, so Spanish
        // becomes the first learning language.
        detail.findViewById<View>(R.id.ivReverse).performClick()
        assertEquals("Buenos días" to "Good morning", row(3))
        assertEquals("Language changed", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToast).text)
        val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        assertEquals("Spanish", prefs.getString("language_select_one_learn", null))

        // The second card opens the picker; the picked language replaces that side.
        detail.findViewById<View>(R.id.itemSecondLanguage).performClick()
        AdTestDevice.idle()
        val picker = shadowOf(detail).nextStartedActivity
        assertEquals(DownloadModelActivity::class.java.name, picker.component!!.className)
        // Type 1 with is_learn_language tells the picker it is choosing the second learning
        // language.
        assertEquals(1, picker.getIntExtra("type_select_translate", -1))
        assertTrue(picker.getBooleanExtra("is_learn_language", false))
        val german = LanguageSelect(0, "de", "German", null, true, true, 0L)
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("language_model", german))
        assertEquals("German", detail.text(R.id.itemSecondLanguage))
        // The first side stays Spanish from the swap, and only the second side becomes German.
        assertEquals("Buenos días" to "Guten Morgen", row(3))
        assertEquals("German", prefs.getString("language_select_two_learn", null))

        list.row(3).performClick()
        AdTestDevice.idle()
        val reader = shadowOf(detail).nextStartedActivity
        assertEquals(EnglishIdiomsDetailSentenceActivity::class.java.name, reader.component!!.className)
        // The reader gets the tapped position and the whole category as a serialized NewWord.
        assertEquals(3, reader.getIntExtra("position_word", -1))
        assertEquals("Hello", (reader.getSerializableExtra("new_word") as NewWord).name)
    }

    @Test
    fun readerGoesPhraseByPhraseWrappingAroundAndSpeaksEachSide() {
        val detail = openCategory(0)
        detail.findViewById<RecyclerView>(R.id.rcvWordDetails).row(0).performClick()
        val reader = next(detail, EnglishIdiomsDetailSentenceActivity::class.java)
        fun shown() = reader.text(R.id.tvSrc) to reader.text(R.id.tvTarget)

        assertEquals("Hello" to "Hola", shown())
        reader.findViewById<View>(R.id.tvNext).performClick()
        // Hi shares the Spanish Hola with Hello, so only the source side changes.
        assertEquals("Hi" to "Hola", shown())
        // From Hi, Prev goes back to Hello and then wraps to the last phrase, Salutations. Next
        // from there wraps back to Hello.
        reader.findViewById<View>(R.id.tvPrev).performClick()
        reader.findViewById<View>(R.id.tvPrev).performClick()
        assertEquals("Salutations" to "Saludos", shown())
        reader.findViewById<View>(R.id.tvNext).performClick()
        assertEquals("Hello" to "Hola", shown())

        // The shadow is told Spanish is available, and initialisation is completed by hand so
        // speech can run.
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        reader.findViewById<View>(R.id.ivVolumeTarget).performClick()
        assertEquals("Hola", tts.lastSpokenText)
        // The target button speaks in the target language's locale.
        assertEquals("es", tts.currentLanguage.language)
        reader.findViewById<View>(R.id.ivVolumeSrc).performClick()
        assertEquals("Hello", tts.lastSpokenText)

        // Reversing in the reader swaps the sides, and stepping continues with the swapped order.
        reader.findViewById<View>(R.id.ivReverse).performClick()
        assertEquals("Hola" to "Hello", shown())
        reader.findViewById<View>(R.id.tvNext).performClick()
        assertEquals("Hola" to "Hi", shown())
    }
}
