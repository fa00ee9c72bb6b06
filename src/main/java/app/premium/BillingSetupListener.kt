package app.premium

import androidx.work.n_2
import com.android.billingclient.api.BillingResult
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzb
import com.google.common.collect.e1_2
import com.google.common.collect.g0_2
import app.wrapper.d_2
import app.wrapper.h0_2
import app.wrapper.k_2
import app.wrapper.w_2
import app.wrapper.x_2

class BillingSetupListener(private val instance: PremiumActivity) : d_2 {
    override fun a(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            val activity = instance
            val productBuilder = k_2.b_2.a_2()
            productBuilder.a = "asian_mobile_language_translator"
            productBuilder.b = "subs"
            val product = k_2.b_2(productBuilder)
            val produces = e1_2(product)
            val paramsBuilder = k_2.a_2()
            if (produces.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            // All products except play pass ones must share one product type
            val productTypes = HashSet<String?>()
            val iterator = produces.h_4()
            while (true) {
                val singleIterator = iterator as g0_2<*>
                if (singleIterator.b) {
                    break
                }
                val item = singleIterator.next() as k_2.b_2
                if ("play_pass_subs" != item.b) {
                    productTypes.add(item.b)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            paramsBuilder.a = zzaf.zzj(produces)
            val queryProductDetailsParams = k_2(paramsBuilder)
            val client = activity.billingClient
            val listener = ProductDetailsListener(activity)
            if (!client.b()) {
                val logger: x_2 = client.f
                val result = com.android.billingclient.api.b_2.j
                logger.a(w_2.a(2, 7, result))
                listener.b(result, ArrayList())
                return
            }
            if (!client.p) {
                zzb.zzk("BillingClient", "Querying product details is not supported.")
                val logger: x_2 = client.f
                val result = com.android.billingclient.api.b_2.o
                logger.a(w_2.a(20, 7, result))
                listener.b(result, ArrayList())
                return
            }
            if (client.h(
                    h0_2(client, queryProductDetailsParams, listener),
                    30000L,
                    n_2(2, client, listener),
                    client.d(),
                ) == null
            ) {
                val result = client.f()
                client.f.a(w_2.a(25, 7, result))
                listener.b(result, ArrayList())
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        instance.billingClient.c(BillingSetupListener(instance))
    }
}
