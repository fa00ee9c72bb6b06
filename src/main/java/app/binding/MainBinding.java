/*
 * Holds the views of a ConstraintLayout screen: a FrameLayout, a Group, two ImageViews, a
 * RecyclerView, a TextView, a divider View and three nested NativeAdsBinding instances. The
 * constructor takes all eleven references in declaration order and stores them unchanged, and
 * getRoot returns the root ConstraintLayout. Nothing here looks up or validates the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import adbinding.NativeAdsBinding;

public final class MainBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;
    /**
     * A ConstraintLayout Group, whose visibility setting is applied to each view it references.
     */
    @NonNull
    public final Group group;

    @NonNull public final ImageView imageFirst;
   @NonNull public final ImageView imageSecond;
  /**
   * sectionFirst, sectionSecond and sectionThird are separate nested bindings of the same type,
   * each with its own root and views.
   */
  @NonNull   public final NativeAdsBinding sectionFirst;
 @NonNull    public final NativeAdsBinding sectionSecond;
@NonNull public final NativeAdsBinding sectionThird;
@NonNull public final RecyclerView list;
@NonNull public final TextView textTitle;

/**
 * Typed as a plain View, so any view class satisfies this field.
 */
@NonNull public final View divider;



    public MainBinding(@NonNull ConstraintLayout rootView,
                       @NonNull FrameLayout container,
                       @NonNull Group group,
                       @NonNull ImageView imageFirst,
                       @NonNull ImageView imageSecond,
                       @NonNull NativeAdsBinding sectionFirst,
                       @NonNull NativeAdsBinding sectionSecond,
                       @NonNull NativeAdsBinding sectionThird,
                       @NonNull RecyclerView list,
                       @NonNull   TextView textTitle,

                       @NonNull View divider) {
        this.rootView = rootView;
        this.container = container;
        this.group = group;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
        this.list = list;
        this.textTitle = textTitle;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
