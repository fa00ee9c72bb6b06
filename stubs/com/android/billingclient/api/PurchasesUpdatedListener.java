/* Stand-in for Google Play Billing (not served): receives the purchases a purchase flow brings (null when none). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
