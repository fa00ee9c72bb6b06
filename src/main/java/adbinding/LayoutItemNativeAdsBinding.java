/*
 * Inflates a native ad list row and wraps its two child slots in bindings of their own: itemAds
 * through AdLayoutBinding.bind and layoutLoading through NativeAdsBinding.bind. Both children are
 * found before either nested binding is built. NativeAdsBinding.bind can then throw in the same
 * way if a view inside its slot is missing.
 */
package adbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valledex.languagetranslator.R;

import databinding.AdLayoutBinding;

/**
 * Binding of layout_item_native_ads, a native ad row in a list: the ad card (itemAds) over its
 * loading shimmer (layoutLoading).
 */
public final class LayoutItemNativeAdsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AdLayoutBinding itemAds;
    @NonNull
    public final NativeAdsBinding layoutLoading;

    public LayoutItemNativeAdsBinding(@NonNull FrameLayout rootView,
                                      @NonNull AdLayoutBinding itemAds,
                                      @NonNull NativeAdsBinding layoutLoading) {
        this.rootView = rootView;
        this.itemAds = itemAds;
        this.layoutLoading = layoutLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the view is left unattached. Throws NullPointerException naming
     * the first required view that is missing.
     */
    @NonNull
    public static LayoutItemNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root are not turned into LayoutParams
        // at inflation.
        View rootView = inflater.inflate(R.layout.layout_item_native_ads, null, false);
        int id;
        missingId: {
            // id is set before each search, so the error path after the block reports the one that
            // failed.
            id = R.id.itemAds;
            View itemAds = ViewBindings.findChildViewById(rootView, id);
            if (itemAds == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            View layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            // The nested binds run only once both children are confirmed. The root cast needs a
            // FrameLayout or throws ClassCastException.
            return new LayoutItemNativeAdsBinding((FrameLayout) rootView,
                    AdLayoutBinding.bind(itemAds), NativeAdsBinding.bind(layoutLoading));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
