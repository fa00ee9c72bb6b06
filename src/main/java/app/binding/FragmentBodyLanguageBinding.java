/*
 * Offers a plain constructor and a static bind that finds the three children inside a root that is
 * already inflated. bind checks the views in the order clCat, clDog, vpBody and stops at the first
 * one absent. It casts rootView to ConstraintLayout, so the layout's root must be of that type.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.valledex.languagetranslator.R;

/** The body page of the pet translator (fragment_body_language): cat and dog choices over a pager. */
public final class FragmentBodyLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clCat;

  @NonNull
  public final ConstraintLayout clDog;

  @NonNull
  public final ViewPager2 vpBody;

  public FragmentBodyLanguageBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clCat, @NonNull ConstraintLayout clDog,
      @NonNull ViewPager2 vpBody) {
    this.root = root;
    this.clCat = clCat;
    this.clDog = clDog;
    this.vpBody = vpBody;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBodyLanguageBinding bind(@NonNull View rootView) {
    // Holds the id under check when the labeled block is left, so the exception names exactly the
    // missing view; for example, if clDog is absent, id is still R.id.clDog at the throw.
    int id;
    missingId: {
      id = R.id.clCat;
      ConstraintLayout clCat = ViewBindings.findChildViewById(rootView, id);
      if (clCat == null) {
        break missingId;
      }
      id = R.id.clDog;
      ConstraintLayout clDog = ViewBindings.findChildViewById(rootView, id);
      if (clDog == null) {
        break missingId;
      }
      id = R.id.vpBody;
      ViewPager2 vpBody = ViewBindings.findChildViewById(rootView, id);
      if (vpBody == null) {
        break missingId;
      }
      return new FragmentBodyLanguageBinding((ConstraintLayout) rootView, clCat, clDog, vpBody);
    }
    // Reached only through break; when every lookup succeeds, the method returns from inside the
    // block.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
