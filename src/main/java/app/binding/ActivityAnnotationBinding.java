/*
 * Groups the annotation screen's views into final fields fixed at construction, with the toolbar
 * nested as a ToolbarBinding. Nothing is looked up here: the constructor stores what it is given,
 * and getRoot hands back the ConstraintLayout typed as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_annotation; AnnotationActivity looks the views up and builds it.
 */
public final class ActivityAnnotationBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * This is a ConstraintLayout Group, so a visibility change on it applies to every view it
     * references at once.
     */
    @NonNull public final Group groupsMenu;
    @NonNull public final ImageView ivNoData;
    @NonNull public final RecyclerView rvAnnotate;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final TextView tvRemove;
    @NonNull public final View viewMenu;

    public ActivityAnnotationBinding(@NonNull ConstraintLayout root, @NonNull Group groupsMenu,
            @NonNull ImageView ivNoData, @NonNull RecyclerView rvAnnotate,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvRemove, @NonNull View viewMenu) {
        this.root = root;
        this.groupsMenu = groupsMenu;
        this.ivNoData = ivNoData;
        this.rvAnnotate = rvAnnotate;
        this.toolbar = toolbar;
        this.tvRemove = tvRemove;
        this.viewMenu = viewMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
