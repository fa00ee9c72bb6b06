package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.valledex.languagetranslator.R;

/**
 * Binding of item_recycler_traslate_language, a row of the picker's all-languages list.
 */
public final class ItemRecyclerTraslateLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LottieAnimationView lavDownload;
    @NonNull
    public final TextView tvNameLanguage;

    public ItemRecyclerTraslateLanguageBinding(@NonNull ConstraintLayout root,
            @NonNull LottieAnimationView lavDownload, @NonNull TextView tvNameLanguage) {
        this.root = root;
        this.lavDownload = lavDownload;
        this.tvNameLanguage = tvNameLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRecyclerTraslateLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_recycler_traslate_language, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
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
            return new ItemRecyclerTraslateLanguageBinding((ConstraintLayout) rootView, lavDownload, tvNameLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
