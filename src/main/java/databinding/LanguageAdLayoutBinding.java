package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valledex.languagetranslator.R;

/**
 * Binding of ad_native_language, the native ad card of the language screen.
 */
public final class LanguageAdLayoutBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public LanguageAdLayoutBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the view is left unattached.
     */
    @NonNull
    public static LanguageAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ad_native_language, null, false));
    }

    /**
     * Throws NullPointerException naming the first required view that is missing; the cast at the
     * end throws ClassCastException unless the root is a CardView.
     */
    @NonNull
    public static LanguageAdLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.mediaView;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.tvAds;
            TextView tvAds = ViewBindings.findChildViewById(rootView, id);
            if (tvAds == null) {
                break missingId;
            }

            id = R.id.tvMessageAds;
            TextView tvMessageAds = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageAds == null) {
                break missingId;
            }

            id = R.id.tvOpenAds;
            TextView tvOpenAds = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenAds == null) {
                break missingId;
            }

            id = R.id.tvTitleAds;
            TextView tvTitleAds = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAds == null) {
                break missingId;
            }

            id = R.id.unifiedAdView;
            NativeAdView unifiedAdView = ViewBindings.findChildViewById(rootView, id);
            if (unifiedAdView == null) {
                break missingId;
            }

            return new LanguageAdLayoutBinding((CardView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
