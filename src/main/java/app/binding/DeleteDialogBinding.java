/*
 * Inflates the dialog_delete_item layout and checks that each expected view is present before
 * building the binding. inflate looks up five views in a fixed order and stops at the first absent
 * one, which it reports by resource name in a NullPointerException. The guideline and title must
 * be present for inflate to succeed, but the binding keeps only the root, the cancel and delete
 * TextViews and the message TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.valledex.languagetranslator.R;

/**
 * Binding for the delete confirmation dialog with cancel and delete actions and a message.
 */
public final class DeleteDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView btnDelete;

    public DeleteDialogBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextView btnCancel,
                               @NonNull TextView tvMessage,
                               @NonNull TextView btnDelete) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.tvMessage = tvMessage;
        this.btnDelete = btnDelete;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root comes back detached with layout parameters
        // unresolved, and the caller must attach it.
        View rootView = inflater.inflate(R.layout.dialog_delete_item, null, false);
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.tvClose);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvYes;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, R.id.tvYes);
            if (btnDelete == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException even after every child lookup succeeded.
            return new DeleteDialogBinding((ConstraintLayout) rootView, btnCancel, tvMessage, btnDelete);
        }
        // Reached only through a break, so id holds the first missing view. For example, a missing
        // tvDesc leaves id at R.id.tvDesc, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
