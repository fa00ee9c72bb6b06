/*
 * Holds typed references to the home layout's views for screen code. There is no inflate or bind
 * factory here, so whoever builds it supplies every view to the constructor, which only stores
 * them; getRoot then hands back rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_home; HomeActivity finds the views. */
public final class TranslateBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * The two language rows share the TitleDescBinding type, so their constructor arguments can be
     * swapped without a compile error, putting the first language in the second row's field.
     */
    @NonNull public final TitleDescBinding itemFirstLanguage;
    @NonNull public final TitleDescBinding itemSecondLanguage;
    @NonNull public final ImageView ivBgDiscover;
    @NonNull public final ImageView ivBgLearn;
    @NonNull public final ImageView ivBgLock;
    @NonNull public final ImageView ivBgQuick;
    @NonNull public final ImageView ivCamera;
    @NonNull public final ImageView ivMic;
    @NonNull public final ImageView ivReverse;
    /**
     * Nested binding, not a View; the toolbar's children are reached through its fields.
     */
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final TextView tvHintTranslate;

    public TranslateBinding(@NonNull ConstraintLayout rootView, @NonNull TitleDescBinding itemFirstLanguage,
            @NonNull TitleDescBinding itemSecondLanguage, @NonNull ImageView ivBgDiscover,
            @NonNull ImageView ivBgLearn, @NonNull ImageView ivBgLock, @NonNull ImageView ivBgQuick,
            @NonNull ImageView ivCamera, @NonNull ImageView ivMic, @NonNull ImageView ivReverse,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvHintTranslate) {
        this.rootView = rootView;
        this.itemFirstLanguage = itemFirstLanguage;
        this.itemSecondLanguage = itemSecondLanguage;
        this.ivBgDiscover = ivBgDiscover;
        this.ivBgLearn = ivBgLearn;
        this.ivBgLock = ivBgLock;
        this.ivBgQuick = ivBgQuick;
        this.ivCamera = ivCamera;
        this.ivMic = ivMic;
        this.ivReverse = ivReverse;
        this.toolbar = toolbar;
        this.tvHintTranslate = tvHintTranslate;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The same object that was passed in as rootView, unchanged.
        return rootView;
    }
}
