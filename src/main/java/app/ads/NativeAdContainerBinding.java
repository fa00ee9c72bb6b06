package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_item_native_admob: the list row a native ad view is put into.
 */
public final class NativeAdContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public NativeAdContainerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
