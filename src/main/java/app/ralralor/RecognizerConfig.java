/*
 * Message class with two zbiy values, a zbbk options value and a zbagf points value, handled
 * solely through the zbb dispatch. It keeps a stored initialization flag that starts at 2. Its
 * builder is ModelWrapper's HashHelper overload, which is bound to this class's default instance.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbagf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

import hashing.HashHelper;

public final class RecognizerConfig extends zbuk implements zbvy {
    private static final RecognizerConfig DEFAULT_INSTANCE;
    private zbiy box;
    private int bitField0_;
    private zbbk options;
    private zbagf points;
    private zbiy sizes;
    private byte memoizedIsInitialized = 2;

    // Dispatch used by the protobuf runtime: initialization state, schema, new instance, builder, default instance.
    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                // Boxed as a Byte; a fresh instance from selector 4 reports 2 again, because the
                // field initializer runs for each object.
                return memoizedIsInitialized;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new RecognizerConfig();
            case 4:
                return new ModelWrapper((HashHelper) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Selector 2 lands here (2 - 1 = 1): a non-null arg0 stores 1 and a null arg0
                // stores 0.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        RecognizerConfig recognizerConfig = new RecognizerConfig();
        DEFAULT_INSTANCE = recognizerConfig;
        zbuk.zbD(RecognizerConfig.class, recognizerConfig);
    }

    public static RecognizerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
