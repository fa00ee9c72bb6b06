/*
 * Holds the intro screen's views: a ViewPager2, four dot ImageViews, a gradient title and next
 * text, a bottom view, a frame, an indicator layout and two native ad slots. Nothing is looked up
 * here; the constructor only stores the thirteen values it is given. Each ad slot arrives as a
 * full NativeAdsBinding, which NativeAdsBinding.bind builds only when its container and shimmer
 * both exist.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import adbinding.NativeAdsBinding;
import com.valledex.languagetranslator.ui.customview.HorizontalGradientTextView;
import com.valledex.languagetranslator.ui.customview.VerticalGradientTextView;

/** Binding of activity_intro; IntroActivity finds the views. */
public final class ActivityIntroBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final LinearLayout llIndicator;
    /**
     * Each slot exposes its own nativeAdContainer and shimmerContainer through the nested binding.
     */
    @NonNull public final NativeAdsBinding nativeAdsFirst;
    @NonNull public final NativeAdsBinding nativeAdsSecond;
    /**
     * These use app-specific gradient text classes, so the layout's views must be of exactly those
     * types for the fields to hold them.
     */
    @NonNull public final HorizontalGradientTextView tvNext;
    @NonNull public final VerticalGradientTextView tvTitle;
    @NonNull public final View viewBottom;
    /**
     * The dots are declared as First, Four, Second, Thirst, not in the order their names suggest,
     * so match them by name.
     */
    @NonNull public final ImageView viewDotFirst;
    @NonNull public final ImageView viewDotFour;
    @NonNull public final ImageView viewDotSecond;
    @NonNull public final ImageView viewDotThirst;
    @NonNull public final ViewPager2 vpIntro;

    public ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout llIndicator, @NonNull NativeAdsBinding nativeAdsFirst,
            @NonNull NativeAdsBinding nativeAdsSecond, @NonNull HorizontalGradientTextView tvNext,
            @NonNull VerticalGradientTextView tvTitle, @NonNull View viewBottom,
            @NonNull ImageView viewDotFirst, @NonNull ImageView viewDotFour,
            @NonNull ImageView viewDotSecond, @NonNull ImageView viewDotThirst,
            @NonNull ViewPager2 vpIntro) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.llIndicator = llIndicator;
        this.nativeAdsFirst = nativeAdsFirst;
        this.nativeAdsSecond = nativeAdsSecond;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewDotFirst = viewDotFirst;
        this.viewDotFour = viewDotFour;
        this.viewDotSecond = viewDotSecond;
        this.viewDotThirst = viewDotThirst;
        this.vpIntro = vpIntro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
