package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * groupEmpty and groupContent are Groups that set visibility for the views they reference. Both
 * share a type and are bound by position.
 */
public final class ContentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding object, not a View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View divider;

  public ContentListBinding(@NonNull ConstraintLayout root, @NonNull Group groupEmpty,
      @NonNull Group groupContent, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar, @NonNull View divider) {
    this.root = root;
    this.groupEmpty = groupEmpty;
    this.groupContent = groupContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
