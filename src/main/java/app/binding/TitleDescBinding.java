package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * rootView is a TextView, which cannot hold children, so title is never nested under it.
 */
public final class TitleDescBinding implements b3.a_2 {
    @NonNull public final TextView rootView;
    @NonNull
    public final TextView title;


    /**
     * Both arguments are kept as given and never looked up here.
     */
    public TitleDescBinding(@NonNull TextView rootView,
                            @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
