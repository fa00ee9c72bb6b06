/*
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient.api), which no
 * reachable registry serves. It answers as the store does for a user who has paid nothing:
 * the connection succeeds, no product is listed, nothing is owned, and a purchase flow ends with
 * USER_CANCELED. Only a test's own call to BillingClient.Testing lists a product, lets purchase
 * flows complete, or marks a product as paid. Listeners are called on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = Testing.listed(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) found.add(details);
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = ready ? Testing.owned(params.productType) : new ArrayList<>();
        BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
        main.post(() -> listener.onQueryPurchasesResponse(result, owned));
    }

    /**
     * Shows no purchase sheet. Unless a test lets purchase flows complete, the listener then gets
     * USER_CANCELED and nothing is bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        BillingFlowParams.ProductDetailsParams chosen = params.productDetailsParamsList.get(0);
        Purchase purchase = Testing.buy(chosen.productDetails);
        if (purchase == null) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "The purchase was not completed."), null));
        } else {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result;
        if (!ready) result = disconnected();
        else if (Testing.acknowledge(params.purchaseToken)) result = result(BillingResponseCode.OK, "");
        else result = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.");
        main.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult result(int code, String message) { return new BillingResult(code, message); }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchases) throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * The store's side, set only by a test's own calls. By default no product is listed, no
     * purchase flow completes and nothing is owned.
     */
    public static final class Testing {
        private static final Map<String, ProductDetails> listed = new LinkedHashMap<>();
        private static final Map<String, Purchase> owned = new LinkedHashMap<>();
        private static final Map<String, String> ownedTypes = new LinkedHashMap<>();
        private static boolean purchaseFlowsComplete;
        private static int tokens;

        private Testing() {}

        /**
         * Lists a subscription with one offer per base plan, each with one pricing phase showing
         * the given formatted price, in the map's order.
         */
        public static synchronized void listSubscription(String productId, Map<String, String> formattedPriceByBasePlanId) {
            List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
            for (Map.Entry<String, String> plan : formattedPriceByBasePlanId.entrySet()) {
                List<ProductDetails.PricingPhase> phases = new ArrayList<>();
                phases.add(new ProductDetails.PricingPhase(plan.getValue()));
                offers.add(new ProductDetails.SubscriptionOfferDetails(
                        plan.getKey(), "offer-" + productId + "-" + plan.getKey(), new ProductDetails.PricingPhases(phases)));
            }
            listed.put(productId, new ProductDetails(productId, ProductType.SUBS, offers));
        }

        /** Whether a launched purchase flow ends in a purchase (true) or USER_CANCELED (false, the default). */
        public static synchronized void setPurchaseFlowsComplete(boolean complete) {
            purchaseFlowsComplete = complete;
        }

        /** Marks a listed product as bought and acknowledged earlier, so purchase queries return it. */
        public static synchronized void setPaid(String productId) {
            ProductDetails details = listed.get(productId);
            if (details == null) throw new IllegalArgumentException("List the product first: " + productId);
            Purchase purchase = new Purchase(productId, newToken(productId), Purchase.PurchaseState.PURCHASED, true);
            own(purchase, details.getProductType());
        }

        /** Back to the unpaid store: nothing listed, owned or completing. */
        public static synchronized void reset() {
            listed.clear();
            owned.clear();
            ownedTypes.clear();
            purchaseFlowsComplete = false;
        }

        static synchronized ProductDetails listed(String productId) { return listed.get(productId); }

        static synchronized List<Purchase> owned(String productType) {
            List<Purchase> result = new ArrayList<>();
            for (Purchase purchase : owned.values()) {
                if (productType.equals(ownedTypes.get(purchase.getPurchaseToken()))) result.add(purchase);
            }
            return result;
        }

        /** A purchased, not yet acknowledged product, or null when purchase flows do not complete. */
        static synchronized Purchase buy(ProductDetails details) {
            if (!purchaseFlowsComplete || listed.get(details.getProductId()) == null) return null;
            Purchase purchase = new Purchase(details.getProductId(), newToken(details.getProductId()),
                    Purchase.PurchaseState.PURCHASED, false);
            own(purchase, details.getProductType());
            return purchase;
        }

        static synchronized boolean acknowledge(String purchaseToken) {
            Purchase purchase = owned.get(purchaseToken);
            if (purchase == null) return false;
            owned.put(purchaseToken, new Purchase(purchase.productId, purchaseToken, purchase.getPurchaseState(), true));
            return true;
        }

        private static void own(Purchase purchase, String productType) {
            owned.put(purchase.getPurchaseToken(), purchase);
            ownedTypes.put(purchase.getPurchaseToken(), productType);
        }

        private static String newToken(String productId) { return "token-" + productId + "-" + (++tokens); }
    }
}
