/*
 * Inflates the camera layout and collects its back image, shutter image and CameraX PreviewView.
 * inflate checks them in the order back, shutter, preview, and the first absent one ends the
 * search with a NullPointerException naming its resource. On success the root must also be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.languagetranslator.R;

/**
 * Binding of activity_capture, the camera screen: the preview, back and the shutter.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final PreviewView previewView;

  public ActivityCaptureBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ImageView ivCapture, @NonNull PreviewView previewView) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivCapture = ivCapture;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the view unattached and ignores the root's layout_ attributes until
    // it is added somewhere.
    View rootView = inflater.inflate(R.layout.activity_capture, null, false);
    int id;
    // The labelled block routes every failed lookup to the one error path below. id always holds
    // the lookup that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivCapture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCaptureBinding((ConstraintLayout) rootView, ivBack, ivCapture, previewView);
    }
    // getResourceName gives the id's package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
