/*
 * Inflates the item_recycler_history layout and binds its three ImageViews and two TextViews to
 * final fields. inflate resolves each child by id in a fixed order (copy, delete, volume, input,
 * output) and builds the binding only if all five are found. The first absent one ends the search
 * and is reported through a NullPointerException carrying its resource name. The constructor can
 * also be called directly with views found elsewhere, in which case no presence check is done.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valledex.languagetranslator.R;

public final class HistoryItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull
    public final ImageView copy;

    @NonNull public final ImageView delete;
    @NonNull public final ImageView volume;
    @NonNull  public final TextView input;

    @NonNull public final TextView output;


    public HistoryItemBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ImageView copy,
                              @NonNull ImageView delete,
                              @NonNull ImageView volume,
                              @NonNull TextView input,
                              @NonNull TextView output) {
        this.rootView = rootView;
        this.copy = copy;
        this.delete = delete;
        this.volume = volume;
        this.input = input;
        this.output = output;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing parent with attachToRoot false lets the parent generate layout parameters for
        // the root without adding the view to it, so the caller stays responsible for attaching
        // it. A null parent is accepted and leaves those parameters unresolved.
        View rootView = inflater.inflate(R.layout.item_recycler_history, parent, false);
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivCoppy;
            ImageView copy = ViewBindings.findChildViewById(rootView, R.id.ivCoppy);
            if (copy == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView delete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
            if (delete == null) {
                break missingId;
            }

            id = R.id.ivVolume;
            ImageView volume = ViewBindings.findChildViewById(rootView, R.id.ivVolume);
            if (volume == null) {
                break missingId;
            }

            id = R.id.tvInput;
            TextView input = ViewBindings.findChildViewById(rootView, R.id.tvInput);
            if (input == null) {
                break missingId;
            }

            id = R.id.tvOutput;
            TextView output = ViewBindings.findChildViewById(rootView, R.id.tvOutput);
            if (output == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new HistoryItemBinding((ConstraintLayout) rootView, copy, delete, volume, input,
                    output);
        }
        // Example: if only tvInput is missing, the first three lookups succeed, id is left at
        // R.id.tvInput, and the exception message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
