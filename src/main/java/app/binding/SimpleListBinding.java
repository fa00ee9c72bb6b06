/*
 * Holds a LinearLayout root with one RecyclerView and a nested ToolbarBinding; getRoot returns the
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SimpleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores the arguments unchecked, so the caller must supply views from one inflated tree.
   */
  public SimpleListBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
