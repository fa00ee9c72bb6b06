package collectiondetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.model.Collection

class CollectionDetailViewModel(val application: Application) :
    BaseViewModel(application) {
    /**
     * This carries no data and only signals that the deletion has finished.
     */
    val completed: MutableLiveData<Unit> = MutableLiveData()
    val collections = MutableLiveData<List<Collection>>()
}
