package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for a ViewPager screen with two text views beside it.
 */
public final class PagerBinding implements b3.a_2 {
    @NonNull public final ConstraintLayout rootView;

    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    /**
     * androidx.viewpager ViewPager; nothing here sets an adapter or current page.
     */
    @NonNull
    public final ViewPager pager;


    public PagerBinding(@NonNull ConstraintLayout rootView,
                        @NonNull TextView textFirst,
                        @NonNull TextView textSecond,
                        @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


}
