/*
 * Pairs two TextViews, the first of which is the root itself, so the tree's top element is a
 * TextView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView sourceText;

  /**
   * rootView and sourceText share a type, so argument order alone decides which one is the root.
   */
  public TextPairBinding(@NonNull TextView rootView, @NonNull TextView sourceText) {
    this.rootView = rootView;
    this.sourceText = sourceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
