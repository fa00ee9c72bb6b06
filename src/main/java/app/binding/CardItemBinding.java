/*
 * Groups a card layout's views as final fields set once by the constructor: a ConstraintLayout
 * root, a CardView, two ImageViews and a TextView. Each instance therefore stays tied to the one
 * view tree it was built from.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns root, not cardView. checkbox and thumbnail share a type and are told apart
 * only by argument order.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView labelDuration;

  public CardItemBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView,
      @NonNull ImageView checkbox, @NonNull ImageView thumbnail, @NonNull TextView labelDuration) {
    this.root = root;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.thumbnail = thumbnail;
    this.labelDuration = labelDuration;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
