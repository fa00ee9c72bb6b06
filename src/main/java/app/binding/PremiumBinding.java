/*
 * Holds the premium screen's views: the root and fourteen children come from the caller, and the
 * constructor fills two more fields itself. One of these is found by id inside the root; the other
 * reuses a reference already passed in. Every plan has an image and a price text, and nothing here
 * checks the arguments.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.valledex.languagetranslator.R;

/**
 * Binding of activity_premium. loadingView (the overlay shown while the app restarts after a
 * purchase) is found in the root; tvSubscribe is the subscribe button, tvSubscribeNow.
 */
public final class PremiumBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView ivBanner;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivOptionUnlock;
    /**
     * Weekly, monthly and yearly each get an image here and a matching price text below, one pair
     * per plan.
     */
    @NonNull public final ImageView ivPremiumMonthly;
    @NonNull public final ImageView ivPremiumWeekly;
    @NonNull public final ImageView ivPremiumYearly;
    @NonNull public final ProgressBar pbPremium;
    @NonNull public final TextView tvBestValue;
    @NonNull public final TextView tvMostPopular;
    @NonNull public final TextView tvPriceMonthly;
    @NonNull public final TextView tvPriceWeekly;
    @NonNull public final TextView tvPriceYearly;
    @NonNull public final TextView tvSubscribeNow;
    @NonNull public final TextView tvSuggest;
    /**
     * Typed as plain View because the constructor fills it with findViewById on the root, not from
     * an argument.
     */
    @NonNull public final View loadingView;
    @NonNull public final TextView tvSubscribe;

    public PremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
            @NonNull ImageView ivClose, @NonNull ImageView ivOptionUnlock, @NonNull ImageView ivPremiumMonthly,
            @NonNull ImageView ivPremiumWeekly, @NonNull ImageView ivPremiumYearly, @NonNull ProgressBar pbPremium,
            @NonNull TextView tvBestValue, @NonNull TextView tvMostPopular, @NonNull TextView tvPriceMonthly,
            @NonNull TextView tvPriceWeekly, @NonNull TextView tvPriceYearly, @NonNull TextView tvSubscribeNow,
            @NonNull TextView tvSuggest) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.ivClose = ivClose;
        this.ivOptionUnlock = ivOptionUnlock;
        this.ivPremiumMonthly = ivPremiumMonthly;
        this.ivPremiumWeekly = ivPremiumWeekly;
        this.ivPremiumYearly = ivPremiumYearly;
        this.pbPremium = pbPremium;
        this.tvBestValue = tvBestValue;
        this.tvMostPopular = tvMostPopular;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvPriceWeekly = tvPriceWeekly;
        this.tvPriceYearly = tvPriceYearly;
        this.tvSubscribeNow = tvSubscribeNow;
        this.tvSuggest = tvSuggest;
        // Searches the root's tree by id once, during construction, so a view added later under
        // that id is not picked up.
        this.loadingView = rootView.findViewById(R.id.loadingView);
        // The same reference is assigned, not a copy, so listeners or text set through tvSubscribe
        // land on the tvSubscribeNow view.
        this.tvSubscribe = tvSubscribeNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Narrows the return to ConstraintLayout, so callers get the root's type without a cast.
        return rootView;
    }
}
