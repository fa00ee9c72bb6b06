/*
 * Holds translation history for a screen. Each action launches its suspend helper on the IO
 * dispatcher in viewModelScope, and results arrive only through historyLiveData via postValue, so
 * callers observe it instead of awaiting a return.
 */
package app.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.model.LanguageTranslator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts without a value, so observers receive nothing until a load or delete first posts.
     */
    val historyLiveData = MutableLiveData<List<LanguageTranslator>>()

    fun loadLanguagesHistory() {
        viewModelScope.launch(Dispatchers.IO) { loadLanguagesHistorySuspend(this@HistoryViewModel) }
    }

    fun deleteItem(item: LanguageTranslator) {
        viewModelScope.launch(Dispatchers.IO) { deleteItemSuspend(this@HistoryViewModel, item) }
    }

    fun deleteAllItems() {
        viewModelScope.launch(Dispatchers.IO) { deleteAllItemsSuspend(this@HistoryViewModel) }
    }
}
