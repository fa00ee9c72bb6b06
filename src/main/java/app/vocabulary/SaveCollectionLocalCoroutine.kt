package app.vocabulary

import app.collection.CollectionDao
import app.model.Collection2
import app.wrapper.TaggedHolder

suspend fun SaveCollectionLocalCoroutine(
    collection: Collection2,
    viewModel: VocabularyExercisesViewModel,
    dismiss: (Collection2?) -> Unit
) {
    // The id is reset before insert; dismiss gets the row re-read by language pair, which may be
    // null.
    collection.id = 0
    val dao = (viewModel.database.holder as TaggedHolder).instance as CollectionDao
    dao.insert(collection)
    val databaseCollection = dao.find(collection.languageMain, collection.languageFrom)
    dismiss(databaseCollection)
}
