/*
 * Holds the word-lock list as LiveData and starts the load, the favorite save and the favorite
 * delete in viewModelScope on the IO dispatcher. Each one builds a one-shot action object and
 * calls invoke on it. mutableWordLocks is public so LoadWordLocks can post to it, while observers
 * read the read-only wordLocks.
 */
package ui.wordlock

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.WordLock
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordLockViewModel(
    application: Application
) : BaseViewModel(application) {

    val app: Application = application
    val mutableWordLocks = MutableLiveData<List<WordLock>>()
    val wordLocks: LiveData<List<WordLock>> = mutableWordLocks

    fun loadWordLocks() {
        viewModelScope.launch(Dispatchers.IO) { LoadWordLocks(this@WordLockViewModel).invoke() }
    }

    fun saveLanguageFavorite(input: String, output: String, languageKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            SaveLanguageFavorite(this@WordLockViewModel, input, output, languageKey).invoke()
        }
    }

    fun deleteLanguageFavorite(input: String, output: String) {
        viewModelScope.launch(Dispatchers.IO) {
            DeleteLanguageFavorite(this@WordLockViewModel, input, output).invoke()
        }
    }
}
