package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valledex.languagetranslator.R;
import com.valledex.languagetranslator.ui.customview.HorizontalGradientTextView;

/**
 * Shared toolbar binding, nested in several screen bindings. All ten views are required, so every
 * layout bound with it must contain each of them, even ones a screen hides.
 */
public final class ToolbarBinding implements b3.a_2 {
    @NonNull public final ConstraintLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView history;
    @NonNull
    public final ImageView home;

    @NonNull
    public final ImageView information;
    @NonNull
    public final ImageView more;

    @NonNull
    public final ImageView premium;
    @NonNull
    public final ImageView settings;
    @NonNull
    public final HorizontalGradientTextView done;

    @NonNull
    public final TextView title;


    public ToolbarBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ImageView back,
                          @NonNull ImageView delete,
                          @NonNull ImageView history,
                          @NonNull ImageView home,
                          @NonNull ImageView information,
                          @NonNull ImageView more,
                          @NonNull ImageView premium,
                          @NonNull ImageView settings,
                          @NonNull HorizontalGradientTextView done,
                          @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.delete = delete;
        this.history = history;
        this.home = home;
        this.information = information;
        this.more = more;
        this.premium = premium;
        this.settings = settings;
        this.done = done;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds an already inflated toolbar. Throws NullPointerException naming the first missing id;
     * the cast at the end throws ClassCastException unless the root is a ConstraintLayout.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any break leaves this block for the error path; the return runs only when all ten
        // lookups succeed.
        missingId: {
            id = R.id.ivBack;
            // A null result counts as absent. The order of lookups decides which id is reported
            // when several are missing.
            ImageView back = b3.b_2.a(R.id.ivBack,rootView);
            if (back == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView delete = b3.b_2.a(R.id.ivDelete,rootView);
            if (delete == null) {
                break missingId;
            }

            id = R.id.ivHistory;
            ImageView history = b3.b_2.a(R.id.ivHistory,rootView);
            if (history == null) {
                break missingId;
            }

            id = R.id.ivHome;
            ImageView home = b3.b_2.a(R.id.ivHome,rootView);
            if (home == null) {
                break missingId;
            }

            id = R.id.ivInformation;
            ImageView information = b3.b_2.a(R.id.ivInformation,rootView);
            if (information == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView more = b3.b_2.a(R.id.ivMore,rootView);
            if (more == null) {
                break missingId;
            }

            id = R.id.ivPremium;
            ImageView premium = b3.b_2.a(R.id.ivPremium,rootView);
            if (premium == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            ImageView settings = b3.b_2.a(R.id.ivSettings,rootView);
            if (settings == null) {
                break missingId;
            }

            // done is a HorizontalGradientTextView, so the tvDone view must be of that type as
            // well.
            id = R.id.tvDone;
            HorizontalGradientTextView done = b3.b_2.a(R.id.tvDone,rootView);
            if (done == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = b3.b_2.a(R.id.tvTitle,rootView);
            if (title == null) {
                break missingId;
            }

            // Argument order must match the constructor, since most parameters share the ImageView
            // type and a swap would still compile.
            return new ToolbarBinding((ConstraintLayout) rootView, back, delete, history, home,
                    information, more, premium, settings, done, title);
        }
        // id still holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
