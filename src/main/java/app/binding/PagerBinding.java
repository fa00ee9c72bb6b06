/*
 * Inflates the activity_word_lock layout and binds two TextViews and a ViewPager under its
 * ConstraintLayout root. inflate checks tvCalendar, tvTime and vpTheme in that order, passing the
 * current id variable to each lookup, and returns a binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valledex.languagetranslator.R;

public final class PagerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCalendar;
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ViewPager vpTheme;


    public PagerBinding(@NonNull ConstraintLayout rootView,
                        @NonNull TextView tvCalendar,
                        @NonNull TextView tvTime,
                        @NonNull ViewPager vpTheme) {
        this.rootView = rootView;
        this.tvCalendar = tvCalendar;
        this.tvTime = tvTime;
        this.vpTheme = vpTheme;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root is returned detached with unresolved layout parameters and
      // must be attached by the caller.
      View rootView = inflater.inflate(R.layout.activity_word_lock, null, false);
      int id;
      missingId: {
        id = R.id.tvCalendar;
        TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
        if (tvCalendar == null) {
          break missingId;
        }
        id = R.id.tvTime;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
          break missingId;
        }
        id = R.id.vpTheme;
        ViewPager vpTheme = ViewBindings.findChildViewById(rootView, id);
        if (vpTheme == null) {
          break missingId;
        }
        // The cast requires the layout root to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new PagerBinding((ConstraintLayout) rootView, tvCalendar, tvTime, vpTheme);
      }
      // Example: if tvTime is absent, id still holds R.id.tvTime when control leaves the block,
      // and getResourceName turns it into the full resource name used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
