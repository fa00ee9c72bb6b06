package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The draw-over-apps permission dialog: its action button reads "enable" while the permission
 * is still to be given.
 */
public final class OverlayPermissionDialogBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView btnAction;

    public OverlayPermissionDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView btnAction) {
        this.root = root;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
