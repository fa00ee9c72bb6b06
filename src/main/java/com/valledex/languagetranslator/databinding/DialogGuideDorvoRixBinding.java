package com.valledex.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.languagetranslator.R;

/**
 * Binding for the screen-translate guide dialog (dialog_guide_dorvo_rix) and its "Go" button.
 */
public final class DialogGuideDorvoRixBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView tvGo;

    private DialogGuideDorvoRixBinding(@NonNull View rootView, @NonNull TextView tvGo) {
        this.rootView = rootView;
        this.tvGo = tvGo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideDorvoRixBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_guide_dorvo_rix, null, false);
        TextView tvGo = ViewBindings.findChildViewById(rootView, R.id.tvGo);
        if (tvGo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tvGo)));
        }
        return new DialogGuideDorvoRixBinding(rootView, tvGo);
    }
}
