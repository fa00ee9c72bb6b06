package databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of ad_native_full_intro, the full-screen native ad of the intro. NativeAdHelper binds it
 * by hand after checking the layout's views.
 */
public final class FullIntroAdLayoutBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final FrameLayout flBlur;

    public FullIntroAdLayoutBinding(@NonNull CardView rootView, @NonNull FrameLayout flBlur) {
        this.rootView = rootView;
        this.flBlur = flBlur;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
