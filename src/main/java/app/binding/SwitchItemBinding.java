package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valledex.languagetranslator.R;

/**
 * Binding for one settings row: a SwitchCompat with a title and a description.
 */
public final class SwitchItemBinding implements b3.a_2 {
    @NonNull public final ConstraintLayout rootView;
    @NonNull
    public final SwitchCompat switchState;

    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;


    public SwitchItemBinding(@NonNull ConstraintLayout rootView,
                             @NonNull SwitchCompat switchState,
                             @NonNull TextView description,
                             @NonNull TextView title) {
        this.rootView = rootView;
        this.switchState = switchState;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds an already inflated row. Every id below must be present under rootView or this throws
     * NullPointerException naming the first one missing.
     */
    @NonNull
    public static SwitchItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each break skips straight to building the error message; only a full set of views
        // reaches the return.
        missingId: {
            id = R.id.swState;
            // A null result counts as absent.
            SwitchCompat switchState = b3.b_2.a(R.id.swState, rootView);
            if (switchState == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView description = b3.b_2.a(R.id.tvDesc, rootView);
            if (description == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = b3.b_2.a(R.id.tvTitle, rootView);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException unless the row's root is a ConstraintLayout.
            return new SwitchItemBinding((ConstraintLayout) rootView, switchState, description,
                    title);
        }
        // Only the first missing id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
