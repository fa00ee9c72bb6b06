/*
 * Binds a settings-style layout: a ConstraintLayout root, one ImageView, three TextViews and a
 * nested ToolbarBinding. inflate finds each child in a fixed order and either constructs the
 * binding or throws at the first missing id, naming it. The fields are final, so a binding always
 * refers to the views of the single tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.languagetranslator.R;

public final class DetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Stores the arguments unchecked. The three TextViews share a type, so their positions alone
   * decide which field each one fills.
   */
  public DetailHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    this.root = root;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates activity_setting_learn (the learn settings screen): the TTS check icon, the toolbar and
   * the three setting rows.
   */
  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_setting_learn, null, false);
    int id;
    missingId: {
      // The imageView field is filled from icCheckbox. Field names here differ from the layout
      // ids, so follow the id to find the actual view.
      id = R.id.icCheckbox;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) break missingId;
      // The toolbar is fetched as a plain View and is wrapped by ToolbarBinding.bind only in the
      // return below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // titleText, subtitleText and valueText come from tvEnable, tvMaxRepeat and
      // tvMinimumCorrect, in that order. All three are TextViews, so only this order keeps them
      // straight.
      id = R.id.tvEnable;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.tvMaxRepeat;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) break missingId;
      id = R.id.tvMinimumCorrect;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) break missingId;
      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new DetailHeaderBinding((ConstraintLayout) rootView, imageView,
          ToolbarBinding.bind(toolbar), titleText, subtitleText, valueText);
    }
    // This line is reached only through a break. id is the first id in the sequence above whose
    // lookup returned null; for example, a missing tvMaxRepeat means tvMinimumCorrect was never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
