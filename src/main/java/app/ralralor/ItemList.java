/*
 * Message class holding one repeated field, entries, whose element class DetectionParams is named
 * in the schema array. The constructor sets the list to zbuk.zby(), so every new instance, the
 * default one included, holds a list object rather than null. The builder returned for selector 5
 * is a ResultCountProto.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

import app.mappers.ConstantMapper;

public final class ItemList extends zbuk implements zbvy {
    private static final ItemList DEFAULT_INSTANCE;
    private zbut entries;

    public ItemList() {
        this.entries = zbuk.zby();
    }

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", DetectionParams.class});
            case 3:
                return new ItemList();
            case 4:
                // The null cast decides which ResultCountProto constructor runs.
                return new ResultCountProto((ConstantMapper) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        zbuk.zbD(ItemList.class, itemList);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
