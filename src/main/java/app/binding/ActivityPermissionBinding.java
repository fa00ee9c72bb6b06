/*
 * Holds the permission screen's views: the file-manager permission row as a nested
 * ItemPermissionBinding, and the tvGo and tvMsg text views. The constructor only stores them, and
 * getRoot returns the ConstraintLayout typed as View.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_permission; PermissionActivity finds the views. */
public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ItemPermissionBinding itemFileManagerPermission;
    @NonNull public final TextView tvGo;
    @NonNull public final TextView tvMsg;

    public ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemPermissionBinding itemFileManagerPermission, @NonNull TextView tvGo,
            @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.itemFileManagerPermission = itemFileManagerPermission;
        this.tvGo = tvGo;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
