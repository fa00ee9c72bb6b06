/*
 * Stores the pop-up guide's FrameLayout root, its tvGo text and the vGuide view. Nothing is looked
 * up here, so all three come from the caller.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the bubble's pop-up guide (activity_pop_up_guide): its "Go" button and guide area.
 */
public final class ActivityPopUpGuideBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final TextView tvGo;
    @NonNull public final View vGuide;

    public ActivityPopUpGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView tvGo,
                                     @NonNull View vGuide) {
        this.rootView = rootView;
        this.tvGo = tvGo;
        this.vGuide = vGuide;
    }

    /**
     * Declared as returning FrameLayout, so callers get the concrete root type without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
