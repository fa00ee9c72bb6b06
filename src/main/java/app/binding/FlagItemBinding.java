/*
 * Wraps an already-inflated view, holding its flag ImageView and name TextView under a
 * ConstraintLayout root. bind looks up both children below the given view and throws with the
 * missing id's name if either is absent. ThreeItemsBinding calls bind once for each of its three
 * included items.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.valledex.languagetranslator.R;

public final class FlagItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView nameText;

  public FlagItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivFlag,
      @NonNull TextView nameText) {
    this.root = root;
    this.ivFlag = ivFlag;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates nothing: rootView must already contain children with the ivFlag and tvName ids, and
   * on success rootView is cast to ConstraintLayout.
   */
  @NonNull
  public static FlagItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required child view was not found.
    missingId: {
      id = R.id.ivFlag;
      // The explicit cast fails with a ClassCastException if a non-ImageView carries this id. A
      // plain absence gives null and takes the break.
      ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // nameText is filled from the tvName id.
      id = R.id.tvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new FlagItemBinding((ConstraintLayout) rootView, ivFlag, nameText);
    }
    // If ivFlag is absent, tvName is never searched and the message names ivFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
