/*
 * Inflates the success sheet layout and exposes its two icons and five text views as final fields
 * for the exercise screen. inflate is the only entry point. It checks the seven children in
 * declaration order and passes them to the private constructor. If one is missing, it throws
 * NullPointerException with that view's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.languagetranslator.R;

/**
 * Binding of dialog_success_exercise, the sheet shown when a sentence is built.
 */
public final class DialogSuccessExerciseBinding implements ViewBinding {
    /**
     * The inflated root, cast to ConstraintLayout in inflate; getRoot returns this field as a
     * plain View.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivStatus;
    @NonNull public final ImageView ivVolume;
    @NonNull public final TextView tvAnnotation;
    @NonNull public final TextView tvNext;
    @NonNull public final TextView tvPre;
    @NonNull public final TextView tvSentence;
    @NonNull public final TextView tvStatus;

    /**
     * Private: every instance comes from inflate, so none of the eight fields can be null.
     */
    private DialogSuccessExerciseBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivStatus,
            @NonNull ImageView ivVolume, @NonNull TextView tvAnnotation, @NonNull TextView tvNext,
            @NonNull TextView tvPre, @NonNull TextView tvSentence, @NonNull TextView tvStatus) {
        this.root = root;
        this.ivStatus = ivStatus;
        this.ivVolume = ivVolume;
        this.tvAnnotation = tvAnnotation;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
        this.tvSentence = tvSentence;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DialogSuccessExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller decides where the sheet's view goes and must add
        // getRoot() itself.
        View rootView = inflater.inflate(R.layout.dialog_success_exercise, null, false);
        int id;
        // id is assigned before each lookup so that, after a break, it names the failed view. For
        // example, if tvNext is missing, the lookups stop there and tvPre, tvSentence and tvStatus
        // are never searched.
        missingId: {
            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) break missingId;
            id = R.id.ivVolume;
            ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivVolume == null) break missingId;
            id = R.id.tvAnnotation;
            TextView tvAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnotation == null) break missingId;
            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) break missingId;
            id = R.id.tvPre;
            TextView tvPre = ViewBindings.findChildViewById(rootView, id);
            if (tvPre == null) break missingId;
            id = R.id.tvSentence;
            TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
            if (tvSentence == null) break missingId;
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) break missingId;
            // Reached only when all seven lookups returned views; the root cast happens here and
            // throws ClassCastException for any other root type.
            return new DialogSuccessExerciseBinding((ConstraintLayout) rootView, ivStatus, ivVolume,
                    tvAnnotation, tvNext, tvPre, tvSentence, tvStatus);
        }
        // getResourceName gives the package:type/entry name, so the message ends in something like
        // id/tvStatus; an id without a name makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
