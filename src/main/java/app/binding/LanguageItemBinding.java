/*
 * Binds an already inflated view whose root is a FrameLayout to one ImageView and one TextView.
 * bind does not inflate anything: it searches the descendants of the given root for the two ids
 * and returns a new binding when both exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valledex.languagetranslator.R;

public final class LanguageItemBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ImageView flagImage;
    @NonNull  public final TextView languageName;


    public LanguageItemBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView flagImage,
            @NonNull TextView languageName) {
        this.rootView = rootView;
        this.flagImage = flagImage;
        this.languageName = languageName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivFlag;
            ImageView flagImage = ViewBindings.findChildViewById(rootView, R.id.ivFlag);
            if (flagImage == null) {
                break missingId;
            }

            id = R.id.tvNameLanguage;
            TextView languageName = ViewBindings.findChildViewById(rootView, R.id.tvNameLanguage);
            if (languageName == null) {
                break missingId;
            }

            // The root passed to bind must be a FrameLayout. A view of another type can pass both
            // child lookups but then fails this cast with ClassCastException.
            return new LanguageItemBinding((FrameLayout) rootView, flagImage, languageName);
        }
        // If ivFlag is missing, tvNameLanguage is never looked up, so only the first gap is
        // reported per call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
