package com.valledex.languagetranslator.data.local

import app.model.Collection
import app.model.LanguageSelect
import store.LanguageTranslatorDao

/**
 * The view models' way to the database: the translation DAO itself, and the language and
 * collection writes they make. Callers run these from a background dispatcher.
 */
class Repository(private val database: AppDatabase) {

    val dao: LanguageTranslatorDao = database.languageTranslatorDao()

    suspend fun insert(languageSelect: LanguageSelect) =
        database.languageSelectDao().insertLanguageSelect(languageSelect)

    /**
     * Recently used languages, most recent first.
     */
    suspend fun fetchLanguages(): MutableList<LanguageSelect> =
        database.languageSelectDao().getLanguageSelects()

    /**
     * Rewrites the row with this language's id (a new row when the id is 0).
     */
    suspend fun updateLanguage(languageSelect: LanguageSelect) =
        database.languageSelectDao().insertLanguageSelect(languageSelect)

    suspend fun save(collection: Collection) = database.collectionDao().update(collection)

    suspend fun deleteCollection(collection: Collection) =
        database.collectionDao().deleteByLanguages(collection.languageMain, collection.languageFrom)
}
