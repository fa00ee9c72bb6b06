package app.history

import app.store.CacheStore
import app.store.HistoryDao

suspend fun deleteAllItemsSuspend(viewModel: HistoryViewModel) {
    val taggedStore = viewModel.taggedHolder.value
    val dao = (taggedStore as CacheStore<*>).store as HistoryDao
    dao.deleteAll()
    viewModel.historyLiveData.k(ArrayList())
}
