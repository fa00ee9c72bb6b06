package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns root, not cardView. imageIcon and imageArrow share a type and are told apart
 * only by argument order.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView textLabel;

  public CardItemBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView,
      @NonNull ImageView imageIcon, @NonNull ImageView imageArrow, @NonNull TextView textLabel) {
    this.root = root;
    this.cardView = cardView;
    this.imageIcon = imageIcon;
    this.imageArrow = imageArrow;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
