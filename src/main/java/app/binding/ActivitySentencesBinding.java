/*
 * Inflates the sentences layout and binds its views: the filter EditText, the sentence
 * RecyclerView, the toolbar wrapped as a ToolbarBinding, three mark texts, and a menu Group with
 * its menu view. inflate looks up the eight children one by one in a fixed order and stops at the
 * first missing one, throwing NullPointerException with its resource name. Only when all eight are
 * found is the toolbar wrapped and the private constructor called.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.languagetranslator.R;

/**
 * Binding of activity_sentences: the filter box, the sentence list and the mark menu.
 */
public final class ActivitySentencesBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final EditText edtFilter;
    /**
     * A Group shows or hides every view it references together, so the menu's pieces change
     * visibility as one.
     */
    @NonNull public final Group groupsMenu;
    @NonNull public final RecyclerView rvSentence;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final TextView tvMarkDone;
    @NonNull public final TextView tvMarkRepeat;
    @NonNull public final TextView tvMarkTodo;
    @NonNull public final View viewMenu;

    /**
     * Private, so inflate is the only way to obtain an instance and every field has passed its
     * lookup.
     */
    private ActivitySentencesBinding(@NonNull ConstraintLayout root, @NonNull EditText edtFilter,
            @NonNull Group groupsMenu, @NonNull RecyclerView rvSentence,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvMarkDone,
            @NonNull TextView tvMarkRepeat, @NonNull TextView tvMarkTodo, @NonNull View viewMenu) {
        this.root = root;
        this.edtFilter = edtFilter;
        this.groupsMenu = groupsMenu;
        this.rvSentence = rvSentence;
        this.toolbar = toolbar;
        this.tvMarkDone = tvMarkDone;
        this.tvMarkRepeat = tvMarkRepeat;
        this.tvMarkTodo = tvMarkTodo;
        this.viewMenu = viewMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySentencesBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the view unattached and skips the root's layout_ attributes.
        View rootView = inflater.inflate(R.layout.activity_sentences, null, false);
        int id;
        // id is reassigned before each search, so when the block is left early it names the view
        // that was not found.
        missingId: {
            id = R.id.edtFilter;
            EditText edtFilter = ViewBindings.findChildViewById(rootView, id);
            if (edtFilter == null) break missingId;
            id = R.id.groupsMenu;
            Group groupsMenu = ViewBindings.findChildViewById(rootView, id);
            if (groupsMenu == null) break missingId;
            id = R.id.rvSentence;
            RecyclerView rvSentence = ViewBindings.findChildViewById(rootView, id);
            if (rvSentence == null) break missingId;
            id = R.id.toolbar;
            // The toolbar is fetched as a plain View and wrapped only at the end, so
            // ToolbarBinding.bind never runs when a later view is missing.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.tvMarkDone;
            TextView tvMarkDone = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkDone == null) break missingId;
            id = R.id.tvMarkRepeat;
            TextView tvMarkRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkRepeat == null) break missingId;
            id = R.id.tvMarkTodo;
            TextView tvMarkTodo = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkTodo == null) break missingId;
            id = R.id.viewMenu;
            View viewMenu = ViewBindings.findChildViewById(rootView, id);
            if (viewMenu == null) break missingId;
            // The root cast throws ClassCastException unless the root is a ConstraintLayout.
            // ToolbarBinding.bind runs here, after every lookup has succeeded.
            return new ActivitySentencesBinding((ConstraintLayout) rootView, edtFilter, groupsMenu,
                    rvSentence, ToolbarBinding.bind(toolbar), tvMarkDone, tvMarkRepeat, tvMarkTodo,
                    viewMenu);
        }
        // getResourceName gives the missing id's package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
