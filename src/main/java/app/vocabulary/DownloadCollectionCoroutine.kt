/*
 * Fills a collection from two pending string lists and records it as downloaded. Both lists are
 * awaited and trimmed into answers and questions. Then, on the main dispatcher, the collection's
 * status is set, its language pair is appended to a stored preference string, and the local save
 * is launched on IO.
 */
package app.vocabulary

import app.model.Collection
import app.support.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun DownloadCollectionCoroutine(
    downloadedCollectionTypeFlow: Deferred<List<String>>,
    downloadedQuestionTypeFlow: Deferred<List<String>>,
    collection: Collection,
    viewModel: VocabularyExercisesViewModel,
    dismiss: (Collection?) -> Unit
) {

    val type = downloadedCollectionTypeFlow.await().map { it.trim() }.toMutableList()
    val question = downloadedQuestionTypeFlow.await().map { it.trim() }.toMutableList()

    collection.answers = type
    collection.questions = question

    withContext(Dispatchers.Main) {

        collection.status = true

        val preferences = PrefsStore<String>(viewModel.application)
        // Appends "main-from || " to the stored value, so the string always ends in the separator
        // that loadData splits on.
        preferences.write(
            (preferences.read("", "language_downloaded") as String + "" +
                    "${collection.languageMain}-${collection.languageFrom} || "),
            "language_downloaded"
        )
        // A separate scope is used, so this function returns before the save finishes, and dismiss
        // runs on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            SaveCollectionLocalCoroutine(collection, viewModel, dismiss)
        }
    }


}
