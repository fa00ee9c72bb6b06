/*
 * Loads all stored entries, drops favorites, and posts the rest as history.
 */
package app.history


suspend fun loadLanguagesHistorySuspend(viewModel: HistoryViewModel) {
    val dao = viewModel.repository.dao
    val list = dao.getAll().filter { !it.isFavorite }
    viewModel.historyLiveData.postValue(list.toMutableList())
}
