/*
 * Holds the LiveData that the crop-and-translate flow publishes: the loading state, error text, an
 * initialized flag and the latest translation result.
 */
package crop.translate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.model.DataVelvaVio

class CropViewModel(internal val application: Application) : BaseViewModel(application = application) {
     val loading = MutableLiveData<Boolean>()
     val errorText = MutableLiveData<String>()
     val isInitialized = MutableLiveData<Boolean>()
     val translationResult = MutableLiveData<DataVelvaVio?>()
}
