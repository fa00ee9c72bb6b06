package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is a TextView, which cannot hold children, so description is never nested under it.
 */
public final class TitleDescBinding implements ViewBinding {
    @NonNull public final TextView rootView;
    @NonNull
    public final TextView description;


    /**
     * Both arguments are kept as given and never looked up here.
     */
    public TitleDescBinding(@NonNull TextView rootView,
                            @NonNull TextView description) {
        this.rootView = rootView;
        this.description = description;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }


}
