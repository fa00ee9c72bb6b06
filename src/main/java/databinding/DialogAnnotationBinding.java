/*
 * Inflates the annotation dialog layout and binds its close icon, word list and add button as
 * final fields. inflate looks up the three children in order. It either returns a binding through
 * the private constructor or throws NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.languagetranslator.R;

/**
 * Binding of dialog_annotation, where words of the answer are picked to save as annotations.
 */
public final class DialogAnnotationBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivClose;
    @NonNull public final RecyclerView rvAnnotate;
    @NonNull public final TextView tvAddAnnotate;

    /**
     * Private: the only way in is inflate, which checks that all three views are non-null.
     */
    private DialogAnnotationBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvAnnotate, @NonNull TextView tvAddAnnotate) {
        this.root = root;
        this.ivClose = ivClose;
        this.rvAnnotate = rvAnnotate;
        this.tvAddAnnotate = tvAddAnnotate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the XML root's layout params are not applied until a
        // container or dialog adds getRoot().
        View rootView = inflater.inflate(R.layout.dialog_annotation, null, false);
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.rvAnnotate;
            RecyclerView rvAnnotate = ViewBindings.findChildViewById(rootView, id);
            if (rvAnnotate == null) break missingId;
            id = R.id.tvAddAnnotate;
            TextView tvAddAnnotate = ViewBindings.findChildViewById(rootView, id);
            if (tvAddAnnotate == null) break missingId;
            // The ConstraintLayout cast is not checked earlier; a layout with a different root
            // type throws ClassCastException here.
            return new DialogAnnotationBinding((ConstraintLayout) rootView, ivClose, rvAnnotate,
                    tvAddAnnotate);
        }
        // For example, a layout without rvAnnotate leaves id at R.id.rvAnnotate, so the message
        // names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
