/*
 * Message class for the protobuf runtime with no accessors of its own: everything goes through
 * zbb, which the runtime calls with a selector, and through one default instance built during
 * class initialization. It reports and records an initialization flag and supplies its schema
 * array, which carries LevelVerifier.INSTANCE. It also creates empty instances and a ModelWrapper
 * builder bound to this class's default instance.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbagf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbjb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

import util.ListHashHelper;

public final class DetectorConfig extends zbuk implements zbvy {
    private static final DetectorConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private zbjb bounds;
    private DetectorMetadata flags;
    /**
     * Starts at 2 and keeps that value until zbb's default branch stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private zbdy points;
    private zbagf size;
    private int version;

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", LevelVerifier.INSTANCE, "", ""});
            case 3:
                return new DetectorConfig();
            case 4:
                // The null cast selects the ModelWrapper(ListHashHelper) overload, which is the
                // one built on DetectorConfig's default instance.
                return new ModelWrapper((ListHashHelper) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        DetectorConfig detectorConfig = new DetectorConfig();
        DEFAULT_INSTANCE = detectorConfig;
        zbuk.zbD(DetectorConfig.class, detectorConfig);
    }

    public static DetectorConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
