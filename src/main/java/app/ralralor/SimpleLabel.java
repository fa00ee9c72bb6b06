/*
 * Small message class pairing an int index with a string label, reachable only through zbb and its
 * single default instance. The constructor sets label to an empty string, so a default instance
 * reads as index 0 with an empty label. Builders are RunnableTask objects from the int overload.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class SimpleLabel extends zbuk implements zbvy {
    private static final SimpleLabel DEFAULT_INSTANCE;
    private int bitField0_;
    private int index;
    private String label;

    public SimpleLabel() {
        this.label = "";
    }

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SimpleLabel();
            case 4:
                // The 0 only selects the overload.
                return new RunnableTask(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SimpleLabel simpleLabel = new SimpleLabel();
        DEFAULT_INSTANCE = simpleLabel;
        zbuk.zbD(SimpleLabel.class, simpleLabel);
    }

    public static SimpleLabel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
