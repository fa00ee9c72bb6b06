package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds three FlagItemBinding objects, each with its own flag and name views. firstItem,
 * secondItem and thirdItem differ only by argument position.
 */
public final class ThreeItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlagItemBinding firstItem;

  @NonNull
  public final FlagItemBinding secondItem;

  @NonNull
  public final FlagItemBinding thirdItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * titleText, subtitleText and footerText are also TextViews matched only by position.
   */
  public ThreeItemsBinding(@NonNull ConstraintLayout root, @NonNull FlagItemBinding firstItem,
      @NonNull FlagItemBinding secondItem, @NonNull FlagItemBinding thirdItem,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.root = root;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
