/*
 * Holds the premium screen's billing state: the product list and LiveData holders for the selected
 * plan, three formatted prices, a prices-loaded flag and the connection state.
 */
package app.premium

import android.app.Application
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.android.billingclient.api.ProductDetails

class PremiumViewModel(
    application: Application,
) : BaseViewModel(application) {
    val productDetails: ArrayList<ProductDetails> = ArrayList()
    /**
     * Each Lazy is read at once by the matching property below, so every holder is created during
     * construction and both names refer to the same object.
     */
    val selectedPlanLazy: Lazy<MutableLiveData<ProductDetails>> = lazy { MutableLiveData<ProductDetails>() }
    val selectedPlan: MutableLiveData<ProductDetails> = selectedPlanLazy.value
    val weeklyPriceLazy: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }
    val weeklyPrice: MutableLiveData<String> = weeklyPriceLazy.value
    val monthlyPriceLazy: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }
    val monthlyPrice: MutableLiveData<String> = monthlyPriceLazy.value
    val yearlyPriceLazy: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }
    val yearlyPrice: MutableLiveData<String> = yearlyPriceLazy.value
    /**
     * Stays false until a price is posted by the product query.
     */
    val pricesLoadedLazy: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>(false) }
    val connectionStateLazy: Lazy<MutableLiveData<Boolean>>
    val connectionState: MutableLiveData<Boolean>

    init {
        // Creates the prices-loaded holder before the connection state
        pricesLoadedLazy.value
        connectionStateLazy = lazy { MutableLiveData<Boolean>() }
        connectionState = connectionStateLazy.value
    }
}
