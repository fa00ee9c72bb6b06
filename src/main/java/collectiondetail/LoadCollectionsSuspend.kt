/*
 * Builds the list of downloaded collections and posts it to viewModel.collections, using each
 * pair's stored database copy when one exists.
 */
package collectiondetail

import android.content.Context
import app.util.ToastUtils
import app.model.Collection

suspend fun loadCollections(viewModel: CollectionDetailViewModel) {
    val collections: List<Collection> = ToastUtils.allCollections()
    val _collections = arrayListOf<Collection>()
    // Entries are split on " || ": "en-fr || de-es || " gives en-fr, de-es and an empty last
    // entry, and pairs must match a whole entry.
    val stringList =
        (viewModel.application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .getString("language_downloaded", "") ?: "")
            .split(" || ").toMutableList()
    // Mark downloaded language pairs and prefer their stored copy
    for (i in 0 until collections.size) {
        var collection = collections[i].copy()
        if (stringList.contains(collection.languageMain + "-" + collection.languageFrom)) {
            collection.status = true
            val c = viewModel.database.collectionDao().findByLanguages(
                collection.languageMain,
                collection.languageFrom
            )
            if (c != null) {
                collection = c
            }
        }
        _collections.add(collection)
    }
    // The filter reads the status of the object kept, so a database copy stays only if its own
    // status is true.
    viewModel.collections.postValue(_collections.filter { it.status }.toMutableList())
}
