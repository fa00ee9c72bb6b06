/*
 * Inflates item_word_details and binds its two TextViews under a LinearLayout root. Unlike the
 * other inflate methods here, it takes an optional parent, which shapes layout params but is never
 * attached to. A missing child raises a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.valledex.languagetranslator.R;

public final class WordDetailsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView translatedText;

  public WordDetailsItemBinding(@NonNull LinearLayout root, @NonNull TextView sourceText,
      @NonNull TextView translatedText) {
    this.root = root;
    this.sourceText = sourceText;
    this.translatedText = translatedText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static WordDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToRoot false turns the XML root's layout_ attributes into that
    // parent's LayoutParams while leaving attachment to the caller. A null parent drops those
    // attributes.
    View root = inflater.inflate(R.layout.item_word_details, parent, false);
    int id;
    // Leaving this block means a required child view was not found.
    missingId: {
      // sourceText comes from tvSrc and translatedText from tvTranslate. Both are TextViews, so
      // the constructor keeps them apart only by order.
      id = R.id.tvSrc;
      TextView sourceText = (TextView) ViewBindings.findChildViewById(root, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView translatedText = (TextView) ViewBindings.findChildViewById(root, id);
      if (translatedText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new WordDetailsItemBinding((LinearLayout) root, sourceText, translatedText);
    }
    // If tvSrc is missing, tvTranslate is never searched and the message names tvSrc.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
