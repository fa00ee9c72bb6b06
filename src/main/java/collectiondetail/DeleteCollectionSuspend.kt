/*
 * Removes a collection's language pair from the stored downloaded list, deletes its database rows,
 * then signals completion through completed.
 */
package collectiondetail

import app.model.Collection
import app.support.PrefsStore

suspend fun deleteCollection(collection: Collection?, viewModel: CollectionDetailViewModel) {
    collection?.let {
        val prefsStore = PrefsStore<String>(viewModel.application)
        val stringList =
            prefsStore.read("", "language_downloaded") as String
        // Drop this language pair from the stored list of downloaded pairs
        val result = stringList.replace(
            it.languageMain + "-" + it.languageFrom + " || ",
            ""
        )
        prefsStore.write(result, "language_downloaded")
        viewModel.database.collectionDao()
            .deleteByLanguages(it.languageMain, it.languageFrom)
    }
    // Posted even when collection is null, so observers are notified in both cases.
    viewModel.completed.postValue(Unit)
}
