/*
 * Builds a LanguageTranslator marked as a favorite by its true argument, from the word, language
 * and translation, and inserts it through the view model's DAO.
 */
package ui.wordlock

import app.model.LanguageTranslator

class SaveLanguageFavorite(
    private val viewModel: WordLockViewModel,
    private val word: String,
    private val language: String,
    private val translation: String
) {
    suspend fun invoke() {
        // New favorite entry with id 0
        val languageTranslator = LanguageTranslator(
            0, word, language, true, translation
        )
        viewModel.repository.dao.insert(languageTranslator)
    }
}
