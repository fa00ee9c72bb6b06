/*
 * Binds the activity_crop layout under a ConstraintLayout root: a cropper library CropImageView,
 * three ImageViews, a ProgressBar and three TextViews. inflate creates a detached tree, resolves
 * the eight children one by one and passes them to the constructor in a fixed order. Any absent
 * child stops the chain and raises a NullPointerException naming that id. Callers read the public
 * final fields after inflate returns and use getRoot for the view to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.valledex.languagetranslator.R;

public final class CropImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRotation;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLanguageFirst;

  @NonNull
  public final TextView tvLanguageSecond;

  @NonNull
  public final TextView tvRunTranslate;

  /**
   * Stores the nine views without any check; inflate is the path that verifies each one exists
   * before calling this.
   */
  public CropImageBinding(@NonNull ConstraintLayout root, @NonNull CropImageView cropImageView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRotation,
      @NonNull ImageView ivSwap, @NonNull ProgressBar progress,
      @NonNull TextView tvLanguageFirst, @NonNull TextView tvLanguageSecond,
      @NonNull TextView tvRunTranslate) {
    this.root = root;
    this.cropImageView = cropImageView;
    this.ivBack = ivBack;
    this.ivRotation = ivRotation;
    this.ivSwap = ivSwap;
    this.progress = progress;
    this.tvLanguageFirst = tvLanguageFirst;
    this.tvLanguageSecond = tvLanguageSecond;
    this.tvRunTranslate = tvRunTranslate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached (null parent, attachToRoot false), so attaching getRoot() is
    // left to the caller.
    View rootView = inflater.inflate(R.layout.activity_crop, null, false);
    int id;
    // A null from any lookup breaks out of this block and skips the return. id then still holds
    // that lookup's id for the message below.
    missingId: {
      id = R.id.cropImageView;
      // The generic lookup result is cast to CropImageView at this assignment. A view of another
      // class under this id throws a ClassCastException rather than taking the missing-view path.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivRotation;
      ImageView ivRotation = ViewBindings.findChildViewById(rootView, id);
      if (ivRotation == null) {
        break missingId;
      }
      id = R.id.ivSwap;
      ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.tvLanguageFirst;
      TextView tvLanguageFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageFirst == null) {
        break missingId;
      }
      id = R.id.tvLanguageSecond;
      TextView tvLanguageSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSecond == null) {
        break missingId;
      }
      id = R.id.tvRunTranslate;
      TextView tvRunTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTranslate == null) {
        break missingId;
      }
      // The argument order must match the constructor. ivBack, ivRotation and ivSwap share
      // ImageView, and the three TextViews share TextView, so a swap within either set would
      // compile and bind the wrong view.
      return new CropImageBinding((ConstraintLayout) rootView, cropImageView, ivBack, ivRotation, ivSwap,
          progress, tvLanguageFirst, tvLanguageSecond, tvRunTranslate);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing ivSwap
    // yields a message ending in :id/ivSwap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
