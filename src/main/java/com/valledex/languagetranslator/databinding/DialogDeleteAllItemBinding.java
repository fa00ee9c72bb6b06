/*
 * Inflates the delete-all confirmation dialog and exposes its Close and Yes texts. inflate builds
 * the layout detached, finds both texts through required, and throws NullPointerException naming
 * the first one missing.
 */
package com.valledex.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valledex.languagetranslator.R;

/** Binding of dialog_delete_all_item. */
public final class DialogDeleteAllItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView tvClose;
    @NonNull public final TextView tvYes;

    /**
     * The constructor only stores references; the caller attaches the click handlers to tvClose
     * and tvYes.
     */
    public DialogDeleteAllItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_delete_all_item, null, false);
        // tvClose is looked up before tvYes, so it is the one named when both are missing. The
        // cast throws ClassCastException unless the root is a ConstraintLayout.
        return new DialogDeleteAllItemBinding((ConstraintLayout) root, required(root, R.id.tvClose), required(root, R.id.tvYes));
    }

    private static <T extends View> T required(View root, int id) {
        // Returns null when no descendant of root has this id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
