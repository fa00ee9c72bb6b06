/*
 * Message class with an int version, a language code string and a repeated list whose element
 * class, LanguageItem, is named in the schema array. It also offers reading: parseFrom turns bytes
 * into an instance through zbuk.zbu, passing the default instance, and three getters return the
 * stored fields. Its builder is ModelWrapper's LanguageHintBuilder overload.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

import java.util.List;

public final class LanguageHint extends zbuk implements zbvy {
    private static final LanguageHint DEFAULT_INSTANCE;
    private int bitField0_;
    private String languageCode;
    private zbut options;
    private int version;

    /**
     * Both fields are set here, so a fresh or default instance reports an empty string and an
     * empty list, not null.
     */
    public LanguageHint() {
        this.languageCode = "";
        this.options = zbuk.zby();
    }

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", LanguageItem.class});
            case 3:
                return new LanguageHint();
            case 4:
                return new ModelWrapper((LanguageHintBuilder) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        LanguageHint languageHint = new LanguageHint();
        DEFAULT_INSTANCE = languageHint;
        zbuk.zbD(LanguageHint.class, languageHint);
    }

    public static LanguageHint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Declares zbuw, so callers must handle it; the bytes and the registry go to zbu unchanged.
     */
    public static LanguageHint parseFrom(byte[] bytes, zbtu extensionRegistry) throws zbuw {
        return (LanguageHint) zbuk.zbu(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getLanguage() {
        return this.languageCode;
    }

    /**
     * Returns the stored list object itself, as a raw List, so callers see untyped elements.
     */
    public final List getResultsList() {
        return this.options;
    }


}
