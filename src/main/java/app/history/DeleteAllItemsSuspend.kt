/*
 * Empties stored history, then publishes an empty list to observers.
 */
package app.history


suspend fun deleteAllItemsSuspend(viewModel: HistoryViewModel) {
    val dao = viewModel.repository.dao
    dao.deleteAll()
    viewModel.historyLiveData.postValue(ArrayList())
}
