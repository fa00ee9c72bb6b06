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

/**
 * Binding of item_recycler_traslate_language_recent, a row of the picker's recent list, with
 * the check mark of the selected language.
 */
public final class ItemRecyclerTraslateLanguageRecentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final LottieAnimationView lavDownload;
    @NonNull
    public final TextView tvNameLanguage;

    public ItemRecyclerTraslateLanguageRecentBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView ivSelected, @NonNull LottieAnimationView lavDownload,
            @NonNull TextView tvNameLanguage) {
        this.root = root;
        this.ivSelected = ivSelected;
        this.lavDownload = lavDownload;
        this.tvNameLanguage = tvNameLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRecyclerTraslateLanguageRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_recycler_traslate_language_recent, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }
            id = R.id.lavDownload;
            LottieAnimationView lavDownload = ViewBindings.findChildViewById(rootView, id);
            if (lavDownload == null) {
                break missingId;
            }
            id = R.id.tvNameLanguage;
            TextView tvNameLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLanguage == null) {
                break missingId;
            }
            return new ItemRecyclerTraslateLanguageRecentBinding((ConstraintLayout) rootView, ivSelected,
                    lavDownload, tvNameLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
