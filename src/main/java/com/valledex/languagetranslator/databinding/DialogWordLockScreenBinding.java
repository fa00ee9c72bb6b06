/*
 * Inflates the word-lock-screen prompt: a guide picture, a close icon and an Enable text. inflate
 * builds the layout detached, finds the three views through required, and throws
 * NullPointerException naming the first one missing, in the order ivBgGuide, ivClose, tvEnable.
 */
package com.valledex.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valledex.languagetranslator.R;

/** Binding of dialog_word_lock_screen. */
public final class DialogWordLockScreenBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView ivBgGuide;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvEnable;

    public DialogWordLockScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgGuide, @NonNull ImageView ivClose, @NonNull TextView tvEnable) {
        this.rootView = rootView;
        this.ivBgGuide = ivBgGuide;
        this.ivClose = ivClose;
        this.tvEnable = tvEnable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWordLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_word_lock_screen, null, false);
        // Nothing is attached and no listener is set here; the caller shows the root and wires
        // ivClose and tvEnable.
        return new DialogWordLockScreenBinding((ConstraintLayout) root, required(root, R.id.ivBgGuide), required(root, R.id.ivClose), required(root, R.id.tvEnable));
    }

    /**
     * Looks only below root, so an id on root itself is not found and counts as missing.
     */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
