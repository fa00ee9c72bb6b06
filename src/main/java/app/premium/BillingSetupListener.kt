/*
 * Reacts to billing connection events for the premium screen: setup with response code 0 (OK)
 * fetches prices, and a lost connection starts a new one with a fresh listener.
 */
package app.premium

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity

class BillingSetupListener(private val instance: PremiumActivity) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            // Queries the details of the subscription asian_mobile_language_translator (SUBS).
            instance.getPrice()
        }
    }

    override fun onBillingServiceDisconnected() {
        instance.billingClient.startConnection(BillingSetupListener(instance))
    }
}
