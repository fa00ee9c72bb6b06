/*
 * Value check passed in DetectorConfig's schema array; any number outside the accepted range, such
 * as 3 or -1, gives false.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class LevelVerifier implements zbuo {
    public static final LevelVerifier INSTANCE = new LevelVerifier();

    // Accepts the enum numbers 0 to 2.
    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }

}
