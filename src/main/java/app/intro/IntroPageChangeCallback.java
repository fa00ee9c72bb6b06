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

/**
 * Updates the intro screen's footer views for pages 0 to 3; other positions skip the visibility
 * changes.
 */
public final class IntroPageChangeCallback extends ViewPager2.e_2 {
    public final IntroActivity activity;
    public final ActivityIntroBinding binding;

    public IntroPageChangeCallback(IntroActivity activity,
                                   ActivityIntroBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    // Called with the newly selected page position
    @Override
    public final void c(int position) {
        // Page 0 shows d.a and hides e.a. The native ad goes into d.a only when isAnimating is
        // already set.
        if (position == 0) {
            activity.getBinding().d.a.setVisibility(View.VISIBLE);
            activity.getBinding().e.a.setVisibility(View.GONE);
            activity.getBinding().g.setVisibility(View.VISIBLE);
            activity.getBinding().f.setVisibility(View.VISIBLE);
            activity.getBinding().c.setVisibility(View.VISIBLE);
            binding.f.setText(R.string.next);
            if(activity.isAnimating) {
                NativeAdHelper.Holder.INSTANCE.loadNativeAd(activity, activity.getBinding().d.a,"screen_intro", EmptyCallback.INSTANCE);
            }
        }
        else if(position == 1) {
            // Page 1 hides every footer view.
            activity.getBinding().d.a.setVisibility(View.GONE);
            activity.getBinding().e.a.setVisibility(View.GONE);
            activity.getBinding().g.setVisibility(View.GONE);
            activity.getBinding().f.setVisibility(View.GONE);
            activity.getBinding().c.setVisibility(View.GONE);
            // isAnimating is set only after this check, so a visit to page 1 while the flag is
            // still false skips notifyItemChanged. Later visits refresh the page.
            if(activity.isAnimating) {
                ((IntroPagerAdapter) activity.pagerAdapter.getValue()).notifyItemChanged(position);
            }
            activity.isAnimating = true;
        }
        else if(position == 2) {
            activity.getBinding().d.a.setVisibility(View.GONE);
            activity.getBinding().e.a.setVisibility(View.GONE);
            activity.getBinding().g.setVisibility(View.VISIBLE);
            activity.getBinding().f.setVisibility(View.VISIBLE);
            activity.getBinding().c.setVisibility(View.VISIBLE);
            binding.f.setText(R.string.next);
        }
        else if(position == 3) {
            // Page 3 is the only page that shows e.a. The button text changes to tv_start, and the
            // second ad loads into e.a.
            activity.getBinding().d.a.setVisibility(View.GONE);
            activity.getBinding().e.a.setVisibility(View.VISIBLE);
            activity.getBinding().g.setVisibility(View.VISIBLE);
            activity.getBinding().f.setVisibility(View.VISIBLE);
            activity.getBinding().c.setVisibility(View.VISIBLE);
            binding.f.setText(R.string.tv_start);
            if(activity.isAnimating) {
                NativeAdHelper.Holder.INSTANCE.loadNativeAd(activity, activity.getBinding().e.a,"screen_intro_second", EmptyCallback.INSTANCE);
            }
        }
        // The indicator, currentPage and the page text update for every position, after the
        // per-page branch.
        activity.updatePageIndicator(position);
        activity.currentPage = position;
        // position indexes the IntroPageOrder array, so the pager must not hold more pages than
        // that array.
        binding.g.setText(activity.getString(IntroPageText.getIntroTextRes(
                IntroPageOrder.values(4)[position])));
    }
}
