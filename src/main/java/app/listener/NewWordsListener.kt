package app.listener

import app.model.NewWord

/**
 * What a word list (WordListAdapter) tells its screen: a row was tapped, with its position and
 * the word in the two languages.
 */
interface NewWordsListener {
    fun onEmptyAction()

    fun onTranslateWord(position: Int, srcWord: String, targetWord: String)

    fun onWordUpdate(word: NewWord)
}
