/*
 * Keeps a permission row's FrameLayout root, its name text and its SwitchCompat, all passed in by
 * the caller, so code can show a permission's name and state through fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/** Binding of item_permission, a permission row with its switch. */
public final class ItemPermissionBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    /**
     * SwitchCompat, from AppCompat, keeps the switch looking the same across platform versions.
     */
    @NonNull public final SwitchCompat swState;
    @NonNull public final TextView tvName;

    public ItemPermissionBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat swState,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.swState = swState;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
