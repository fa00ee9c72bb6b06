/*
 * Inflates activity_upload_file and keeps its ConstraintLayout root, RecyclerView, ProgressBar,
 * two TextViews and nested ToolbarBinding as final fields. inflate fetches each child with
 * findViewById and hands the results to the constructor, so the argument positions must line up
 * with the parameters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valledex.languagetranslator.R;

/**
 * Has the same fields as ResultListBinding and HistoryListBinding but is a distinct type.
 * ivNoFile and tvMessageNoFile are both TextViews bound only by position. The audio and video
 * pickers use it over activity_upload_file.
 */
public final class ListStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView ivNoFile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMessageNoFile;

  /**
   * Stores the six arguments without checks. The two TextViews and their positions are the only
   * thing separating ivNoFile from tvMessageNoFile.
   */
  public ListStateBinding(@NonNull ConstraintLayout root, @NonNull TextView ivNoFile,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFile,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvMessageNoFile) {
    this.root = root;
    this.ivNoFile = ivNoFile;
    this.progressBar = progressBar;
    this.rvFile = rvFile;
    this.toolbar = toolbar;
    this.tvMessageNoFile = tvMessageNoFile;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ListStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned tree is detached, and its top
    // element is cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_upload_file, null, false);
    // The argument order mirrors the constructor: ivNoFile second, progressBar third, rvFile
    // fourth, the wrapped toolbar fifth and tvMessageNoFile last. The ids match the field names
    // one for one.
    return new ListStateBinding((ConstraintLayout) root, root.findViewById(R.id.ivNoFile),
        root.findViewById(R.id.progressBar), root.findViewById(R.id.rvFile),
        ToolbarBinding.bind(root.findViewById(R.id.toolbar)), root.findViewById(R.id.tvMessageNoFile));
  }
}
