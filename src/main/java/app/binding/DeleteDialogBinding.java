package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.valledex.languagetranslator.R;

/**
 * Binding for the delete confirmation dialog with close and yes actions and a description.
 */
public final class DeleteDialogBinding implements b3.a_2 {
    @NonNull public final ConstraintLayout rootView;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView yes;

    public DeleteDialogBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextView close,
                               @NonNull TextView description,
                               @NonNull TextView yes) {
        this.rootView = rootView;
        this.close = close;
        this.description = description;
        this.yes = yes;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container and the view is left unattached.
     */
    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_delete_item, null, false);
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every id looked up here must be present, the guideline and title included, or inflate
        // throws NullPointerException naming the first one missing.
        missingId: {
            id = R.id.guideline;
            // A null result counts as absent and jumps to the error path.
            Guideline guideline = b3.b_2.a(R.id.guideline, rootView);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView close = b3.b_2.a(R.id.tvClose, rootView);
            if (close == null) {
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

            id = R.id.tvYes;
            TextView yes = b3.b_2.a(R.id.tvYes, rootView);
            if (yes == null) {
                break missingId;
            }

            // Throws ClassCastException unless the dialog layout's root is a ConstraintLayout.
            return new DeleteDialogBinding((ConstraintLayout) rootView, close, description, yes);
        }
        // id holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
