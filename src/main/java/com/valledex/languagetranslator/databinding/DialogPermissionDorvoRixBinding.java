package com.valledex.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.SwitchItemBinding;
import com.valledex.languagetranslator.R;

/**
 * Binding for the screen-translate permission dialog (dialog_permission_dorvo_rix): one switch row
 * for the accessibility service and one for drawing over other apps.
 */
public final class DialogPermissionDorvoRixBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final SwitchItemBinding itemPermissionAccessibility;
    @NonNull public final SwitchItemBinding itemPermissionDisplayOverApps;

    private DialogPermissionDorvoRixBinding(@NonNull View rootView) {
        this.rootView = rootView;
        itemPermissionAccessibility = SwitchItemBinding.bind(required(rootView, R.id.itemPermissionAccessibility));
        itemPermissionDisplayOverApps = SwitchItemBinding.bind(required(rootView, R.id.itemPermissionDisplayOverApps));
    }

    private static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionDorvoRixBinding inflate(@NonNull LayoutInflater inflater) {
        return new DialogPermissionDorvoRixBinding(
                inflater.inflate(R.layout.dialog_permission_dorvo_rix, null, false));
    }
}
