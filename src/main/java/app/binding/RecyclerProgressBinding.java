/*
 * Gathers a ConstraintLayout root, two TextViews, a ProgressBar, a RecyclerView and a nested
 * ToolbarBinding into final fields. The constructor assigns them as given without checking how
 * they relate, and getRoot returns only the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull  public final TextView labelFirst;
    @NonNull public final ProgressBar progress;
    @NonNull public final RecyclerView list;
    /**
     * Nested binding, so the toolbar's own views are fields of this object, not of
     * RecyclerProgressBinding.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView labelSecond;


    public RecyclerProgressBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView labelFirst,
            @NonNull ProgressBar progress,
            @NonNull RecyclerView list,
            @NonNull ToolbarBinding toolbar,

            @NonNull TextView labelSecond) {
        this.rootView = rootView;
        this.labelFirst = labelFirst;
        this.progress = progress;
        this.list = list;
        this.toolbar = toolbar;

        this.labelSecond = labelSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
