package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike most screens here, toolbar is a plain appcompat Toolbar view rather than a nested
 * binding, and divider is typed as a bare View.
 */
public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupResults;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerResults;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View divider;

  /**
   * There are eleven positional arguments. The two Groups, two RecyclerViews and two TextViews can
   * each be swapped without a compile error.
   */
  public SearchScreenBinding(@NonNull ConstraintLayout root, @NonNull EditText searchEdit,
      @NonNull Group groupEmpty, @NonNull Group groupResults, @NonNull ImageView imageBack,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerResults,
      @NonNull Toolbar toolbar, @NonNull TextView textEmpty, @NonNull TextView textTitle,
      @NonNull View divider) {
    this.root = root;
    this.searchEdit = searchEdit;
    this.groupEmpty = groupEmpty;
    this.groupResults = groupResults;
    this.imageBack = imageBack;
    this.recyclerHistory = recyclerHistory;
    this.recyclerResults = recyclerResults;
    this.toolbar = toolbar;
    this.textEmpty = textEmpty;
    this.textTitle = textTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
