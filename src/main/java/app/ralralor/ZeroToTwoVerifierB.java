/*
 * Accepts 0, 1 and 2, and its INSTANCE sits at index 6 of the TextDetectorSettings schema array.
 * zba(2) is true and zba(3) is false.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class ZeroToTwoVerifierB implements zbuo {
    public static final ZeroToTwoVerifierB INSTANCE;

    static {
        ZeroToTwoVerifierB instance = new ZeroToTwoVerifierB();
        INSTANCE = instance;
    }

    @Override
    public final boolean zba(int number) {
        boolean valid = number == 0 || number == 1 || number == 2;
        return valid;
    }
}
