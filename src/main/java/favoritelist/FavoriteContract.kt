package favoritelist

import app.model.LanguageTranslator

/**
 * The favourites screen's row actions, called by FavoriteAdapter.
 */
interface FavoriteContract {
    fun copyToClipboard(language: LanguageTranslator)

    fun speakText(language: LanguageTranslator)

    fun showDeleteDialog(language: LanguageTranslator)
}
