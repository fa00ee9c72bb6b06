package app.history

import android.app.Application
import androidx.lifecycle.v_2
import app.base.BaseViewModel
import app.model.LanguageTranslator

class HistoryViewModel(application: Application) : BaseViewModel(application) {
    val historyLiveData = v_2<List<LanguageTranslator>>()
}
