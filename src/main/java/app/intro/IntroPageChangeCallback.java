/*
 * Updates the intro screen each time the pager settles on a page. Pages 0 to 3 each set which ad
 * slots and controls are visible. The shared isAnimating flag on the activity, which page 1 sets,
 * decides whether ads load and whether item 1 is rebound. After the page-specific branch, every
 * call refreshes the indicators, records the position in currentPage and sets the title from the
 * IntroPageOrder constant at that index.
 */
package app.intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valledex.languagetranslator.R;
import com.valledex.languagetranslator.ui.component.intro.IntroActivity;

import app.binding.ActivityIntroBinding;

import app.ads2.EmptyCallback;
import app.ads2.NativeAdHelper;

import app.dispatch2.IntroPageOrder;

import app.intropage.IntroPageText;

public final class IntroPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final IntroActivity activity;
    public final ActivityIntroBinding binding;

    /**
     * Keeps the activity for its views, pager adapter and shared fields, and the binding whose
     * tvNext and tvTitle get their text here.
     */
    public IntroPageChangeCallback(IntroActivity activity,
                                   ActivityIntroBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    // Called with the newly selected page position
    @Override
    public final void onPageSelected(int position) {
        // Page 0 shows the first ad slot and hides the second. The native ad goes into the first
        // slot only when isAnimating is already set.
        if (position == 0) {
            activity.getBinding().nativeAdsFirst.rootView.setVisibility(View.VISIBLE);
            activity.getBinding().nativeAdsSecond.rootView.setVisibility(View.GONE);
            activity.getBinding().tvTitle.setVisibility(View.VISIBLE);
            activity.getBinding().tvNext.setVisibility(View.VISIBLE);
            activity.getBinding().llIndicator.setVisibility(View.VISIBLE);
            binding.tvNext.setText(R.string.next);
            if(activity.isAnimating) {
                NativeAdHelper.instance.loadNativeAd(activity, activity.getBinding().nativeAdsFirst.rootView,"screen_intro", EmptyCallback.INSTANCE);
            }
        }
        else if(position == 1) {
            // Page 1 hides both ad slots, the title, the next button and the indicator.
            activity.getBinding().nativeAdsFirst.rootView.setVisibility(View.GONE);
            activity.getBinding().nativeAdsSecond.rootView.setVisibility(View.GONE);
            activity.getBinding().tvTitle.setVisibility(View.GONE);
            activity.getBinding().tvNext.setVisibility(View.GONE);
            activity.getBinding().llIndicator.setVisibility(View.GONE);
            // The first arrival on page 1 skips this, because isAnimating is only set afterwards.
            // Later arrivals rebind item 1 through notifyItemChanged.
            if(activity.isAnimating) {
                activity.getPagerAdapter().notifyItemChanged(position);
            }
            // Once this is true, returning to page 0 or reaching page 3 loads a native ad into
            // that page's slot.
            activity.isAnimating = true;
        }
        else if(position == 2) {
            // Page 2 shows the title, the button and the indicator, but no ad slot, and loads no
            // ad.
            activity.getBinding().nativeAdsFirst.rootView.setVisibility(View.GONE);
            activity.getBinding().nativeAdsSecond.rootView.setVisibility(View.GONE);
            activity.getBinding().tvTitle.setVisibility(View.VISIBLE);
            activity.getBinding().tvNext.setVisibility(View.VISIBLE);
            activity.getBinding().llIndicator.setVisibility(View.VISIBLE);
            binding.tvNext.setText(R.string.next);
        }
        else if(position == 3) {
            // Page 3 is the only page that shows the second ad slot. The button text changes to
            // tv_start, and the second ad loads into it.
            activity.getBinding().nativeAdsFirst.rootView.setVisibility(View.GONE);
            activity.getBinding().nativeAdsSecond.rootView.setVisibility(View.VISIBLE);
            activity.getBinding().tvTitle.setVisibility(View.VISIBLE);
            activity.getBinding().tvNext.setVisibility(View.VISIBLE);
            activity.getBinding().llIndicator.setVisibility(View.VISIBLE);
            binding.tvNext.setText(R.string.tv_start);
            if(activity.isAnimating) {
                NativeAdHelper.instance.loadNativeAd(activity, activity.getBinding().nativeAdsSecond.rootView,"screen_intro_second", EmptyCallback.INSTANCE);
            }
        }
        // These steps run for every position, including any position outside 0 to 3, where no
        // visibility change is made.
        activity.updateIndicators(position);
        activity.currentPage = position;
        // The title comes from the enum constant at the same index, so the pager's page order must
        // match IntroPageOrder's declaration order.
        binding.tvTitle.setText(activity.getString(IntroPageText.getIntroTextRes(
                IntroPageOrder.values()[position])));
    }
}
