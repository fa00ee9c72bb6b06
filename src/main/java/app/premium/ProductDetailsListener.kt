/*
 * Receives the billing client's purchase and product query results for the premium screen.
 * Purchase results refresh prices on the UI thread and acknowledge each bought, unacknowledged
 * purchase. Product results replace the view model's product list and post each formatted price to
 * the weekly, monthly or yearly holder by base plan id.
 */
package app.premium

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity

class ProductDetailsListener(private val instance: PremiumActivity) :
    PurchasesResponseListener, ProductDetailsResponseListener {
    override fun onQueryPurchasesResponse(
        result: BillingResult,
        purchases: List<Purchase>,
    ) {
        // Response code 0 is OK; any other code leaves prices and purchases untouched.
        if (result.responseCode == 0) {
            instance.runOnUiThread { instance.getPrice() }
            for (purchase in purchases) {
                // Purchased (not pending) and not yet acknowledged
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    instance.acknowledgePurchase(purchase)
                }
            }
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>,
    ) {
        val viewModel = instance.viewModel
        // An empty result keeps the previous list and prices.
        if (productDetailsList.isNotEmpty()) {
            val productDetails = viewModel.productDetails
            productDetails.clear()
            productDetails.addAll(productDetailsList)
            // Only the first product's offers are read for prices.
            val offer = productDetailsList[0]
            val subscriptionOfferDetails = offer.subscriptionOfferDetails
            if (subscriptionOfferDetails != null) {
                for (counter in subscriptionOfferDetails.indices) {
                    val pricePhases =
                        subscriptionOfferDetails[counter].pricingPhases.pricingPhaseList
                    // Every phase posts to the same holder, so a plan with a free trial then 4.99
                    // ends showing 4.99, its last phase's price.
                    for (counter2 in pricePhases.indices) {
                        val price = pricePhases[counter2].formattedPrice
                        when (subscriptionOfferDetails[counter].basePlanId) {
                            "language-translator-weekly-cost" -> {
                                viewModel.weeklyPriceLazy.value.postValue(price)
                            }
                            "language-translator-monthly-cost" -> {
                                viewModel.monthlyPriceLazy.value.postValue(price)
                            }
                            "language-translator-yearly-cost" -> {
                                viewModel.yearlyPriceLazy.value.postValue(price)
                            }
                        }
                        // Posted after every phase, including ones whose plan id matches no
                        // branch.
                        viewModel.pricesLoadedLazy.value.postValue(true)
                    }
                }
            }
        }
    }
}
