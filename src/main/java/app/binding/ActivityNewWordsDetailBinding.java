/*
 * Binds the new-words detail layout with plain findViewById calls in a private constructor that
 * only inflate reaches. The toolbar is wrapped through ToolbarBinding.bind. Each language card is
 * a single TextView wrapped in a TitleDescBinding whose two parts are that same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valledex.languagetranslator.R;

/**
 * Binding of activity_new_words_detail, one item at a time in two languages: the word card and
 * the phrase reader. The two language cards are text views (TitleDescBinding).
 */
public final class ActivityNewWordsDetailBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final TitleDescBinding itemFirstLanguage;
    @NonNull public final TitleDescBinding itemSecondLanguage;
    @NonNull public final ImageView ivReverse;
    @NonNull public final TextView tvSrcWord;
    @NonNull public final TextView tvSrc;
    @NonNull public final ImageView ivVolumeSrc;
    @NonNull public final TextView tvTargetWord;
    @NonNull public final TextView tvTarget;
    @NonNull public final ImageView ivVolumeTarget;
    @NonNull public final TextView tvPrev;
    @NonNull public final TextView tvNext;

    /**
     * Private, so every instance comes from inflate and therefore from activity_new_words_detail.
     */
    private ActivityNewWordsDetailBinding(@NonNull View root) {
        // The cast requires the layout's root to be a ConstraintLayout, or construction throws
        // ClassCastException.
        rootView = (ConstraintLayout) root;
        toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        TextView first = root.findViewById(R.id.itemFirstLanguage);
        // Passing first for both parts means title and description refer to one TextView, so
        // whichever is written last is what shows.
        itemFirstLanguage = new TitleDescBinding(first, first);
        TextView second = root.findViewById(R.id.itemSecondLanguage);
        itemSecondLanguage = new TitleDescBinding(second, second);
        ivReverse = root.findViewById(R.id.ivReverse);
        tvSrcWord = root.findViewById(R.id.tvSrcWord);
        tvSrc = root.findViewById(R.id.tvSrc);
        ivVolumeSrc = root.findViewById(R.id.ivVolumeSrc);
        tvTargetWord = root.findViewById(R.id.tvTargetWord);
        tvTarget = root.findViewById(R.id.tvTarget);
        ivVolumeTarget = root.findViewById(R.id.ivVolumeTarget);
        tvPrev = root.findViewById(R.id.tvPrev);
        tvNext = root.findViewById(R.id.tvNext);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewWordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root is unattached and its layout_ attributes are not
        // applied yet.
        return new ActivityNewWordsDetailBinding(
                inflater.inflate(R.layout.activity_new_words_detail, null, false));
    }
}
