/*
 * Keeps direct references to a ConstraintLayout root, a BorderImageView and two TextViews from one
 * layout. Callers pass all four views to the constructor, which stores them unchanged, and getRoot
 * returns the root so the whole layout can be attached or shown as a unit.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlavo.ads.customview.BorderImageView;

public final class BorderedImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BorderImageView image;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    public BorderedImageBinding(@NonNull ConstraintLayout rootView,
                                @NonNull BorderImageView image,
                                @NonNull TextView textFirst,
                                @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.image = image;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
