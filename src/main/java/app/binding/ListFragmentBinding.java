/*
 * Inflates the grid page and wraps its FrameLayout root and RecyclerView. inflate always inflates
 * the page detached and attaches it afterwards only when asked and a parent exists, so the
 * returned root is the page itself whichever flag is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valledex.languagetranslator.R;

/** One body-language or sound page (list_fragment): a grid. */
public final class ListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rcvContainer;

  public ListFragmentBinding(@NonNull FrameLayout root, @NonNull RecyclerView rcvContainer) {
    this.root = root;
    this.rcvContainer = rcvContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but false still resolves the XML layout parameters against it, yet
    // returns the new FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.list_fragment, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new ListFragmentBinding((FrameLayout) root, root.findViewById(R.id.rcvContainer));
  }
}
