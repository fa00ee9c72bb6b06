package databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of ad_native_admob_small, the small native ad card without media. NativeAdHelper binds
 * it by hand after checking the layout's views.
 */
public final class SmallAdLayoutBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public SmallAdLayoutBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
