/* Stand-in for Google Mobile Ads: revenue of an impression. See MobileAds.java. */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
