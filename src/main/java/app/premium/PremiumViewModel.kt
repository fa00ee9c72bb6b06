package app.premium

import android.app.Application
import androidx.lifecycle.v_2
import base.BaseViewModel
import app.wrapper.g

class PremiumViewModel(
    application: Application,
) : BaseViewModel(application) {
    val productDetails: ArrayList<g> = ArrayList()
    val selectedPlanLazy: Lazy<v_2<g>> = lazy { v_2<g>() }
    val selectedPlan: v_2<g> = selectedPlanLazy.value
    val weeklyPriceLazy: Lazy<v_2<String>> = lazy { v_2<String>() }
    val weeklyPrice: v_2<String> = weeklyPriceLazy.value
    val monthlyPriceLazy: Lazy<v_2<String>> = lazy { v_2<String>() }
    val monthlyPrice: v_2<String> = monthlyPriceLazy.value
    val yearlyPriceLazy: Lazy<v_2<String>> = lazy { v_2<String>() }
    val yearlyPrice: v_2<String> = yearlyPriceLazy.value
    val pricesLoadedLazy: Lazy<v_2<Boolean>> = lazy { v_2<Boolean>(false) }
    val connectionStateLazy: Lazy<v_2<Boolean>>
    val connectionState: v_2<Boolean>

    init {
        // Creates the prices-loaded holder before the connection state
        pricesLoadedLazy.value
        connectionStateLazy = lazy { v_2<Boolean>() }
        connectionState = connectionStateLazy.value
    }
}
