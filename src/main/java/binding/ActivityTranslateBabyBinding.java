/*
 * Holds the views of the baby-translator screen, set once in the constructor and never reassigned.
 * The root ConstraintLayout is what getRoot hands to the host, and the toolbar is reached through
 * its own nested binding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.ToolbarBinding;

/** The baby translator (activity_translate_baby). */
public final class ActivityTranslateBabyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBgUploadRecord;

  @NonNull
  public final ImageView ivBgUploadVideo;

  /**
   * A nested binding, so the toolbar's child views are read through it rather than from this
   * class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View viewGetVoice;

  public ActivityTranslateBabyBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivBgUploadRecord, @NonNull ImageView ivBgUploadVideo,
      @NonNull ToolbarBinding toolbar, @NonNull View viewGetVoice) {
    this.root = root;
    this.ivBgUploadRecord = ivBgUploadRecord;
    this.ivBgUploadVideo = ivBgUploadVideo;
    this.toolbar = toolbar;
    this.viewGetVoice = viewGetVoice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
