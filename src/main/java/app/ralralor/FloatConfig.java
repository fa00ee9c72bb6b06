/*
 * Message class holding a long tag and a float threshold, reached only through zbb and the shared
 * default instance. Its builder is the no-argument ModelWrapper, which is the overload bound to
 * FloatConfig.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class FloatConfig extends zbuk implements zbvy {
    private static final FloatConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private long tag;
    /**
     * This is a field initializer, so the default instance and every new FloatConfig from selector
     * 4 start at 0.5, not 0.
     */
    private float threshold = 0.5F;

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FloatConfig();
            case 4:
                return new ModelWrapper();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        FloatConfig config = new FloatConfig();
        DEFAULT_INSTANCE = config;
        zbuk.zbD(FloatConfig.class, config);
    }

    public static FloatConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
