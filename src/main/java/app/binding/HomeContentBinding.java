/*
 * Holds a LinearLayout root with two ConstraintLayout sections and a nested ToolbarBinding.
 * getRoot returns the LinearLayout, not either section.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * contentLayout and footerLayout share ConstraintLayout, so the second and third arguments alone
   * decide which is which. The toolbar arrives already wrapped.
   */
  public HomeContentBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
