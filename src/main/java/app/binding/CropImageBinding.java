package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

/**
 * Every field is final and set once in the constructor, so a rebuilt layout needs a new instance.
 */
public final class CropImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imageButtonBack;

  @NonNull
  public final ImageView imageButtonRotate;

  @NonNull
  public final ImageView imageButtonFlip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView textViewHint;

  /**
   * Arguments are matched by position, and several share a type: three ImageViews and three
   * TextViews. A reordered call still compiles but binds views to the wrong fields.
   */
  public CropImageBinding(@NonNull ConstraintLayout root, @NonNull CropImageView cropImageView,
      @NonNull ImageView imageButtonBack, @NonNull ImageView imageButtonRotate,
      @NonNull ImageView imageButtonFlip, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewTitle, @NonNull TextView textViewAction,
      @NonNull TextView textViewHint) {
    this.root = root;
    this.cropImageView = cropImageView;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonRotate = imageButtonRotate;
    this.imageButtonFlip = imageButtonFlip;
    this.progressBar = progressBar;
    this.textViewTitle = textViewTitle;
    this.textViewAction = textViewAction;
    this.textViewHint = textViewHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
