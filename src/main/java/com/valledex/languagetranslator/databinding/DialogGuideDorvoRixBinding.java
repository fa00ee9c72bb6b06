/*
 * Inflates the guide dialog and exposes its single Go text. inflate builds the layout detached,
 * finds tvGo through required, and stops with a NullPointerException naming tvGo if the layout
 * lacks it.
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

/** Binding of dialog_guide_dorvo_rix. */
public final class DialogGuideDorvoRixBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView tvGo;

    public DialogGuideDorvoRixBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGo) {
        this.rootView = rootView;
        this.tvGo = tvGo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideDorvoRixBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the view unattached, so the dialog that shows it becomes its
        // parent.
        View root = inflater.inflate(R.layout.dialog_guide_dorvo_rix, null, false);
        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
        return new DialogGuideDorvoRixBinding((ConstraintLayout) root, required(root, R.id.tvGo));
    }

    /**
     * The resource name in the message comes from root's Resources, so the id must belong to this
     * app.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
