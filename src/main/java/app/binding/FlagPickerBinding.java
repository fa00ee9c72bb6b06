/*
 * Holds a ConstraintLayout root, two ImageViews, a divider View and a nested ToolbarBinding as
 * final fields. No factory is declared, so instances come from the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FlagPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View divider;

  /**
   * imageFlag and imageIcon share ImageView and are matched only by argument order. The toolbar
   * must already be wrapped as a ToolbarBinding.
   */
  public FlagPickerBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageFlag,
      @NonNull ImageView imageIcon, @NonNull ToolbarBinding toolbar, @NonNull View divider) {
    this.root = root;
    this.imageFlag = imageFlag;
    this.imageIcon = imageIcon;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
