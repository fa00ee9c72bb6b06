/*
 * Wraps an already-inflated view that holds an ImageView and two TextViews under a LinearLayout
 * root. bind checks ivItem, tvCount and tvTitleItem in that order. It returns the binding only if
 * all three exist; otherwise it throws with the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.valledex.languagetranslator.R;

public final class WordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  public WordItemBinding(@NonNull LinearLayout root, @NonNull ImageView imageItem,
      @NonNull TextView countText, @NonNull TextView titleText) {
    this.root = root;
    this.imageItem = imageItem;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * rootView must already be inflated, and it is cast to LinearLayout on success; bind itself
   * creates no views.
   */
  @NonNull
  public static WordItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required child view was not found.
    missingId: {
      id = R.id.ivItem;
      ImageView imageItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      // countText and titleText are both TextViews, filled from tvCount and tvTitleItem. Swapping
      // them in the constructor call would still compile.
      id = R.id.tvCount;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvTitleItem;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new WordItemBinding((LinearLayout) rootView, imageItem, countText, titleText);
    }
    // For example, with ivItem present but tvCount absent, id equals R.id.tvCount here and
    // tvTitleItem is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
