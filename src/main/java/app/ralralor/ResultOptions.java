/*
 * Message class with a name string, two nested values (zbbe and zbmm) and three repeated fields.
 * All are set at declaration, so every instance starts with an empty name and non-null lists. The
 * runtime reaches it only through zbb, and its builder is a RunnableTask built through the
 * ImageProxyCloser overload.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbmm;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

import app.capture.ImageProxyCloser;

public final class ResultOptions extends zbuk implements zbvy {
    private static final ResultOptions DEFAULT_INSTANCE;
    private int bitField0_;
    private zbbe layoutOptions;
    private zbmm messageModel;
    private String name = "";
    /**
     * These initializers also run for the default instance inside the static block, since that
     * instance is built with new ResultOptions().
     */
    private zbut resizeMode = zbuk.zby();
    private zbut splitLayout = zbuk.zby();
    private zbut consumableInfo = zbuk.zby();

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                // Always 1, because this class keeps no stored flag.
                return (byte) 1;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ResultOptions();
            case 4:
                return new RunnableTask((ImageProxyCloser) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ResultOptions resultOptions = new ResultOptions();
        DEFAULT_INSTANCE = resultOptions;
        zbuk.zbD(ResultOptions.class, resultOptions);
    }

    public static ResultOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
