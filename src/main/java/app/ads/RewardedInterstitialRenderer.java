/*
 * Rewarded ad renderer that adds only one override to RewardedAdRenderer: the ad experience type
 * it reports. The constructor forwards all three arguments unchanged to the parent.
 */
package app.ads;

import androidx.activity.o_2;
import androidx.annotation.NonNull;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class RewardedInterstitialRenderer extends RewardedAdRenderer {
    public RewardedInterstitialRenderer(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback, o_2 activityHelper) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback, activityHelper);
    }

    @NonNull
    @Override
    public final AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }
}
