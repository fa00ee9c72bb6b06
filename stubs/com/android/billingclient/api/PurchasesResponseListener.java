/* Stand-in for Google Play Billing (not served): receives the owned purchases that BillingClient.queryPurchasesAsync finds. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
