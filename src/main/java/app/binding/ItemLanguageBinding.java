/*
 * Holds the views of one app-language row under a CardView root, so the adapter can fill and
 * select a row through direct fields instead of lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** One row of the app-language list (item_recycler_language); the adapter finds the views. */
public final class ItemLanguageBinding implements ViewBinding {
    @NonNull public final CardView rootView;
    @NonNull public final ConstraintLayout constraint;
    @NonNull public final ImageView imgView;
    /**
     * Shows the row's checked state; this class keeps no selection, so keeping one row checked
     * across the list falls to whoever updates these bindings.
     */
    @NonNull public final RadioButton radioButton;
    @NonNull public final TextView tvName;

    public ItemLanguageBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constraint,
            @NonNull ImageView imgView, @NonNull RadioButton radioButton, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.constraint = constraint;
        this.imgView = imgView;
        this.radioButton = radioButton;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
