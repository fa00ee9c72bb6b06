/*
 * Message class with a string name (empty by default) and a boolean state, driven entirely through
 * zbb by the protobuf runtime; its builder is a ResultHolder created through the FlagMarker
 * overload, which binds to FlagConfig's default instance.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class FlagConfig extends zbuk implements zbvy {
    private static final FlagConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private String name;
    private boolean state;

    public FlagConfig() {
        this.name = "";
    }

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                // There is no stored initialization flag: selector 1 always answers 1, and the
                // default branch ignores arg0.
                return (byte) 1;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlagConfig();
            case 4:
                return new ResultHolder((FlagMarker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        FlagConfig config = new FlagConfig();
        DEFAULT_INSTANCE = config;
        zbuk.zbD(FlagConfig.class, config);
    }

    public static FlagConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
