/*
 * Pairs a RecyclerView with a nested ToolbarBinding under one ConstraintLayout root. The
 * constructor stores the three references and getRoot returns the root, while the toolbar's
 * individual views are reached through the toolbar field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListToolbarBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final RecyclerView list;

    @NonNull public final ToolbarBinding toolbar;



    public ListToolbarBinding(@NonNull ConstraintLayout rootView,
                              @NonNull RecyclerView list,
                              @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
