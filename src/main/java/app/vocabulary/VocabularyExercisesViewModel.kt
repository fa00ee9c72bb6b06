/*
 * Builds, on an IO coroutine, the list of every collection and its downloaded subset. Pairs
 * recorded in the preference string are replaced by their database rows, and both lists are posted
 * to LiveData.
 */
package app.vocabulary

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.Collection
import app.util.ToastUtils
import base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VocabularyExercisesViewModel(internal val application: Application) : BaseViewModel(application) {

    val allLanguages = MutableLiveData<List<Collection>>()
    val downloadedLanguages = MutableLiveData<List<Collection>>()

    fun loadData() {
        CoroutineScope(Dispatchers.IO).launch {

            val all = ToastUtils.allCollections()
            val result = ArrayList<Collection>()
            val preference = application.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            // The trailing separator leaves an empty last item, e.g. "en-de || fr-es || " gives
            // ["en-de", "fr-es", ""].
            val preferenceToList =
                preference.getString("language_downloaded", "").orEmpty().split(" || ").toMutableList()


            // Every collection
            for (index in 0 until all.size) {

                // Working on a copy keeps status changes off the objects returned by
                // allCollections.
                var copy = all[index].copy()

                if (preferenceToList.contains("${copy.languageMain}-${copy.languageFrom}")) {
                    copy.status = true
                    val dao = database.collectionDao()
                    // If no row is found, the copy stays, still marked with status true.
                    val tempCollection = dao.findByLanguages(copy.languageMain, copy.languageFrom)
                    tempCollection?.let {
                        copy = it
                    }
                }

                result.add(copy)
            }

            val downloaded = result.filter { it.status }.toMutableList()

            // postValue is used because this runs off the main thread.
            downloadedLanguages.postValue(downloaded)
            allLanguages.postValue(result)
        }
    }

}
