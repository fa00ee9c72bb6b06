package app.history

import app.model.LanguageTranslator
import app.store.CacheStore
import app.store.HistoryDao

suspend fun deleteItemSuspend(viewModel: HistoryViewModel, item: LanguageTranslator) {
    val taggedStore = viewModel.taggedHolder.value
    val dao = (taggedStore as CacheStore<*>).store as HistoryDao
    dao.delete(item)
    val current = viewModel.historyLiveData.d()?.toMutableList()
    current?.remove(item)
    viewModel.historyLiveData.k(current ?: mutableListOf())
}
