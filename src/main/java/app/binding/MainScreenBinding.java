/*
 * Holds a ConstraintLayout root with a material BottomNavigationView, a ViewPager2 and a nested
 * ToolbarBinding. The fields are final and are filled through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each argument has a distinct type, so a misordered call fails to compile. The toolbar must
   * already be wrapped as a ToolbarBinding.
   */
  public MainScreenBinding(@NonNull ConstraintLayout root,
      @NonNull BottomNavigationView bottomNav, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.bottomNav = bottomNav;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
