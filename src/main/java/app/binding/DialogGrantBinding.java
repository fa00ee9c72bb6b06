/*
 * Pairs the dialog's root with its single EditText, so code reading the entered number gets the
 * field without a lookup; the caller supplies both views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A dialog asking for a number (GrantClickListener reads it). */
public final class DialogGrantBinding implements ViewBinding {
    @NonNull public final View rootView;
    @NonNull public final EditText number;

    public DialogGrantBinding(@NonNull View rootView, @NonNull EditText number) {
        this.rootView = rootView;
        this.number = number;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
