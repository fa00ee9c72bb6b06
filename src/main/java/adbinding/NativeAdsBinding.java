package adbinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valledex.languagetranslator.R;

/**
 * Binding of layout_native_ads, a screen's native-ad slot: the ad container and its loading
 * shimmer.
 */
public final class NativeAdsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    public NativeAdsBinding(@NonNull FrameLayout rootView,
                            @NonNull FrameLayout nativeAdContainer,
                            @NonNull ShimmerFrameLayout shimmerContainer) {
        this.rootView = rootView;
        this.nativeAdContainer = nativeAdContainer;
        this.shimmerContainer = shimmerContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required view that is missing; the cast at the
     * end throws ClassCastException unless the root is a FrameLayout.
     */
    @NonNull
    public static NativeAdsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.native_ad_container;
            FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.shimmer_container;
            ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            return new NativeAdsBinding((FrameLayout) rootView, nativeAdContainer, shimmerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
