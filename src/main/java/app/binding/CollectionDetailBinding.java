/*
 * Bundles the collection-detail screen's views, including four nested WordItemBinding rows and a
 * nested ToolbarBinding, so the activity reaches each part through one object. The constructor
 * only stores what it is given, so the caller must find the views and build the nested bindings
 * first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_collection_detail; CollectionDetailActivity looks the views up and builds it.
 */
public final class CollectionDetailBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * The four item fields share the WordItemBinding type, so only the field name tells the rows
     * apart; each is a binding object, not a view.
     */
    @NonNull public final WordItemBinding itemAnnotations;
    @NonNull public final WordItemBinding itemDone;
    @NonNull public final WordItemBinding itemRepeat;
    @NonNull public final WordItemBinding itemTodo;
    @NonNull public final ImageView ivDown;
    @NonNull public final RecyclerView rcvCollection;
    /**
     * A nested binding rather than a view, built before this object because the constructor takes
     * it as an argument.
     */
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final TextView tvRandomQuizz;
    @NonNull public final TextView tvSelectCollection;
    /**
     * Typed as plain View, so without a cast only View methods such as visibility changes are
     * available on it.
     */
    @NonNull public final View viewBlur;

    public CollectionDetailBinding(@NonNull ConstraintLayout root,
            @NonNull WordItemBinding itemAnnotations, @NonNull WordItemBinding itemDone,
            @NonNull WordItemBinding itemRepeat, @NonNull WordItemBinding itemTodo,
            @NonNull ImageView ivDown, @NonNull RecyclerView rcvCollection,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvRandomQuizz,
            @NonNull TextView tvSelectCollection, @NonNull View viewBlur) {
        this.root = root;
        this.itemAnnotations = itemAnnotations;
        this.itemDone = itemDone;
        this.itemRepeat = itemRepeat;
        this.itemTodo = itemTodo;
        this.ivDown = ivDown;
        this.rcvCollection = rcvCollection;
        this.toolbar = toolbar;
        this.tvRandomQuizz = tvRandomQuizz;
        this.tvSelectCollection = tvSelectCollection;
        this.viewBlur = viewBlur;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root, widened to View as the interface declares.
        return root;
    }
}
