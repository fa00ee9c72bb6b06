/*
 * Accepts 0 and 2 but not 1: zba(2) is true, while zba(1) and zba(3) are false. The single
 * INSTANCE holds no state.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class ZeroOrTwoVerifier implements zbuo {
    public static final ZeroOrTwoVerifier INSTANCE;

    static {
        ZeroOrTwoVerifier instance = new ZeroOrTwoVerifier();
        INSTANCE = instance;
    }

    @Override
    public final boolean zba(int number) {
        boolean valid = number == 0 || number == 2;
        return valid;
    }
}
