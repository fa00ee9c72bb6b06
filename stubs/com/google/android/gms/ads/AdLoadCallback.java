/* Stand-in for Google Mobile Ads: result of a full-screen ad load. See MobileAds.java. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
