/*
 * Message with one list field whose schema array names TextBlockProto. It has a single
 * DEFAULT_INSTANCE that the static block builds and registers with zbuk. zbb answers numbered
 * requests from the base class: a marker byte, the schema, new instances, a ResultHolder and the
 * default instance.
 */
package app.ralralor;

import app.mappers.RemoteModelSource;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class TextBlockList extends zbuk implements zbvy {
    private static final TextBlockList DEFAULT_INSTANCE;
    private zbut entries;

    static {
        TextBlockList defaultInstance = new TextBlockList();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs once at class load, after DEFAULT_INSTANCE is set, so zbuk is paired with the same
        // object that getDefaultInstance returns.
        zbuk.zbD(TextBlockList.class, defaultInstance);
    }

    public TextBlockList() {
        super();
        // Every instance, including the default one, starts with the list returned by zby.
        this.entries = zbuk.zby();
    }

    // Dispatches the generated message operations by method index.
    @Override
    public final Object zbb(int number, Object firstArg, Object secondArg) {
        Object[] objects;
        // Requests are numbered from 1. Number 1 lands in case 0 and returns byte 1, and number 3
        // builds the schema. Anything below 1 or above 6 falls to default and yields null.
        switch(number - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                objects = new Object[]{"", TextBlockProto.class};
                return zbuk.zbA(TextBlockList.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TextBlockList();
            }
            case 4: {
                // Request 5 gets a ResultHolder through its RemoteModelSource overload; the cast
                // null selects which constructor runs.
                return new ResultHolder((RemoteModelSource) null);
            }
            case 5: {
                return TextBlockList.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static TextBlockList getDefaultInstance() {
        return TextBlockList.DEFAULT_INSTANCE;
    }
}
