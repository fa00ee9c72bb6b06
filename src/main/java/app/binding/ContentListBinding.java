/*
 * Inflates the activity_favorite layout and binds a ConstraintLayout root, two Groups, a
 * RecyclerView, a divider View and a nested ToolbarBinding. inflate looks up each required child
 * in a fixed order. It either builds the binding or, at the first absent id, throws a
 * NullPointerException carrying that id's resource name. The constructor only stores views the
 * caller has already found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.languagetranslator.R;

/**
 * groupLoading and groupNoFavorite are Groups that set visibility for the views they reference. Both
 * share a type and are bound by position.
 */
public final class ContentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final Group groupNoFavorite;

  @NonNull
  public final RecyclerView rcvFavorite;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View divider;

  public ContentListBinding(@NonNull ConstraintLayout root, @NonNull Group groupLoading,
      @NonNull Group groupNoFavorite, @NonNull RecyclerView rcvFavorite,
      @NonNull ToolbarBinding toolbar, @NonNull View divider) {
    this.root = root;
    this.groupLoading = groupLoading;
    this.groupNoFavorite = groupNoFavorite;
    this.rcvFavorite = rcvFavorite;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is detached. The caller must add
    // getRoot() to a window or parent, and layout_ attributes on the XML root are not resolved
    // against any parent.
    View rootView = inflater.inflate(R.layout.activity_favorite, null, false);
    // id is set before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each break jumps past the return to the throw below. Because lookups run in this order, when
    // several views are absent only the first in this sequence is reported.
    missingId: {
      id = R.id.groupLoading;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to Group at this assignment, so a view of another class under this id throws a
      // ClassCastException instead of breaking out.
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }
      id = R.id.groupNoFavorite;
      Group groupNoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (groupNoFavorite == null) {
        break missingId;
      }
      id = R.id.rcvFavorite;
      RecyclerView rcvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rcvFavorite == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The divider field is filled from the viewOver id, not from an id named after the field.
      id = R.id.viewOver;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The root cast requires the layout's top element to be a ConstraintLayout. toolbar was
      // found as a plain View and is wrapped here by ToolbarBinding.bind.
      return new ContentListBinding((ConstraintLayout) rootView, groupLoading, groupNoFavorite, rcvFavorite,
          ToolbarBinding.bind(toolbar), divider);
    }
    // For example, if groupNoFavorite is absent, id still equals R.id.groupNoFavorite here, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
