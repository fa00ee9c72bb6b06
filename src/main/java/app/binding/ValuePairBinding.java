/*
 * Wraps two TextViews where the root itself is a TextView. Since a TextView cannot hold children,
 * textFirst is a separate view that this binding simply keeps alongside the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ValuePairBinding implements ViewBinding {
    @NonNull public final TextView rootView;
    @NonNull public final TextView textFirst;


    public ValuePairBinding(@NonNull TextView rootView,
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
