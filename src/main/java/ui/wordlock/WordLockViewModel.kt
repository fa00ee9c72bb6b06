package ui.wordlock

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.WordLock
import com.valledex.languagetranslator.ui.base.BaseViewModel

class WordLockViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Kept so LoadWordLocks can reach the app's bundled assets.
     */
    val app: Application = application
    /**
     * LoadWordLocks writes here; observers should read the read-only wordLocks view.
     */
    val mutableWordLocks = MutableLiveData<List<WordLock>>()
    val wordLocks: LiveData<List<WordLock>> = mutableWordLocks
}
