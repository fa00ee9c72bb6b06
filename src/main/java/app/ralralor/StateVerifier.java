/*
 * Value check with one shared INSTANCE; numbers below 0 or above 3, such as 4, give false.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class StateVerifier implements zbuo {
    public static final StateVerifier INSTANCE = new StateVerifier();

    // Accepts the enum numbers 0 to 3.
    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }

}
