/*
 * Holds an ImageView and a TextView inside a ConstraintLayout root, as final references set once
 * by the constructor. getRoot returns the ConstraintLayout so the pair can be added to or removed
 * from a parent together.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;


    public IconTextBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ImageView icon,
                           @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
