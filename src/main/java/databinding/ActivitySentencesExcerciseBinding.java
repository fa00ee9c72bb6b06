/*
 * Inflates activity_sentences_excercise and stores its root and ten required child views in final
 * fields, so the sentence exercise screen reads them without lookups of its own. The single
 * factory is inflate. It looks up each child in a fixed order and builds the binding through the
 * private constructor once all are found. Otherwise it throws, naming the first id it could not
 * find. The toolbar child is kept as a nested ToolbarBinding rather than as a raw view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;
import com.valledex.languagetranslator.R;

/**
 * Binding of activity_sentences_excercise: the question, the picked words, the word chips, the
 * right/wrong counts and the progress.
 */
public final class ActivitySentencesExcerciseBinding implements ViewBinding {
    /**
     * The inflated layout root. inflate casts it to ConstraintLayout, so a layout with another
     * root type fails with ClassCastException rather than the missing-view error.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final RecyclerView cgAnswer;
    @NonNull public final ImageView ivBoard;
    @NonNull public final ImageView ivPreQuestion;
    @NonNull public final RecyclerView rcvAnswerSelected;
    @NonNull public final SeekBar sbProgress;
    /**
     * Wrapper for the included toolbar, built by ToolbarBinding.bind from the child view found
     * under R.id.toolbar.
     */
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final TextView tvCorrect;
    @NonNull public final TextView tvCurrentExercise;
    @NonNull public final TextView tvQuestions;
    @NonNull public final TextView tvWrong;

    /**
     * Private, so every instance comes from inflate with all views already checked to be non-null.
     */
    private ActivitySentencesExcerciseBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView cgAnswer, @NonNull ImageView ivBoard,
            @NonNull ImageView ivPreQuestion, @NonNull RecyclerView rcvAnswerSelected,
            @NonNull SeekBar sbProgress, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvCorrect, @NonNull TextView tvCurrentExercise,
            @NonNull TextView tvQuestions, @NonNull TextView tvWrong) {
        this.root = root;
        this.cgAnswer = cgAnswer;
        this.ivBoard = ivBoard;
        this.ivPreQuestion = ivPreQuestion;
        this.rcvAnswerSelected = rcvAnswerSelected;
        this.sbProgress = sbProgress;
        this.toolbar = toolbar;
        this.tvCorrect = tvCorrect;
        this.tvCurrentExercise = tvCurrentExercise;
        this.tvQuestions = tvQuestions;
        this.tvWrong = tvWrong;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySentencesExcerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached; the caller attaches
        // getRoot(), for example through setContentView.
        View rootView = inflater.inflate(R.layout.activity_sentences_excercise, null, false);
        int id;
        // Labeled block: each step stores the id before its lookup, so a break leaves id naming
        // the view that failed. For example, if ivBoard is absent, id still equals R.id.ivBoard
        // and the throw below reports that resource name.
        missingId: {
            id = R.id.cgAnswer;
            RecyclerView cgAnswer = ViewBindings.findChildViewById(rootView, id);
            if (cgAnswer == null) break missingId;
            id = R.id.ivBoard;
            ImageView ivBoard = ViewBindings.findChildViewById(rootView, id);
            if (ivBoard == null) break missingId;
            id = R.id.ivPreQuestion;
            ImageView ivPreQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivPreQuestion == null) break missingId;
            id = R.id.rcvAnswerSelected;
            RecyclerView rcvAnswerSelected = ViewBindings.findChildViewById(rootView, id);
            if (rcvAnswerSelected == null) break missingId;
            id = R.id.sbProgress;
            SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
            if (sbProgress == null) break missingId;
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.tvCorrect;
            TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrect == null) break missingId;
            id = R.id.tvCurrentExercise;
            TextView tvCurrentExercise = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentExercise == null) break missingId;
            id = R.id.tvQuestions;
            TextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestions == null) break missingId;
            id = R.id.tvWrong;
            TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
            if (tvWrong == null) break missingId;
            // Reached only when all ten lookups succeed; the root cast and ToolbarBinding.bind run
            // here, after every check has passed.
            return new ActivitySentencesExcerciseBinding((ConstraintLayout) rootView, cgAnswer,
                    ivBoard, ivPreQuestion, rcvAnswerSelected, sbProgress,
                    ToolbarBinding.bind(toolbar), tvCorrect, tvCurrentExercise, tvQuestions,
                    tvWrong);
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like id/tvWrong. It throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
