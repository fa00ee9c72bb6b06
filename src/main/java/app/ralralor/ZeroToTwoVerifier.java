/*
 * Accepts the closed range 0 to 2: zba(1) is true, while zba(3) and zba(-1) are false. Callers
 * share the stateless INSTANCE.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class ZeroToTwoVerifier implements zbuo {
    public static final ZeroToTwoVerifier INSTANCE;

    static {
        ZeroToTwoVerifier instance = new ZeroToTwoVerifier();
        INSTANCE = instance;
    }

    @Override
    public final boolean zba(int number) {
        boolean valid = number == 0 || number == 1 || number == 2;
        return valid;
    }
}
