package newwords

import app.model.NewWord

/**
 * What the new-words topic grid tells its screen: a topic was picked, or a word was translated.
 */
interface NewWordsListener {
    fun openWordDetail(word: NewWord)

    fun onWordTranslated(position: Int, srcWord: String, targetWord: String)
}
