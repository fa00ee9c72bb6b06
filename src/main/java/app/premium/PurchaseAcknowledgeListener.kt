package app.premium

import android.content.Context
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import app.wrapper.j_2

class PurchaseAcknowledgeListener(private val instance: PremiumActivity) : j_2 {
    override fun a(
        result: BillingResult,
        purchases: List<Purchase>?,
    ) {
        if (result.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                instance.acknowledgePurchase(purchase)
            }
        }
    }

    fun b(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            val isPremium =
                instance
                    .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .getBoolean("prefs_premium_key", false)
            if (!isPremium) {
                instance
                    .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("prefs_premium_key", true)
                    .apply()

                instance
                    .getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("is_enable_ads", false)
                    .apply()
                instance.runOnUiThread { instance.getPrice() }
            }
        }
    }
}
