/*
 * Holds the about screen's views. It has no inflate or bind of its own, so whoever creates it
 * supplies views that are already found, with the toolbar wrapped as a ToolbarBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The about screen (activity_about): toolbar, the link text and the version line.
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final TextView tvHref;
    @NonNull public final TextView tvVersion;

    public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
                                @NonNull TextView tvHref, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvHref = tvHref;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot is declared as View while the field is a LinearLayout; callers that need
        // LinearLayout methods use rootView.
        return rootView;
    }
}
