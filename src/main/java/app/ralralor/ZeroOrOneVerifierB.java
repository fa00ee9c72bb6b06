/*
 * Applies the same rule as ZeroOrOneVerifier, accepting only 0 and 1: zba(0) is true and zba(2) is
 * false. The shared INSTANCE holds no state.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class ZeroOrOneVerifierB implements zbuo {
    public static final ZeroOrOneVerifierB INSTANCE;

    static {
        ZeroOrOneVerifierB instance = new ZeroOrOneVerifierB();
        INSTANCE = instance;
    }

    @Override
    public final boolean zba(int number) {
        boolean valid = number == 0 || number == 1;
        return valid;
    }
}
