/*
 * Result message with seven object fields and a boolean, all left at Java defaults by the
 * constructor. The static block builds DEFAULT_INSTANCE once and registers it with zbuk. zbb
 * returns new builders as TextOptions through the ListHashHelper overload, which starts from that
 * default instance.
 */
package app.ralralor;

import util.ListHashHelper;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TextRecognitionResult extends zbuk implements zbvy {
    private static final TextRecognitionResult DEFAULT_INSTANCE;
    private int bitField0_;
    private FlagConfig confidence;
    private boolean enabled;
    private ItemList metadata;
    private ModelInfo model;
    private FloatConfig script;
    private ItemListHolder features;
    private LanguageHints info;
    private TextSize textSize;

    static {
        TextRecognitionResult defaultInstance = new TextRecognitionResult();
        DEFAULT_INSTANCE = defaultInstance;
        zbuk.zbD(TextRecognitionResult.class, defaultInstance);
    }

    public TextRecognitionResult() {
        // No field is assigned, so every object field is null and enabled is false until set, and
        // DEFAULT_INSTANCE shares that empty state.
        super();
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
                // Nine schema entries, none of them a class reference.
                objects = new Object[]{"", "", "", "", "", "", "", "", ""};
                return zbuk.zbA(TextRecognitionResult.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TextRecognitionResult();
            }
            case 4: {
                // The typed null selects the ListHashHelper overload, which passes
                // TextRecognitionResult.getDefaultInstance() to zbue.
                return new TextOptions((ListHashHelper) null);
            }
            case 5: {
                return TextRecognitionResult.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static TextRecognitionResult getDefaultInstance() {
        return TextRecognitionResult.DEFAULT_INSTANCE;
    }
}
