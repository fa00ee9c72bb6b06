/*
 * Holds a ConstraintLayout root with an EditText, an ImageView, two RecyclerViews, two TextViews,
 * two Groups, a Toolbar and a generic View, all final and set once in the constructor. No factory
 * is declared, so the caller must locate every view first.
 */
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
 * binding, and viewProgress is typed as a bare View.
 */
public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText edtSearch;

  /**
   * groupLoading and groupSearch are ConstraintLayout Groups. Setting a Group's visibility applies
   * to every view it references, so one call can show or hide a whole set.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupSearch;

  @NonNull
  public final ImageView ivClearText;

  /**
   * rvAllLanguages and rvRecent are both RecyclerViews, filled by the sixth and seventh
   * constructor arguments respectively.
   */
  @NonNull
  public final RecyclerView rvAllLanguages;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRecent;

  /**
   * Typed as View, so callers need a cast to use any subclass-specific method.
   */
  @NonNull
  public final View viewProgress;

  /**
   * Eleven views go in by position. Three pairs share a type (the Groups, the RecyclerViews, and
   * tvTitle with tvTitleRecent), so the compiler cannot catch a swap within a pair.
   */
  public SearchScreenBinding(@NonNull ConstraintLayout root, @NonNull EditText edtSearch,
      @NonNull Group groupLoading, @NonNull Group groupSearch, @NonNull ImageView ivClearText,
      @NonNull RecyclerView rvAllLanguages, @NonNull RecyclerView rvRecent,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvTitleRecent,
      @NonNull View viewProgress) {
    this.root = root;
    this.edtSearch = edtSearch;
    this.groupLoading = groupLoading;
    this.groupSearch = groupSearch;
    this.ivClearText = ivClearText;
    this.rvAllLanguages = rvAllLanguages;
    this.rvRecent = rvRecent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleRecent = tvTitleRecent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
