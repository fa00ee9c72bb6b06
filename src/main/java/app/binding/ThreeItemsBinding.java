/*
 * Inflates activity_get_started and binds a RecyclerView, three TextViews and three included items
 * under a ConstraintLayout root. inflate first checks that every required top-level child exists,
 * fetching the included items as plain Views. Only then does it wrap each item through
 * FlagItemBinding.bind, which runs its own lookups inside that item and may throw for ids there. A
 * missing top-level view stops the chain with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.languagetranslator.R;

/**
 * Holds three FlagItemBinding objects, each with its own flag and name views. itemLanguageFirst,
 * itemLanguageSecond and itemLanguageThird differ only by argument position.
 */
public final class ThreeItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlagItemBinding itemLanguageFirst;

  @NonNull
  public final FlagItemBinding itemLanguageSecond;

  @NonNull
  public final FlagItemBinding itemLanguageThird;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvMessWelcome;

  @NonNull
  public final TextView tvNext;

  /**
   * tvWelcome, tvMessWelcome and tvNext are also TextViews matched only by position.
   */
  public ThreeItemsBinding(@NonNull ConstraintLayout root, @NonNull FlagItemBinding itemLanguageFirst,
      @NonNull FlagItemBinding itemLanguageSecond, @NonNull FlagItemBinding itemLanguageThird,
      @NonNull RecyclerView rvLanguage, @NonNull TextView tvWelcome,
      @NonNull TextView tvMessWelcome, @NonNull TextView tvNext) {
    this.root = root;
    this.itemLanguageFirst = itemLanguageFirst;
    this.itemLanguageSecond = itemLanguageSecond;
    this.itemLanguageThird = itemLanguageThird;
    this.rvLanguage = rvLanguage;
    this.tvWelcome = tvWelcome;
    this.tvMessWelcome = tvMessWelcome;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ThreeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached, so attaching getRoot() is left to the caller.
    View rootView = inflater.inflate(R.layout.activity_get_started, null, false);
    int id;
    missingId: {
      id = R.id.itemLanguageFirst;
      // Included items are fetched as plain View, which defers the type check to
      // FlagItemBinding.bind; that method casts each item to ConstraintLayout.
      View itemLanguageFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageFirst == null) {
        break missingId;
      }
      id = R.id.itemLanguageSecond;
      View itemLanguageSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageSecond == null) {
        break missingId;
      }
      id = R.id.itemLanguageThird;
      View itemLanguageThird = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageThird == null) {
        break missingId;
      }
      id = R.id.rvLanguage;
      // The lookup result is cast to RecyclerView at this assignment, so a view of another class
      // here throws a ClassCastException.
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }
      // Lookups run tvMessWelcome, tvNext, tvWelcome, which differs from the constructor order
      // (tvWelcome, tvMessWelcome, tvNext). This order only affects which id is reported when
      // several are missing.
      id = R.id.tvMessWelcome;
      TextView tvMessWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvMessWelcome == null) {
        break missingId;
      }
      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }
      // The return puts the three TextViews into the constructor's order. Each
      // FlagItemBinding.bind call can throw on its own, naming ivFlag or tvName, which it searches
      // only inside that item.
      return new ThreeItemsBinding((ConstraintLayout) rootView, FlagItemBinding.bind(itemLanguageFirst),
          FlagItemBinding.bind(itemLanguageSecond), FlagItemBinding.bind(itemLanguageThird), rvLanguage,
          tvWelcome, tvMessWelcome, tvNext);
    }
    // id holds whichever lookup returned null. For example, if tvNext is absent but the items,
    // rvLanguage and tvMessWelcome exist, the message names tvNext and tvWelcome is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
