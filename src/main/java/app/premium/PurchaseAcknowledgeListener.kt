/*
 * Completes purchases for the premium screen: each purchase from a successful update goes to
 * acknowledgePurchase, and a successful acknowledgement marks the user premium. The premium flag
 * and ad switch are written only while the flag is still false, after which prices are refreshed
 * and the app restarts from the launcher.
 */
package app.premium

import android.content.Context
import android.content.Intent
import android.view.View
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.valledex.languagetranslator.ui.component.launch.LauncherActivity
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity

class PurchaseAcknowledgeListener(private val instance: PremiumActivity) :
    PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    override fun onPurchasesUpdated(
        result: BillingResult,
        purchases: List<Purchase>?,
    ) {
        if (result.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                // Every returned purchase is sent whatever its state, unlike the query path, which
                // checks for purchased and unacknowledged.
                instance.acknowledgePurchase(purchase)
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            val isPremium =
                instance
                    .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .getBoolean("prefs_premium_key", false)
            // An already-premium user is left alone, so repeated acknowledgements do not restart
            // the app again.
            if (!isPremium) {
                instance
                    .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("prefs_premium_key", true)
                    .apply()

                // Ads are switched off in a separate preferences file; apply writes
                // asynchronously.
                instance
                    .getSharedPreferences("Ads_Open", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("is_enable_ads", false)
                    .apply()
                instance.runOnUiThread { instance.getPrice() }
                // The app restarts from the launcher on a fresh task, so every screen is created
                // again as premium (the step of androidx/activity/h_2.kt kind 13).
                instance.runOnUiThread {
                    // The visible loading view also makes PremiumClickListener ignore subscribe
                    // taps.
                    instance.binding.loadingView.visibility = View.VISIBLE
                    val intent = Intent(instance, LauncherActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    instance.startActivity(intent)
                    // finishAffinity closes this task's remaining activities after the launcher
                    // starts.
                    instance.finishAffinity()
                }
            }
        }
    }
}
