/*
 * Holds the annotation screen's word list and current collection; updateCollection suspends while
 * the repository saves currentCollection, which must be assigned first.
 */
package app.click

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.Collection
import base.BaseViewModel

class AnnotationViewModel(application: Application) : BaseViewModel(application) {

    val wordList = MutableLiveData<List<String>>()

    lateinit var currentCollection: Collection

    suspend fun updateCollection() = repository.save(currentCollection)

}
