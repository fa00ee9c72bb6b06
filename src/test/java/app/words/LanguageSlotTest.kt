package app.words

import app.model.NewWord
import app.newwords2.NewWordsViewModel
import app.support.TranslateLanguageUtils
import idiom.detail.click.IdiomViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A language picked by name reads its own list of a NewWord: the 18 names the picker gives map to
 * the 18 slots in the constructor's order, in all three screens' view models.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSlotTest {

    @Test
    fun eachLanguageNameReadsItsOwnSlot() {
        val names = listOf(
            "English", "Spanish", "French", "German", "Japanese", "Korean", "Chinese", "Russian", "Portuguese",
            "Arabic", "Vietnamese", "Hindi", "Malay", "Taiwan", "Thai", "Persian", "Polish", "Indonesian"
        )
        val s = names.indices.map { arrayListOf("slot $it") }
        val word = NewWord(0, "t", null, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11],
            s[12], s[13], s[14], s[15], s[16], s[17])
        val app = RuntimeEnvironment.getApplication()
        val words = WordsViewModel(app)
        val cards = NewWordsViewModel(app)
        val idioms = IdiomViewModel(app)

        names.forEachIndexed { slot, name ->
            val code = TranslateLanguageUtils.toLanguageCode(name)!!
            assertEquals(name, listOf("slot $slot"), words.getWordsForLanguage(code, word))
            assertEquals(name, listOf("slot $slot"), cards.getWordsByLanguage(code, word))
            assertEquals(name, listOf("slot $slot"), idioms.wordsForLanguage(code, word))
        }
    }
}
