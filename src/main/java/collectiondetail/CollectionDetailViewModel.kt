/*
 * Holds the screen's shared LiveData: completed is posted after a delete, and collections receives
 * the downloaded collections.
 */
package collectiondetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.Collection
import base.BaseViewModel

class CollectionDetailViewModel(internal val application: Application) :
    BaseViewModel(application) {
    val completed: MutableLiveData<Unit> = MutableLiveData()
    val collections = MutableLiveData<MutableList<Collection>>()
}
