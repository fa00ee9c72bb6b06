/*
 * Holds typed references to the vocabulary exercises layout's views. The constructor only stores
 * what it is given and getRoot returns root; nothing here inflates the layout or looks views up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_vocabulary_exercises; VocabularyExercisesActivity looks the views up and
 * builds it.
 */
public final class VocabularyExercisesBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so showing or hiding it toggles those views together rather than one by one.
     */
    @NonNull public final Group groupsMenu;
    @NonNull public final ImageView ivContinue;
    @NonNull public final ImageView ivDown;
    /**
     * Both lists have the same type, so rcvCollection and rcvRecentCollection can be swapped in
     * the constructor call without a compile error.
     */
    @NonNull public final RecyclerView rcvCollection;
    @NonNull public final RecyclerView rcvRecentCollection;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final TextView tvAbout;
    @NonNull public final TextView tvContinue;
    @NonNull public final TextView tvHelp;
    @NonNull public final TextView tvSelectCollection;
    @NonNull public final TextView tvStats;
    @NonNull public final TextView tvTtsSettings;
    /**
     * Typed as plain View, so only View methods are available here without a cast.
     */
    @NonNull public final View viewBlur;
    @NonNull public final View viewMenu;

    /**
     * Fifteen views, stored in the order given; because several types repeat, the caller's
     * argument order alone decides which view lands in which field.
     */
    public VocabularyExercisesBinding(@NonNull ConstraintLayout root, @NonNull Group groupsMenu,
            @NonNull ImageView ivContinue, @NonNull ImageView ivDown,
            @NonNull RecyclerView rcvCollection, @NonNull RecyclerView rcvRecentCollection,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvAbout,
            @NonNull TextView tvContinue, @NonNull TextView tvHelp,
            @NonNull TextView tvSelectCollection, @NonNull TextView tvStats,
            @NonNull TextView tvTtsSettings, @NonNull View viewBlur, @NonNull View viewMenu) {
        this.root = root;
        this.groupsMenu = groupsMenu;
        this.ivContinue = ivContinue;
        this.ivDown = ivDown;
        this.rcvCollection = rcvCollection;
        this.rcvRecentCollection = rcvRecentCollection;
        this.toolbar = toolbar;
        this.tvAbout = tvAbout;
        this.tvContinue = tvContinue;
        this.tvHelp = tvHelp;
        this.tvSelectCollection = tvSelectCollection;
        this.tvStats = tvStats;
        this.tvTtsSettings = tvTtsSettings;
        this.viewBlur = viewBlur;
        this.viewMenu = viewMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
