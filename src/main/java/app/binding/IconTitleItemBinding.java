/*
 * Has the same fields as IconItemBinding, but its root is a FrameLayout, so code that casts
 * getRoot() must expect that type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTitleItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the three views as given; the root passed in is exactly what getRoot returns.
   */
  public IconTitleItemBinding(@NonNull FrameLayout root, @NonNull ImageView imageIcon,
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
