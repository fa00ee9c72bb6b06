/*
 * Binds an already inflated view with a ConstraintLayout root to its eight ImageViews, one
 * HorizontalGradientTextView and one TextView. bind looks up all ten children in a fixed order,
 * stops at the first one it cannot find, and throws a NullPointerException carrying that id's
 * resource name. Only when all ten are found does it construct the binding. Other bindings in this
 * package, such as ListToolbarBinding and LayoutSetBinding, hold a ToolbarBinding as a nested
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valledex.languagetranslator.R;
import com.valledex.languagetranslator.ui.customview.HorizontalGradientTextView;

public final class ToolbarBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;

    /**
     * Three fields differ from the ids they are found under: history uses R.id.ivHistory,
     * information uses R.id.ivInformation and title uses R.id.tvTitle.
     */
    @NonNull
    public final ImageView history;
    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView information;
    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPremium;
    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final HorizontalGradientTextView tvDone;

    @NonNull
    public final TextView title;


    /**
     * Parameters follow the order in which bind finds the views, and the constructor stores each
     * unchanged. Calling it directly skips the presence checks that bind performs.
     */
    public ToolbarBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ImageView ivBack,
                          @NonNull ImageView ivDelete,
                          @NonNull ImageView history,
                          @NonNull ImageView ivHome,
                          @NonNull ImageView information,
                          @NonNull ImageView ivMore,
                          @NonNull ImageView ivPremium,
                          @NonNull ImageView ivSettings,
                          @NonNull HorizontalGradientTextView tvDone,
                          @NonNull TextView title) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.history = history;
        this.ivHome = ivHome;
        this.information = information;
        this.ivMore = ivMore;
        this.ivPremium = ivPremium;
        this.ivSettings = ivSettings;
        this.tvDone = tvDone;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * bind does no inflation: rootView must already contain the ten children. findChildViewById
     * searches its descendants, not rootView itself.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivHistory;
            ImageView history = ViewBindings.findChildViewById(rootView, R.id.ivHistory);
            if (history == null) {
                break missingId;
            }

            id = R.id.ivHome;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, R.id.ivHome);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.ivInformation;
            ImageView information = ViewBindings.findChildViewById(rootView, R.id.ivInformation);
            if (information == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.ivMore);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            ImageView ivPremium = ViewBindings.findChildViewById(rootView, R.id.ivPremium);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            ImageView ivSettings = ViewBindings.findChildViewById(rootView, R.id.ivSettings);
            if (ivSettings == null) {
                break missingId;
            }

            // tvDone is a HorizontalGradientTextView, so the tvDone view must be of that type as
            // well.
            id = R.id.tvDone;
            HorizontalGradientTextView tvDone = ViewBindings.findChildViewById(rootView, R.id.tvDone);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (title == null) {
                break missingId;
            }

            // Succeeds only when the root is a ConstraintLayout. Another root type throws
            // ClassCastException here, after all ten lookups have passed.
            return new ToolbarBinding((ConstraintLayout) rootView, ivBack, ivDelete, history, ivHome,
                    information, ivMore, ivPremium, ivSettings, tvDone, title);
        }
        // Example: if ivMore is absent, the five earlier lookups succeed and id is left at
        // R.id.ivMore. Later ids such as ivPremium are never checked, so a second missing view
        // only shows up once this one exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
