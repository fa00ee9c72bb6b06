/*
 * Wraps an already inflated banner slot in a binding. bind searches the root for the banner
 * container, then the shimmer. When both are found it returns a binding holding them with the
 * root. Otherwise it throws NullPointerException naming the resource of the first id that was not
 * found.
 */
package adbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valledex.languagetranslator.R;

/**
 * Binding of layout_banner_ads, a screen's banner slot: the banner container and its loading
 * shimmer.
 */
public final class BannerAdBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    public BannerAdBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bannerContainer,
                           @NonNull ShimmerFrameLayout shimmerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.shimmerContainer = shimmerContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerAdBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup one shared exit. id is assigned just before
        // each search, so on exit it holds the id that failed.
        missingId: {
            id = R.id.banner_container;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.shimmer_container;
            ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root passed in is a FrameLayout.
            return new BannerAdBinding((FrameLayout) rootView, bannerContainer, shimmerContainer);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
