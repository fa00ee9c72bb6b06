/*
 * Reward item with fixed values that ignore the ad: a constant type and an amount of one.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class DefaultRewardItem implements RewardItem {
    @NonNull
    @Override
    public final String getType() {
        return "";
    }

    @Override
    public final int getAmount() {
        // Each reward grant counts as one unit.
        return 1;
    }
}
