/*
 * Binds a ConstraintLayout root, a RecyclerView and a nested ToolbarBinding. inflate looks
 * children up with findViewById and passes the results straight to the constructor rather than
 * going through a labelled missing-id chain.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valledex.languagetranslator.R;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  public ListScreenBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates activity_new_words, the new-words topic grid (rcvNewWords).
   */
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // root is both the binding's root and the search origin. Unlike
    // ViewBindings.findChildViewById, findViewById also matches the root itself.
    View root = inflater.inflate(R.layout.activity_new_words, null, false);
    // The generic findViewById result is typed by the constructor parameter it feeds. The toolbar
    // view goes through ToolbarBinding.bind before it is stored.
    return new ListScreenBinding((ConstraintLayout) root, root.findViewById(R.id.rcvNewWords),
        ToolbarBinding.bind(root.findViewById(R.id.toolbar)));
  }
}
