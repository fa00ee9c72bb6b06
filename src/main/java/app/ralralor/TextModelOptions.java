/*
 * Message with two list fields and an int version. Each instance starts both lists from zby, and
 * version starts at 0 because the constructor never sets it. zbb maps request numbers to the
 * marker byte, the schema, fresh instances, a ResultHolder and the DEFAULT_INSTANCE that the
 * static block builds and registers once.
 */
package app.ralralor;

import app.mappers.ModelLoader;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TextModelOptions extends zbuk implements zbvy {
    private static final TextModelOptions DEFAULT_INSTANCE;
    private int bitField0_;
    private zbut items;
    private zbut otherItems;
    /**
     * Not touched by the constructor, so a new instance and the default instance both read 0.
     */
    private int version;

    static {
        TextModelOptions defaultInstance = new TextModelOptions();
        DEFAULT_INSTANCE = defaultInstance;
        zbuk.zbD(TextModelOptions.class, defaultInstance);
    }

    public TextModelOptions() {
        super();
        this.items = zbuk.zby();
        this.otherItems = zbuk.zby();
    }

    // Dispatches the generated message operations by method index.
    @Override
    public final Object zbb(int number, Object firstArg, Object secondArg) {
        Object[] objects;
        switch(number - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                // Five schema entries, with zbiy.class at index 2.
                objects = new Object[]{"", "", zbiy.class, "", ""};
                return zbuk.zbA(TextModelOptions.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TextModelOptions();
            }
            case 4: {
                // A ResultHolder picked through its ModelLoader overload. TextBlockList reaches
                // the same class through the RemoteModelSource overload, so the cast alone decides
                // which constructor runs.
                return new ResultHolder((ModelLoader) null);
            }
            case 5: {
                return TextModelOptions.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static TextModelOptions getDefaultInstance() {
        return TextModelOptions.DEFAULT_INSTANCE;
    }
}
