package phrases

import app.model.NewWord

/**
 * What a phrase list tells its screen: a phrase pair was tapped, or a category was picked.
 */
interface PhrasesContract {
    fun onWordPairSelected(id: Int, srcWord: String, targetWord: String)

    fun onNewWordSaved(newWord: NewWord)
}
