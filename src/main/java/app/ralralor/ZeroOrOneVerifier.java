/*
 * Stateless check accepting only 0 and 1: zba(1) is true, while zba(2) and zba(-1) are false.
 * Callers share one INSTANCE created at class load.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuo;

public final class ZeroOrOneVerifier implements zbuo {
    public static final ZeroOrOneVerifier INSTANCE;

    static {
        ZeroOrOneVerifier instance = new ZeroOrOneVerifier();
        INSTANCE = instance;
    }

    @Override
    public final boolean zba(int number) {
        boolean valid = number == 0 || number == 1;
        return valid;
    }
}
