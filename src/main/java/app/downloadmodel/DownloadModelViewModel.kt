/*
 * Loads the language lists for a model-download screen and keeps the user's pick for one of two
 * slots. initData works on the IO dispatcher. It builds a base list, either from a fixed set of
 * codes in learn mode or from every ML Kit translate code, and marks each entry as downloaded from
 * a saved preference string. It then takes the repository's languages, puts any entry whose name
 * equals query first, posts the top two as sortedLanguages and posts the base list without those
 * two as languages. learnMode and slot should be set before initData and saveSelectedLanguage are
 * called, because both use them to choose the preference key.
 */
package app.downloadmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.capture.Language
import app.model.LanguageSelect
import app.support.TranslateLanguageUtils
import com.google.mlkit.nl.translate.TranslateLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class DownloadModelViewModel(application: Application) : BaseViewModel(application) {
    private val application=application
    val languages = MutableLiveData<List<LanguageSelect>>()
    val sortedLanguages = MutableLiveData<List<LanguageSelect>>()
    val loading = MutableLiveData<Boolean>()
    var learnMode = false
    var query:String = ""
    var slot = 0
    var fullList: List<LanguageSelect> = arrayListOf()
    /**
     * Orders entries whose displayName equals the view model's current query ahead of the rest.
     * With query "Spanish", a=Spanish and b=French give compareValues(false, true) = -1, so
     * Spanish comes first. All other pairs compare equal, and sortWith is stable, so their order
     * is kept.
     */
    private class SelectedFirstComparator(private val viewModel: DownloadModelViewModel) : Comparator<LanguageSelect> {
        override fun compare(a: LanguageSelect, b: LanguageSelect): Int {
            return compareValues(b.displayName == viewModel.query, a.displayName == viewModel.query)
        }
    }

    fun filterLanguages(query: String) = FilterLanguageCoroutine(query, this).filter()

    /**
     * Returns null when sortedLanguages has not been posted yet or when no entry in it is marked
     * selected.
     */
    fun getSelectedLanguage(): LanguageSelect? {
        return sortedLanguages.value?.find { it.isSelect }
    }

    fun initData(activity: Activity) {
        // This is set directly, so initData must be called on the main thread; the later updates
        // use postValue from the IO coroutine.
        loading.value = false
        viewModelScope.launch(Dispatchers.IO) {
            val downloadedLanguages=if(learnMode) {
                // Languages offered in learn mode
                listOf(
                    "en", "es", "fr", "de", "ja", "ko", "zh", "ru", "pt",
                    "ar", "vi", "hi", "ms", "zh-TW", "th", "fa", "pl", "in"
                ).map {  code ->
                    val flagResId =
                        Language.entries.firstOrNull { it.getLanguageCode() == code }?.getLanguageFlagRes()

                    // When the activity is finishing or destroyed, its preferences are not read
                    // and every entry gets isDownload false.
                    val downloadedModels = if (!activity.isFinishing && !activity.isDestroyed) {
                        // The saved value is one string of codes joined by " || ". With nothing
                        // saved, the split gives one empty item, so no code matches.
                        val sharedPref = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        (sharedPref.getString("model_downloaded", "") ?: "").split(" || ")
                    } else {
                        arrayListOf()
                    }
                    LanguageSelect(
                        displayName = TranslateLanguageUtils.toLanguageName(code)!!,
                        code = code,
                        isDownload = downloadedModels.contains(code),
                        flag = flagResId,
                        isSelect = false,
                        timeRecent = 0
                    )
                }.toMutableList()
            } else {

                TranslateLanguage.getAllLanguages().map { code ->
                    val locale = Locale(code)
                    // Names come from Locale in English, and the removal near the end pairs these
                    // entries with repository entries only by displayName.
                    val displayNameEnglish = locale.getDisplayLanguage(Locale.ENGLISH)
                    val flagResId =
                        Language.entries.firstOrNull { it.getLanguageCode() == code }?.getLanguageFlagRes()

                    val downloadedModels = if (!activity.isFinishing && !activity.isDestroyed) {
                        val sharedPref =
                            activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        (sharedPref.getString("model_downloaded", "") ?: "").split(" || ")
                    } else {
                        arrayListOf()
                    }
                    LanguageSelect(
                        displayName = displayNameEnglish,
                        code = code,
                        isDownload = downloadedModels.contains(code),
                        flag = flagResId,
                        isSelect = false,
                        timeRecent = 0
                    )
                }.toMutableList()
            }

            // distinctBy keeps the first entry for each displayName, since the later steps match
            // entries only by that name.
            val allLanguages = repository.fetchLanguages()
            // Filter out entries with a duplicate display name
            val uniqueLanguages = allLanguages.distinctBy { it.displayName }.toMutableList()


            val sortedList = uniqueLanguages
            if (sortedList.size > 1) sortedList.sortWith(SelectedFirstComparator(this@DownloadModelViewModel))
            // query is cleared after the sort, so the next initData orders nothing by it unless it
            // is set again.
            query = ""
            val remove = arrayListOf<LanguageSelect>()
            // In learn mode, only repository entries whose displayName is in the fixed learn list
            // are kept.
            if (learnMode) sortedList.forEach { if(!downloadedLanguages.map { it.displayName }.contains(it.displayName)) remove.add(it) }
            sortedList.removeAll(remove)
            // Holds at most two entries; with fewer than two it is the whole list.
            val topTwo = if (sortedList.size >= 2) sortedList.subList(0, 2) else sortedList
            // Pick the preference key according to learnMode and slot
            val slotKeys = if (learnMode) {
                Pair("language_select_one_learn", "language_select_two_learn")
            } else {
                Pair("language_select_one", "language_select_two")
            }
            // slot 0 picks the first key, and any other value picks the second.
            val key = if (slot == 0) slotKeys.first else slotKeys.second

            // With nothing saved for this key, "English" is looked for in the top two.
            val savedLanguage = application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString(key, "English") ?: "English"

            val selectedIndex=topTwo.indexOfFirst { it.displayName == savedLanguage   }
            topTwo.forEach { language -> language.isSelect=false }
            // If the saved name is not in the top two, the first entry is selected. If the list is
            // empty, the empty list and the base list are posted with nothing selected, and the
            // coroutine ends early.
            val selectedItem= if (selectedIndex >= 0) topTwo[selectedIndex] else {
                if(topTwo.isEmpty())  {
                    sortedLanguages.postValue(topTwo)
                    fullList = downloadedLanguages
                    languages.postValue(downloadedLanguages)
                    loading.postValue(true)
                    return@launch
                }
                topTwo[0]
            }

            // Moves the selected entry to the front; for example, [French, English] with English
            // saved becomes [English (selected), French].
            topTwo.remove(selectedItem)
            selectedItem.isSelect=true
            topTwo.add(0,selectedItem)

            sortedLanguages.postValue(topTwo)
            fullList = downloadedLanguages
            // Removes from the base list every entry whose displayName appears in topTwo, so no
            // language shows in both posted lists.
            downloadedLanguages.removeAll { ddd ->  topTwo.indexOfFirst{it.displayName==ddd.displayName}>-1  }
            languages.postValue(downloadedLanguages)
            loading.postValue(true)
        }
    }
    /**
     * Stores displayName, not code, under the same key initData reads, so the pick is found again
     * on the next load.
     */
    fun saveSelectedLanguage(language: LanguageSelect) {
        val slotKeys = if (learnMode) {
            Pair("language_select_one_learn", "language_select_two_learn")
        } else {
            Pair("language_select_one", "language_select_two")
        }
        val key = if (slot == 0) slotKeys.first else slotKeys.second

        val sharedPref = application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        sharedPref.edit().putString(key, language.displayName).apply()
    }
    /**
     * Stamps timeRecent with the current time, then passes the language to
     * repository.updateLanguage on the IO dispatcher before onChange is called.
     */
    fun setLanguage(language: LanguageSelect, onChange: ()->Unit){
        viewModelScope.launch(Dispatchers.IO) {
            language.timeRecent=System.currentTimeMillis()
            repository.updateLanguage(language)
            // Runs on the main thread after the update returns.
            withContext(Dispatchers.Main) { onChange.invoke() }
        }
    }
}
