/*
 * Inflates the learning-settings dialog: a title, one editable value, and Cancel and OK texts.
 * inflate builds the layout detached, fetches the four views in the order edtValue, tvCancel,
 * tvOk, tvTitle, and throws NullPointerException naming the first one missing.
 */
package com.valledex.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valledex.languagetranslator.R;

/** Binding of dialog_settings_learn. */
public final class DialogSettingsLearnBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * The value field; callers read its text when OK is tapped.
     */
    @NonNull public final EditText edtValue;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvOk;
    @NonNull public final TextView tvTitle;

    public DialogSettingsLearnBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtValue, @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edtValue = edtValue;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingsLearnBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_settings_learn, null, false);
        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout, and a
        // found view of the wrong class fails where it is passed to the constructor.
        return new DialogSettingsLearnBinding((ConstraintLayout) root, required(root, R.id.edtValue), required(root, R.id.tvCancel), required(root, R.id.tvOk), required(root, R.id.tvTitle));
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
