/*
 * Groups the five controls of the bubble's panel with their LinearLayout root, so the panel's code
 * can wire a click on each without repeated lookups. The caller passes in every view; nothing is
 * inflated or searched here.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the bubble's panel (dialog_option_over_screen): close, enter, language, move, stop.
 */
public final class ButtonLayoutBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView close;
    @NonNull public final TextView enter;
    @NonNull public final TextView language;
    @NonNull public final TextView move;
    @NonNull public final TextView stop;

    public ButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
                               @NonNull TextView enter, @NonNull TextView language,
                               @NonNull TextView move, @NonNull TextView stop) {
        this.rootView = rootView;
        this.close = close;
        this.enter = enter;
        this.language = language;
        this.move = move;
        this.stop = stop;
    }

    /**
     * Overrides with the narrower LinearLayout return type, so callers can add to or measure the
     * panel without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
