package com.valledex.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.valledex.languagetranslator.R;

/**
 * Binding of dialog_loading_before_showing_ad, the white screen shown while an interstitial opens.
 */
public final class DialogLoadingBeforeShowingAdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public DialogLoadingBeforeShowingAdBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the view is left unattached. The cast throws
     * ClassCastException unless the layout's root is a LinearLayout.
     */
    @NonNull
    public static DialogLoadingBeforeShowingAdBinding inflate(@NonNull LayoutInflater inflater) {
        return new DialogLoadingBeforeShowingAdBinding(
                (LinearLayout) inflater.inflate(R.layout.dialog_loading_before_showing_ad, null, false));
    }
}
