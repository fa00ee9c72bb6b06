/*
 * Message class with one repeated field, entries, whose elements are ItemProto messages according
 * to the schema array. The constructor fills the field with zbuk.zby(), so it is never null. The
 * builder comes from ModelWrapper's AdSessionTracker overload, which is the one bound to
 * ItemListHolder's default instance.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ItemListHolder extends zbuk implements zbvy {
    private static final ItemListHolder DEFAULT_INSTANCE;
    private zbut entries;

    public ItemListHolder() {
        this.entries = zbuk.zby();
    }

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", ItemProto.class});
            case 3:
                return new ItemListHolder();
            case 4:
                // The cast decides which ModelWrapper overload runs, and so which message the
                // builder starts from.
                return new ModelWrapper((AdSessionTracker) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ItemListHolder itemListHolder = new ItemListHolder();
        DEFAULT_INSTANCE = itemListHolder;
        zbuk.zbD(ItemListHolder.class, itemListHolder);
    }

    public static ItemListHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
