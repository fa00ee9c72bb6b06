/*
 * Message class with one repeated field, values, whose element class LoadError appears in the
 * schema array. The constructor sets the list with zbuk.zby(), so no instance holds null there.
 * New builders come from ModelWrapper's ConstantMapper overload, which binds to ListHolder's
 * default instance.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

import app.mappers.ConstantMapper;

public final class ListHolder extends zbuk implements zbvy {
    private static final ListHolder DEFAULT_INSTANCE;
    private zbut values;

    public ListHolder() {
        this.values = zbuk.zby();
    }

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", LoadError.class});
            case 3:
                return new ListHolder();
            case 4:
                return new ModelWrapper((ConstantMapper) null);
            case 5:
                return DEFAULT_INSTANCE;
            // Every other selector, including 2, does nothing and returns null, since this class
            // keeps no initialization flag.
            default:
                return null;
        }
    }

    static {
        ListHolder listHolder = new ListHolder();
        DEFAULT_INSTANCE = listHolder;
        zbuk.zbD(ListHolder.class, listHolder);
    }

    public static ListHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
