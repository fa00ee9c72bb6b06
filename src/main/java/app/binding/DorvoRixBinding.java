/*
 * Unlike the constructor-only bindings, this one inflates its own layout and finds every view
 * itself. inflate creates activity_dorvo_rix with no parent, then the private constructor pulls
 * each child out by id through required and hands the toolbar to ToolbarBinding.bind as a nested
 * binding. Any missing id stops construction with a NullPointerException that names the resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valledex.languagetranslator.R;

/**
 * Binding for the screen-translate screen (activity_dorvo_rix): the on/off toggle with its hand
 * hint and status, the bubble's picture and the language pair.
 */
public final class DorvoRixBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final ImageView ivFloatingButton;
    @NonNull public final ImageView ivOff;
    @NonNull public final ImageView ivOn;
    @NonNull public final LottieAnimationView lavHand;
    @NonNull public final TextView tvStatus;
    @NonNull public final View btnSourceLanguage;
    @NonNull public final TextView sourceText;
    @NonNull public final ImageView swapButton;
    @NonNull public final View btnTargetLanguage;
    @NonNull public final TextView targetText;

    /**
     * Private, so inflate is the only way to build this binding.
     */
    private DorvoRixBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // The toolbar view is found first and passed to ToolbarBinding.bind, so this field is a
        // nested binding rather than a view.
        toolbar = ToolbarBinding.bind(required(rootView, R.id.toolbar));
        ivFloatingButton = required(rootView, R.id.ivFloatingButton);
        ivOff = required(rootView, R.id.ivOff);
        ivOn = required(rootView, R.id.ivOn);
        lavHand = required(rootView, R.id.lavHand);
        tvStatus = required(rootView, R.id.tvStatus);
        // Both language buttons are typed as plain View, so whatever container class the layout
        // uses fits here.
        btnSourceLanguage = required(rootView, R.id.btnSourceLanguage);
        sourceText = required(rootView, R.id.sourceText);
        swapButton = required(rootView, R.id.swapButton);
        btnTargetLanguage = required(rootView, R.id.btnTargetLanguage);
        targetText = required(rootView, R.id.targetText);
    }

    /** Finds a view the layout must hold, failing the way generated bindings do. */
    static <T extends View> T required(View rootView, int id) {
        // The generic return lets each field assignment pick its own type; the cast happens at
        // that assignment, so a view of the wrong class fails there with ClassCastException.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DorvoRixBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // itself, for example as the activity's content view.
        return new DorvoRixBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_dorvo_rix, null, false));
    }
}
