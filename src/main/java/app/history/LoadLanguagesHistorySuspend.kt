package app.history

import app.store.CacheStore
import app.store.HistoryDao

suspend fun loadLanguagesHistorySuspend(viewModel: HistoryViewModel) {
    val taggedStore = viewModel.taggedHolder.value
    val dao = (taggedStore as CacheStore<*>).store as HistoryDao
    val list = dao.getAll().filter { !it.isFavorite }
    viewModel.historyLiveData.k(list.toMutableList())
}
