/*
 * Holds typed references to the voice translate layout's seven views, stored exactly as the
 * constructor receives them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_voice_translate: the two languages, swap, the microphone and back. */
public final class VoiceTranslateBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivBackground;
    @NonNull public final ImageView ivBgMicVoice;
    @NonNull public final ImageView ivReverse;
    /**
     * tvFirst and tvSecond share a type; swapping them in the constructor compiles but puts each
     * language label in the other's field.
     */
    @NonNull public final TextView tvFirst;
    @NonNull public final TextView tvSecond;

    public VoiceTranslateBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
            @NonNull ImageView ivBackground, @NonNull ImageView ivBgMicVoice, @NonNull ImageView ivReverse,
            @NonNull TextView tvFirst, @NonNull TextView tvSecond) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivBgMicVoice = ivBgMicVoice;
        this.ivReverse = ivReverse;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    /**
     * Declares ConstraintLayout instead of View, a narrower return type Java allows for overrides,
     * so callers get the layout's type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
