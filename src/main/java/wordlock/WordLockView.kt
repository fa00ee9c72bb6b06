package wordlock

import app.model.WordLock

/**
 * The word-lock screen's actions, called from the buttons of its pages.
 */
interface WordLockView {
    fun openHome(wordLock: WordLock)

    fun openTranslator(wordLock: WordLock)

    fun speakWord(wordLock: WordLock)

    fun saveWord(input: String, outPut: String, languageKey: String, isFavorite: Boolean)
}
