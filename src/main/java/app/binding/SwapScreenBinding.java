/*
 * Holds a ConstraintLayout root, an ImageView, a RecyclerView and three nested bindings: two
 * TitleDescBinding cards and a ToolbarBinding. All are final and set by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SwapScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * leftCard and rightCard are both TitleDescBinding, so only their constructor positions (second
   * versus third) decide which is which.
   */
  @NonNull
  public final TitleDescBinding leftCard;

  @NonNull
  public final TitleDescBinding rightCard;

  @NonNull
  public final ImageView imageSwap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Nested bindings must be built before this constructor is called; nothing here inflates or
   * looks up views.
   */
  public SwapScreenBinding(@NonNull ConstraintLayout root, @NonNull TitleDescBinding leftCard,
      @NonNull TitleDescBinding rightCard, @NonNull ImageView imageSwap,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.imageSwap = imageSwap;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
