/*
 * Stores a ConstraintLayout root with an ImageView, a RecyclerView and three nested bindings: two
 * TitleDescBinding instances and one ToolbarBinding. Each nested binding carries its own root and
 * child views. For example, code reaches the description TextView of the second one through
 * second.description.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * first and second share the TitleDescBinding type but are distinct instances with separate
     * views.
     */
    @NonNull public final TitleDescBinding first;
    @NonNull public final TitleDescBinding second;
   @NonNull public final ImageView icon;
   @NonNull public final RecyclerView list;
   @NonNull public final ToolbarBinding toolbar;


    public ListHeaderBinding(@NonNull ConstraintLayout rootView,
                             @NonNull TitleDescBinding first,
                             @NonNull TitleDescBinding second,
                             @NonNull ImageView icon,
                             @NonNull RecyclerView list, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.icon = icon;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
