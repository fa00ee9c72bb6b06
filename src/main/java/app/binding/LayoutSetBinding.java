/*
 * Ties together a ConstraintLayout root, three inner ConstraintLayouts and a nested
 * ToolbarBinding, each stored once by the constructor. The toolbar's views are reached through the
 * toolbar field's own members, while getRoot returns only the outer root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutSetBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout layoutFirst;
    @NonNull public final ConstraintLayout layoutSecond;
   @NonNull public final ConstraintLayout layoutThird;

  /**
   * A nested binding rather than a single view, so its ten child views are fields of
   * ToolbarBinding, not of this class.
   */
  @NonNull   public final ToolbarBinding toolbar;

    public LayoutSetBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ConstraintLayout layoutFirst,
                            @NonNull ConstraintLayout layoutSecond,
                            @NonNull ConstraintLayout layoutThird,
                            @NonNull   ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
