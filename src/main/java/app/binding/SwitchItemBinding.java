/*
 * Binds an already inflated view with a ConstraintLayout root to its SwitchCompat and two
 * TextViews. bind searches the root's descendants for swState, tvDesc and tvTitle in that order
 * and builds the binding from them. The first id that is not found is turned into its resource
 * name and reported through a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valledex.languagetranslator.R;

public final class SwitchItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull
    public final SwitchCompat swButton;

    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;


    public SwitchItemBinding(@NonNull ConstraintLayout rootView,
                             @NonNull SwitchCompat swButton,
                             @NonNull TextView tvDesc,
                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.swButton = swButton;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.swState;
            // findChildViewById returns the view cast to the declared type. A view with this id
            // that is not a SwitchCompat therefore fails with ClassCastException instead of being
            // reported as missing.
            SwitchCompat swButton = ViewBindings.findChildViewById(rootView, R.id.swState);
            if (swButton == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new SwitchItemBinding((ConstraintLayout) rootView, swButton, tvDesc,
                    tvTitle);
        }
        // Only one missing view is ever reported per call, since later ids are not checked after a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
