package store

import app.model.LanguageTranslator

/**
 * Data access for the LanguageTranslator table: translation history (isFavorite false) and
 * favourites (isFavorite true) share it. LanguageTranslatorDaoImpl holds the SQL.
 */
interface LanguageTranslatorDao {

    fun insert(languageTranslator: LanguageTranslator)

    /**
     * Every row, history and favourites, newest first.
     */
    fun getAll(): List<LanguageTranslator>

    /**
     * Favourite rows only, newest first.
     */
    fun getFavorites(): List<LanguageTranslator>

    /**
     * Deletes the row with this item's id.
     */
    fun delete(languageTranslator: LanguageTranslator)

    /**
     * Deletes every row whose inputText and outputText are these.
     */
    fun delete(inputText: String, outputText: String)

    /**
     * Clears the history; favourite rows stay.
     */
    fun deleteAll()
}
