package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is a TextView, which cannot hold children, so textSecond is never nested under it.
 */
public final class LabelPairBinding implements ViewBinding {
    @NonNull public final TextView rootView;

    @NonNull
    public final TextView textSecond;


    public LabelPairBinding(@NonNull TextView rootView,
                            @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
