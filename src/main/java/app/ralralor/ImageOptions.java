/*
 * Message class for image-handling options: boolean and float settings, a rotation number, an
 * Object-typed normalization field beside an int normalizationMethod, and three nested values. The
 * class does nothing by itself. The protobuf runtime calls zbb for the initialization flag, for
 * the schema array (which names the zbagf and zbcz classes), for new instances and for a
 * ModelWrapper builder.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbagf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbhg;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ImageOptions extends zbuk implements zbvy {
    private static final ImageOptions DEFAULT_INSTANCE;
    private boolean autoRotate;
    private int bitField0_;
    private boolean brightness;
    private boolean centerCrop;
    private float contrast;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private int rotation;
    private float vibrance;
    private Object normalization;
    private zbiy region;
    private zbhg filter;
    /**
     * Stays 2 until the default branch of zbb records 0 or 1; selector 1 returns whichever value
     * is stored.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts at -1, and nothing in this class writes it.
     */
    private int memoizedSerializedSize = -1;
    private int normalizationMethod = 0;
    private zbbq zIndex;

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", zbagf.class, "", "", "", "", "", "", "", "",
                        "", "", "", "", zbcz.class});
            case 3:
                return new ImageOptions();
            case 4:
                // The int overload of ModelWrapper is the one bound to ImageOptions; the 0 itself
                // is ignored.
                return new ModelWrapper(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // For example, zbb(2, x, null) gives 2 - 1 = 1, lands here, and stores 1 for any
                // non-null x and 0 for null.
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }

    static {
        ImageOptions imageOptions = new ImageOptions();
        DEFAULT_INSTANCE = imageOptions;
        zbuk.zbD(ImageOptions.class, imageOptions);
    }

    public static ImageOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
