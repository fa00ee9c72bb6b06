/*
 * Collects the views of a ConstraintLayout screen: a Group, an ImageView, a RecyclerView, a
 * TextView, a plain divider View and a nested ToolbarBinding. All are passed in and stored by the
 * constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class ListGroupBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so changing this one field can show or hide several views at once.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView textEmpty;

    @NonNull
    public final View divider;


    public ListGroupBinding(@NonNull ConstraintLayout rootView,
                            @NonNull Group group,
                            @NonNull ImageView image,
                            @NonNull RecyclerView list,
                            @NonNull ToolbarBinding toolbar,
                            @NonNull TextView textEmpty,
                            @NonNull View divider) {
        this.rootView = rootView;
        this.group = group;
        this.image = image;
        this.list = list;
        this.toolbar = toolbar;
        this.textEmpty = textEmpty;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
