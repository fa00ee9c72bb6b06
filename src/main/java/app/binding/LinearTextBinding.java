/*
 * Exposes a LinearLayout root and two TextViews as final fields set by the constructor. Nothing
 * here looks anything up or checks that the two TextViews are children of the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView textFirst;
    @NonNull public final TextView textSecond;


    public LinearTextBinding(@NonNull LinearLayout rootView,
                             @NonNull TextView textFirst,
                             @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
