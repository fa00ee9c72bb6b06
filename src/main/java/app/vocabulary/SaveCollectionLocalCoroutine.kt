/*
 * Inserts the collection, reads the stored row back by its language pair, and hands that row or
 * null to dismiss.
 */
package app.vocabulary

import app.model.Collection

suspend fun SaveCollectionLocalCoroutine(
    collection: Collection,
    viewModel: VocabularyExercisesViewModel,
    dismiss: (Collection?) -> Unit
) {
    // Zeroing the id lets the database assign a new one on insert.
    collection.id = 0
    val dao = viewModel.database.collectionDao()
    dao.insert(collection)
    val databaseCollection = dao.findByLanguages(collection.languageMain, collection.languageFrom)
    dismiss(databaseCollection)
}
