/*
 * Holds an item_sound_language row's root ConstraintLayout and its title TextView, both passed in
 * already built; there is no inflate or bind, and getRoot hands the root back as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A clip of the sound board (item_sound_language). */
public final class SoundItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  public SoundItemBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
