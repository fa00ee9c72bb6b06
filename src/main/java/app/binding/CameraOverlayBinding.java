/*
 * Binds a ConstraintLayout root, one ImageView and one TextView as public final fields, and
 * getRoot returns the root. No inflate or bind factory is declared here, so instances are built
 * through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class CameraOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * imageView is taken from the fourth argument and titleText from the ninth; several arguments
   * share each type, so position alone decides which view each field gets.
   */
  public CameraOverlayBinding(@NonNull ConstraintLayout root, @NonNull Group group,
      @NonNull ImageView imageView1, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView1,
      @NonNull TextView titleText, @NonNull TextView textView2) {
    this.root = root;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
