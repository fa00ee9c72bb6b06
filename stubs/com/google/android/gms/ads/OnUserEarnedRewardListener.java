/* Stand-in for Google Mobile Ads: the reward of a watched rewarded ad. See MobileAds.java. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
