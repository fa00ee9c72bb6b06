/*
 * Holds typed references to the views of the activity_result_translate layout so screen code can
 * reach them without its own lookups. The static inflate builds the layout detached from any
 * parent, then resolves each child by its id from the root and hands everything to the
 * constructor, which only stores it. The toolbar is the one child wrapped through
 * ToolbarBinding.bind, giving a nested binding. getRoot returns the ConstraintLayout that inflate
 * cast the inflated root to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.valledex.languagetranslator.R;

/** The pet and baby result screen (activity_result_translate). */
public final class ResultTranslateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clResultBaby;

  @NonNull
  public final ConstraintLayout clResultHuman;

  @NonNull
  public final ConstraintLayout clResultPet;

  @NonNull
  public final ImageView ivEmojiBaby;

  @NonNull
  public final ImageView ivResultBaby;

  @NonNull
  public final ImageView ivResultHuman;

  @NonNull
  public final ImageView ivResultPet;

  @NonNull
  public final LottieAnimationView ltProgress;

  /**
   * A nested binding rather than a View: the toolbar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMessagePet;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitleBaby;

  @NonNull
  public final TextView tvTitleHuman;

  @NonNull
  public final TextView tvTitlePet;

  @NonNull
  public final TextView tvTranslating;

  /**
   * Arguments are stored as given, with no checks; since many share a type, inflate must pass them
   * in this exact order, and swapping two TextViews would still compile.
   */
  public ResultTranslateBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clResultBaby, @NonNull ConstraintLayout clResultHuman,
      @NonNull ConstraintLayout clResultPet, @NonNull ImageView ivEmojiBaby,
      @NonNull ImageView ivResultBaby, @NonNull ImageView ivResultHuman,
      @NonNull ImageView ivResultPet, @NonNull LottieAnimationView ltProgress,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvMessagePet, @NonNull TextView tvNumber,
      @NonNull TextView tvShare, @NonNull TextView tvTitleBaby, @NonNull TextView tvTitleHuman,
      @NonNull TextView tvTitlePet, @NonNull TextView tvTranslating) {
    this.root = root;
    this.clResultBaby = clResultBaby;
    this.clResultHuman = clResultHuman;
    this.clResultPet = clResultPet;
    this.ivEmojiBaby = ivEmojiBaby;
    this.ivResultBaby = ivResultBaby;
    this.ivResultHuman = ivResultHuman;
    this.ivResultPet = ivResultPet;
    this.ltProgress = ltProgress;
    this.toolbar = toolbar;
    this.tvMessagePet = tvMessagePet;
    this.tvNumber = tvNumber;
    this.tvShare = tvShare;
    this.tvTitleBaby = tvTitleBaby;
    this.tvTitleHuman = tvTitleHuman;
    this.tvTitlePet = tvTitlePet;
    this.tvTranslating = tvTranslating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ResultTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached, so the caller adds
    // getRoot() to a window or parent itself.
    View root = inflater.inflate(R.layout.activity_result_translate, null, false);
    // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout; each
    // findViewById searches the whole inflated tree.
    return new ResultTranslateBinding((ConstraintLayout) root,
        root.findViewById(R.id.clResultBaby),
        root.findViewById(R.id.clResultHuman),
        root.findViewById(R.id.clResultPet),
        root.findViewById(R.id.ivEmojiBaby),
        root.findViewById(R.id.ivResultBaby),
        root.findViewById(R.id.ivResultHuman),
        root.findViewById(R.id.ivResultPet),
        root.findViewById(R.id.ltProgress),
        ToolbarBinding.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.tvMessagePet),
        root.findViewById(R.id.tvNumber),
        root.findViewById(R.id.tvShare),
        root.findViewById(R.id.tvTitleBaby),
        root.findViewById(R.id.tvTitleHuman),
        root.findViewById(R.id.tvTitlePet),
        root.findViewById(R.id.tvTranslating));
  }
}
