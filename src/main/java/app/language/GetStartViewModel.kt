/*
 * Holds the start screen's language list in LiveData. On each pick it republishes the list with at
 * most one item selected. At the same time, a record of the pick, stamped with the current time,
 * is inserted on an IO coroutine. setLanguage does nothing until languages has a value.
 */
package app.language

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.model.LanguageSelect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetStartViewModel(application: Application) : BaseViewModel(application) {

    val app: Application = application

    // This value holds the list of languages
    val languages = MutableLiveData<List<LanguageSelect>>()

    // Function to toggle the selection of a language item
    fun setLanguage(itemSelect: LanguageSelect) {
        val currentList = languages.value
        if (currentList != null) {
            val updatedList = currentList.map { item ->
                item.copy(isSelect = false)
            }.toMutableList()

            // indexOf matches by equals, so an item that is not in the list stops here and nothing
            // is saved or published.
            val position = currentList.indexOf(itemSelect)

            if (position == -1) return

            // Every item was reset first, so tapping the already selected item leaves none
            // selected: [en✓, fr] tapped on en✓ gives [en, fr].
            updatedList[position] = itemSelect.copy(isSelect = !itemSelect.isSelect)

            // Store the chosen language with the current time
            viewModelScope.launch(Dispatchers.IO) {
                val language = itemSelect.code
                val name = itemSelect.displayName
                val flag = itemSelect.flag
                val isSelect = false
                val timeRecent = System.currentTimeMillis()
                val languageSelect =
                    LanguageSelect(0, language, name, flag, isSelect, false, timeRecent)
                repository.insert(languageSelect)

            }

            // Publish the updated list
            languages.value = updatedList
        }
    }
}
