/*
 * Holds an ImageView and a TextView under a ConstraintLayout root; each is final and set once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView titleText;

  /**
   * No lookups happen here. The caller supplies views it has already found, and nothing checks
   * that they are non-null.
   */
  public IconItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageIcon,
      @NonNull TextView titleText) {
    this.root = root;
    this.imageIcon = imageIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
