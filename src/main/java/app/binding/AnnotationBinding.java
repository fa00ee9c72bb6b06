/*
 * Holds the annotation dialog's views, already found, as final fields, so callers reach each view
 * directly without searching the tree again. The class does no lookup of its own: whoever calls
 * the constructor must pass every view, and getRoot hands back the root container for use as the
 * dialog's content.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_speak_annotation (an annotation, its translation and the speak buttons);
 * AnnotationActivity looks the views up and builds it.
 */
public final class AnnotationBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivSwapSpeak;
    @NonNull public final ImageView ivVolumeFrom;
    @NonNull public final ImageView ivVolumeTo;
    @NonNull public final TextView tvAnnotationFrom;
    @NonNull public final TextView tvAnnotationTo;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvFromLanguage;
    @NonNull public final TextView tvToLanguage;

    public AnnotationBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSwapSpeak,
            @NonNull ImageView ivVolumeFrom, @NonNull ImageView ivVolumeTo,
            @NonNull TextView tvAnnotationFrom, @NonNull TextView tvAnnotationTo,
            @NonNull TextView tvCancel, @NonNull TextView tvFromLanguage,
            @NonNull TextView tvToLanguage) {
        this.root = root;
        this.ivSwapSpeak = ivSwapSpeak;
        this.ivVolumeFrom = ivVolumeFrom;
        this.ivVolumeTo = ivVolumeTo;
        this.tvAnnotationFrom = tvAnnotationFrom;
        this.tvAnnotationTo = tvAnnotationTo;
        this.tvCancel = tvCancel;
        this.tvFromLanguage = tvFromLanguage;
        this.tvToLanguage = tvToLanguage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root widened to View, as ViewBinding declares; callers who need the
        // ConstraintLayout type read the root field.
        return root;
    }
}
