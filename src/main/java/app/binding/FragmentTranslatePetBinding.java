/*
 * Carries the translate page's views for its fragment, rooted at a ScrollView. The class only
 * stores the fifteen child views and the root it is given, and returns the ScrollView from
 * getRoot; finding the views is the caller's job, and nothing here checks them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** The translate page of the pet translator (fragment_translate_pet), built by TranslatePetFragment. */
public final class FragmentTranslatePetBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ConstraintLayout clFragment;

  /**
   * A constraint Group draws nothing itself; a change to its visibility applies to every view it
   * references in the layout, so the record controls are shown or hidden together through this one
   * field.
   */
  @NonNull
  public final Group groupRecord;

  @NonNull
  public final ImageView ivBackRecord;

  @NonNull
  public final ImageView ivBgMicVoice;

  @NonNull
  public final ImageView ivBgVoice;

  @NonNull
  public final ImageView ivSwap;

  /**
   * A Lottie animation view; the caller starts and stops playback on it, not this class.
   */
  @NonNull
  public final LottieAnimationView ltEnable;

  @NonNull
  public final TextView tvAnimalVoice;

  @NonNull
  public final TextView tvPressHold;

  @NonNull
  public final TextView tvReplaceTranslateFrom;

  @NonNull
  public final TextView tvStateRecord;

  @NonNull
  public final TextView tvTranslateFrom;

  @NonNull
  public final TextView tvTranslateTo;

  @NonNull
  public final TextView tvUploadRecord;

  @NonNull
  public final TextView tvUploadVideo;

  public FragmentTranslatePetBinding(@NonNull ScrollView root, @NonNull ConstraintLayout clFragment,
      @NonNull Group groupRecord, @NonNull ImageView ivBackRecord, @NonNull ImageView ivBgMicVoice,
      @NonNull ImageView ivBgVoice, @NonNull ImageView ivSwap,
      @NonNull LottieAnimationView ltEnable, @NonNull TextView tvAnimalVoice,
      @NonNull TextView tvPressHold, @NonNull TextView tvReplaceTranslateFrom,
      @NonNull TextView tvStateRecord, @NonNull TextView tvTranslateFrom,
      @NonNull TextView tvTranslateTo, @NonNull TextView tvUploadRecord,
      @NonNull TextView tvUploadVideo) {
    this.root = root;
    this.clFragment = clFragment;
    this.groupRecord = groupRecord;
    this.ivBackRecord = ivBackRecord;
    this.ivBgMicVoice = ivBgMicVoice;
    this.ivBgVoice = ivBgVoice;
    this.ivSwap = ivSwap;
    this.ltEnable = ltEnable;
    this.tvAnimalVoice = tvAnimalVoice;
    this.tvPressHold = tvPressHold;
    this.tvReplaceTranslateFrom = tvReplaceTranslateFrom;
    this.tvStateRecord = tvStateRecord;
    this.tvTranslateFrom = tvTranslateFrom;
    this.tvTranslateTo = tvTranslateTo;
    this.tvUploadRecord = tvUploadRecord;
    this.tvUploadVideo = tvUploadVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ScrollView, so the fragment's view is the scrolling container, not clFragment.
    return root;
  }
}
