/*
 * Inflates the app-language screen and gathers its views for the screen code. inflate builds the
 * layout detached, looks up each required child through required, wraps the three ad slots in
 * NativeAdsBinding, and hands all of them to the constructor. A missing view stops construction
 * with a NullPointerException, so every field is set once the binding exists.
 */
package com.valledex.languagetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import adbinding.NativeAdsBinding;
import com.valledex.languagetranslator.R;

/**
 * Binding of activity_language: the app-language list, its two native-ad slots and the loading
 * overlay (gLoading) that holds the third, full-screen ad.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * The loading overlay, a FrameLayout that holds the third ad slot.
     */
    @NonNull public final FrameLayout gLoading;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivSave;
    @NonNull public final NativeAdsBinding nativeAdsFirst;
    @NonNull public final NativeAdsBinding nativeAdsSecond;
    @NonNull public final NativeAdsBinding nativeAdsThird;
    @NonNull public final RecyclerView rcvLanguage;
    @NonNull public final TextView tvTitle;

    public ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout gLoading,
            @NonNull ImageView ivBack, @NonNull ImageView ivSave, @NonNull NativeAdsBinding nativeAdsFirst,
            @NonNull NativeAdsBinding nativeAdsSecond, @NonNull NativeAdsBinding nativeAdsThird,
            @NonNull RecyclerView rcvLanguage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.gLoading = gLoading;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.nativeAdsFirst = nativeAdsFirst;
        this.nativeAdsSecond = nativeAdsSecond;
        this.nativeAdsThird = nativeAdsThird;
        this.rcvLanguage = rcvLanguage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the view stays detached and the root's own layout_
        // attributes get no parent LayoutParams; the caller must set it as content.
        View root = inflater.inflate(R.layout.activity_language, null, false);
        // Arguments are evaluated left to right, so when several views are missing the first one
        // in this order is the one named. The cast throws ClassCastException unless the layout's
        // root is a ConstraintLayout.
        return new ActivityLanguageBinding((ConstraintLayout) root,
                required(root, R.id.gLoading), required(root, R.id.ivBack), required(root, R.id.ivSave),
                NativeAdsBinding.bind(required(root, R.id.nativeAdsFirst)),
                NativeAdsBinding.bind(required(root, R.id.nativeAdsSecond)),
                NativeAdsBinding.bind(required(root, R.id.nativeAdsThird)),
                required(root, R.id.rcvLanguage), required(root, R.id.tvTitle));
    }

    /** Fails the way generated bindings do, naming the missing view. */
    private static <T extends View> T required(View root, int id) {
        // T is inferred from the call site, so a view of the wrong class passes this check and
        // fails with ClassCastException where the result is used.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
