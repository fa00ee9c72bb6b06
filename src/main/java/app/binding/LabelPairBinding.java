package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * rootView is a TextView, which cannot hold children, so textFirst is never nested under it.
 */
public final class LabelPairBinding implements b3.a_2 {
    @NonNull public final TextView rootView;

    @NonNull
    public final TextView textFirst;


    public LabelPairBinding(@NonNull TextView rootView,
                            @NonNull TextView textFirst) {
        this.rootView = rootView;
        this.textFirst = textFirst;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
