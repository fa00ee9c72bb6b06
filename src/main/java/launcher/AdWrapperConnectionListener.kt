package launcher

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The purchase check at launch: once billing is connected, the owned subscriptions are listed.
 * Any owned subscription sets premium (prefs_premium_key) and turns the ads off; none sets them
 * back. A failed query changes nothing. (The result step is the one in app/core/CallbackDispatcher
 * onPurchasesResult, a file of library internals.)
 */
class AdWrapperConnectionListener(
    private val adWrapper: BillingClient,
    private val context: Context,
    private val activity: Activity
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        adWrapper.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { result, list ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val isPremium = list.isNotEmpty()
                activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("prefs_premium_key", isPremium).apply()
                context.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_enable_ads", !isPremium).apply()
            }
        }
    }

    override fun onBillingServiceDisconnected() {}
}
