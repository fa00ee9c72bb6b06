/*
 * Inflates the permission dialog, which holds two switch rows, one for accessibility and one for
 * display over other apps. inflate finds each row's container through required and wraps it in a
 * SwitchItemBinding, so the caller reaches each row's switch and text through those nested
 * bindings.
 */
package com.valledex.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import app.binding.SwitchItemBinding;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valledex.languagetranslator.R;

/** Binding of dialog_permission_dorvo_rix. */
public final class DialogPermissionDorvoRixBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final SwitchItemBinding itemPermissionAccessibility;
    /**
     * Each row is a SwitchItemBinding over an included layout, not a single view.
     */
    @NonNull public final SwitchItemBinding itemPermissionDisplayOverApps;

    public DialogPermissionDorvoRixBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchItemBinding itemPermissionAccessibility, @NonNull SwitchItemBinding itemPermissionDisplayOverApps) {
        this.rootView = rootView;
        this.itemPermissionAccessibility = itemPermissionAccessibility;
        this.itemPermissionDisplayOverApps = itemPermissionDisplayOverApps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionDorvoRixBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_permission_dorvo_rix, null, false);
        // The accessibility row is found and bound before the display-over-apps row, so a missing
        // accessibility row is reported first. Each SwitchItemBinding.bind runs only after
        // required has found its container.
        return new DialogPermissionDorvoRixBinding((ConstraintLayout) root, SwitchItemBinding.bind(required(root, R.id.itemPermissionAccessibility)), SwitchItemBinding.bind(required(root, R.id.itemPermissionDisplayOverApps)));
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
