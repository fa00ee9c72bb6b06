/*
 * Message with a list field and a string tag, typed against TextOptions as its builder. Request 5
 * to zbb returns new TextOptions(), and that constructor starts from this class's
 * DEFAULT_INSTANCE, so the two classes refer to each other. The static block builds that instance
 * once at class load and registers it with zbuk.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TextLanguageConfig extends zbuk<TextLanguageConfig, TextOptions> implements zbvy {
    private static final TextLanguageConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private zbut languages;
    private String languageTag;

    static {
        TextLanguageConfig defaultInstance = new TextLanguageConfig();
        DEFAULT_INSTANCE = defaultInstance;
        zbuk.zbD(TextLanguageConfig.class, defaultInstance);
    }

    public TextLanguageConfig() {
        super();
        this.languages = zbuk.zby();
        // The tag is non-null from construction, so the default instance also holds a string
        // rather than null.
        this.languageTag = "";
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
                // Four schema entries, with SimpleLabel.class at index 2.
                objects = new Object[]{"", "", SimpleLabel.class, ""};
                return zbuk.zbA(TextLanguageConfig.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TextLanguageConfig();
            }
            case 4: {
                // TextOptions() passes TextLanguageConfig.getDefaultInstance() to zbue, so every
                // new builder begins from this class's defaults.
                return new TextOptions();
            }
            case 5: {
                return TextLanguageConfig.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static TextLanguageConfig getDefaultInstance() {
        return TextLanguageConfig.DEFAULT_INSTANCE;
    }
}
