/*
 * Keeps a ConstraintLayout root, a RecyclerView, a ProgressBar, two TextViews and a nested
 * ToolbarBinding as final fields. It has the same fields as HistoryListBinding but is its own
 * type, so one cannot be passed where the other is expected.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ResultListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView footerText;

  /**
   * emptyText is the second argument and footerText the last. Both are TextViews, so only position
   * keeps them apart.
   */
  public ResultListBinding(@NonNull ConstraintLayout root, @NonNull TextView emptyText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView footerText) {
    this.root = root;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
