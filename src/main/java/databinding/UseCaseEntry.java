package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_native_full_ads, the full-screen native-ad page: its close button and the ad
 * container. NativeFullAdsActivity looks the views up itself.
 */
public final class UseCaseEntry implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final FrameLayout nativeAdContainer;

    public UseCaseEntry(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                        @NonNull FrameLayout nativeAdContainer) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
