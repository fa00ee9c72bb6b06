/*
 * Groups the three views of a layout whose root is a ConstraintLayout holding a CustomImageView
 * and a LottieAnimationView, so callers reach them through final fields instead of repeated
 * lookups. The constructor only stores the references it is given, and getRoot hands back the
 * container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valledex.languagetranslator.utils.CustomImageView;

public final class AnimatedImageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout container;
    @NonNull public final CustomImageView image;
   @NonNull  public final LottieAnimationView animation;



    public AnimatedImageBinding(@NonNull ConstraintLayout container,
                                @NonNull CustomImageView image,
                                @NonNull LottieAnimationView animation) {
        this.container = container;
        this.image = image;
        this.animation = animation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }


}
