/*
 * Deletes one entry from storage, then posts a copy of the loaded list without it, or an empty
 * list if nothing was loaded.
 */
package app.history

import app.model.LanguageTranslator

suspend fun deleteItemSuspend(viewModel: HistoryViewModel, item: LanguageTranslator) {
    val dao = viewModel.repository.dao
    dao.delete(item)
    val current = viewModel.historyLiveData.value?.toMutableList()
    current?.remove(item)
    viewModel.historyLiveData.postValue(current ?: mutableListOf())
}
