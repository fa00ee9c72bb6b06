/*
 * Holds a ConstraintLayout root with one ImageView and two TextViews as final fields. No factory
 * is declared here, so callers build it through the constructor from views they have already
 * located.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share TextView, so argument order alone tells them apart. Nothing
   * here checks for null.
   */
  public DetailItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageIcon,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.imageIcon = imageIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
