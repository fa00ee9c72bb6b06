/* Stand-in for Google Mobile Ads: the reward of a rewarded ad. See RewardedAd.java. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
