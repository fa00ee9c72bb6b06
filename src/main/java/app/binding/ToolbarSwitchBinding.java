/*
 * Holds a ConstraintLayout root, two ImageViews, a ProgressBar, a SwitchCompat, a TextView and a
 * nested ToolbarBinding as final fields. The constructor stores exactly what it receives, and
 * getRoot exposes the root so the layout can be shown as a whole. The toolbar's own views sit
 * inside the toolbar field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarSwitchBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ImageView iconFirst;
    @NonNull  public final ImageView ivImageCrop;
    @NonNull public final ProgressBar progress;
    /**
     * A SwitchCompat, so its checked state and listeners are read and set through this field
     * directly.
     */
    @NonNull
    public final SwitchCompat switchControl;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView textTitle;


    public ToolbarSwitchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconFirst,
            @NonNull ImageView ivImageCrop,
            @NonNull ProgressBar progress,
            @NonNull SwitchCompat switchControl,
            @NonNull ToolbarBinding toolbar,

            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.iconFirst = iconFirst;
        this.ivImageCrop = ivImageCrop;
        this.progress = progress;
        this.switchControl = switchControl;
        this.toolbar = toolbar;

        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
