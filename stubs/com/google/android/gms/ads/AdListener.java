/* Stand-in for Google Mobile Ads: banner and native-loader events. See MobileAds.java. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLoaded() {}
}
