/*
 * Inflates the settings layout and binds the toolbar and six TextView rows, each found through
 * required. Java evaluates the arguments left to right, so the root cast comes first, then the
 * toolbar lookup and bind, then tvLanguage through tvMoreApp. The first missing id stops
 * construction with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valledex.languagetranslator.R;

/**
 * Binding of activity_setting: the toolbar and the six setting rows; the native ad slot below them
 * is found by NativeAdHelper itself.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ToolbarBinding toolbar;
    @NonNull public final TextView tvLanguage;
    @NonNull public final TextView tvPolicy;
    @NonNull public final TextView tvRateUs;
    @NonNull public final TextView tvShareApp;
    @NonNull public final TextView tvFeedback;
    @NonNull public final TextView tvMoreApp;

    public ActivitySettingBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvLanguage, @NonNull TextView tvPolicy, @NonNull TextView tvRateUs,
            @NonNull TextView tvShareApp, @NonNull TextView tvFeedback, @NonNull TextView tvMoreApp) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvLanguage = tvLanguage;
        this.tvPolicy = tvPolicy;
        this.tvRateUs = tvRateUs;
        this.tvShareApp = tvShareApp;
        this.tvFeedback = tvFeedback;
        this.tvMoreApp = tvMoreApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_setting, null, false);
        // A root that is not a LinearLayout throws ClassCastException before any lookup.
        // ToolbarBinding.bind runs as soon as the toolbar is found, before the rows are checked.
        return new ActivitySettingBinding((LinearLayout) root, ToolbarBinding.bind(required(root, R.id.toolbar)),
                required(root, R.id.tvLanguage), required(root, R.id.tvPolicy), required(root, R.id.tvRateUs),
                required(root, R.id.tvShareApp), required(root, R.id.tvFeedback), required(root, R.id.tvMoreApp));
    }

    /** Fails the way generated bindings do, naming the missing view. */
    private static <T extends View> T required(View root, int id) {
        // T is inferred from the parameter the result fills, so a view of the wrong class passes
        // here and fails with ClassCastException at the call site instead.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Never null at this point, which is what the @NonNull fields rely on.
        return view;
    }
}
