package app.premium

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import app.wrapper.g
import app.wrapper.i_2

class ProductDetailsListener(private val instance: PremiumActivity) : i_2 {
    override fun a(
        result: BillingResult,
        purchases: List<Purchase>,
    ) {
        if (result.responseCode == 0) {
            instance.runOnUiThread { instance.getPrice() }
            for (purchase in purchases) {
                // Purchased (state 4 means pending) and not yet acknowledged
                if ((if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2) == 1 &&
                    !purchase.c.optBoolean("acknowledged", true)
                ) {
                    instance.acknowledgePurchase(purchase)
                }
            }
        }
    }

    fun b(
        billingResult: BillingResult,
        productDetailsList: ArrayList<g>,
    ) {
        val viewModel = instance.viewModel
        if (productDetailsList.isNotEmpty()) {
            val productDetails = viewModel.productDetails
            productDetails.clear()
            productDetails.addAll(productDetailsList)
            val offer = productDetailsList[0]
            val subscriptionOfferDetails = offer.h
            if (subscriptionOfferDetails != null) {
                for (counter in subscriptionOfferDetails.indices) {
                    val pricePhases =
                        (subscriptionOfferDetails[counter] as g.d_2)
                            .c.a
                    for (counter2 in pricePhases.indices) {
                        val price =
                            ((subscriptionOfferDetails[counter] as g.d_2)
                                .c
                                .a[counter2] as g.b_2).a
                        when ((subscriptionOfferDetails[counter] as g.d_2).a) {
                            "language-translator-weekly-cost" -> {
                                viewModel.weeklyPriceLazy.value.k(price)
                            }
                            "language-translator-monthly-cost" -> {
                                viewModel.monthlyPriceLazy.value.k(price)
                            }
                            "language-translator-yearly-cost" -> {
                                viewModel.yearlyPriceLazy.value.k(price)
                            }
                        }
                        viewModel.pricesLoadedLazy.value.k(true)
                    }
                }
            }
        }
    }
}
