/*
 * Inflates the language row and builds its binding in one call, for use from a RecyclerView
 * adapter. inflate passes parent and attachToParent straight to the inflater, then finds the
 * download animation and the name text with required, which throws a NullPointerException naming
 * any absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.valledex.languagetranslator.R;

/** Binding of item_recycler_traslate_language, a row of the translation-language picker. */
public final class ItemRecyclerTraslateLanguageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final LottieAnimationView lavDownload;
    @NonNull public final TextView tvNameLanguage;

    public ItemRecyclerTraslateLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lavDownload, @NonNull TextView tvNameLanguage) {
        this.rootView = rootView;
        this.lavDownload = lavDownload;
        this.tvNameLanguage = tvNameLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerTraslateLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the XML layout parameters resolve against the list; RecyclerView
        // adapters normally pass attachToParent false and let the list add the row.
        View root = inflater.inflate(R.layout.item_recycler_traslate_language, parent, attachToParent);
        return new ItemRecyclerTraslateLanguageBinding((ConstraintLayout) root,
                required(root, R.id.lavDownload), required(root, R.id.tvNameLanguage));
    }

    private static <T extends View> T required(View root, int id) {
        // Generic, so one helper serves both field types; the cast to T happens at the caller's
        // argument, so lavDownload must really be a LottieAnimationView.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
