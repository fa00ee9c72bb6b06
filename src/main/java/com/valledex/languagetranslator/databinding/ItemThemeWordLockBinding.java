/*
 * Binds one word-lock page to an already inflated view rather than inflating one. bind looks up
 * each of the nine children in a fixed order, and only when all are found does it build the
 * binding. The constructor stores the references and getRoot returns the root. The caller fills
 * the texts and images and drives the translation panel by toggling groupTranslate.
 */
package com.valledex.languagetranslator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.languagetranslator.R;

/**
 * Binding of item_theme_word_lock, one page of the word-lock pager: the word and its sentence
 * over the background image, the translation panel and the page's buttons.
 */
public final class ItemThemeWordLockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group, which sets the visibility of all the views it references at once,
     * so one call shows or hides the whole translation panel.
     */
    @NonNull
    public final Group groupTranslate;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivGoToApp;
    @NonNull
    public final ImageView ivTranslateHere;
    @NonNull
    public final ImageView ivVolume;
    @NonNull
    public final TextView tvSentence;
    @NonNull
    public final TextView tvTranslate;
    @NonNull
    public final TextView tvWordLock;

    public ItemThemeWordLockBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull Group groupTranslate, @NonNull ImageView ivBg,
                                    @NonNull ImageView ivFavorite, @NonNull ImageView ivGoToApp,
                                    @NonNull ImageView ivTranslateHere, @NonNull ImageView ivVolume,
                                    @NonNull TextView tvSentence, @NonNull TextView tvTranslate,
                                    @NonNull TextView tvWordLock) {
        this.rootView = rootView;
        this.groupTranslate = groupTranslate;
        this.ivBg = ivBg;
        this.ivFavorite = ivFavorite;
        this.ivGoToApp = ivGoToApp;
        this.ivTranslateHere = ivTranslateHere;
        this.ivVolume = ivVolume;
        this.tvSentence = tvSentence;
        this.tvTranslate = tvTranslate;
        this.tvWordLock = tvWordLock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required view that is missing.
     */
    @NonNull
    public static ItemThemeWordLockBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it names the one that failed.
        int id;
        // The labeled block ends early at the first missing view; falling out of it leads to the
        // throw.
        missingId: {
            // id is set before each lookup. Moving the assignment after the lookup would make the
            // message name the previous view.
            id = R.id.groupTranslate;
            Group groupTranslate = ViewBindings.findChildViewById(rootView, id);
            if (groupTranslate == null) {
                // Breaking here skips every later lookup, so only the first missing view is
                // reported: without ivBg and tvWordLock, only ivBg is named.
                break missingId;
            }
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.ivFavorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }
            id = R.id.ivGoToApp;
            ImageView ivGoToApp = ViewBindings.findChildViewById(rootView, id);
            if (ivGoToApp == null) {
                break missingId;
            }
            id = R.id.ivTranslateHere;
            ImageView ivTranslateHere = ViewBindings.findChildViewById(rootView, id);
            if (ivTranslateHere == null) {
                break missingId;
            }
            id = R.id.ivVolume;
            ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivVolume == null) {
                break missingId;
            }
            id = R.id.tvSentence;
            TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
            if (tvSentence == null) {
                break missingId;
            }
            id = R.id.tvTranslate;
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }
            id = R.id.tvWordLock;
            TextView tvWordLock = ViewBindings.findChildViewById(rootView, id);
            if (tvWordLock == null) {
                break missingId;
            }
            // Reached only when all nine views were found. The cast throws ClassCastException
            // unless the view passed in is a ConstraintLayout.
            return new ItemThemeWordLockBinding((ConstraintLayout) rootView, groupTranslate, ivBg,
                    ivFavorite, ivGoToApp, ivTranslateHere, ivVolume, tvSentence, tvTranslate,
                    tvWordLock);
        }
        // Turns the numeric id into its "package:id/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // concat gives the same text as + here, since the resource name is never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
