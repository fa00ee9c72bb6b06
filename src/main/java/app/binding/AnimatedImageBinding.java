package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valledex.languagetranslator.utils.CustomImageView;

/**
 * Binding for a CustomImageView with a LottieAnimationView; nothing here starts or stops the
 * animation.
 */
public final class AnimatedImageBinding implements b3.a_2 {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final CustomImageView image;
   @NonNull  public final LottieAnimationView animation;



    public AnimatedImageBinding(@NonNull ConstraintLayout rootView,
                                @NonNull CustomImageView image,
                                @NonNull LottieAnimationView animation) {
        this.rootView = rootView;
        this.image = image;
        this.animation = animation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
