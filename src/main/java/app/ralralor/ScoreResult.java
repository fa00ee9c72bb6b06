/*
 * Message class with a long timestamp, a string field named memoizedHashCode and two repeated
 * fields, one of which holds ObjectProto elements according to the schema array. The constructor
 * fills the string and both lists, so none starts null. Its builder is the no-argument
 * ResultHolder, which binds to ScoreResult's default instance.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ScoreResult extends zbuk implements zbvy {
    private static final ScoreResult DEFAULT_INSTANCE;
    private int bitField0_;
    private zbut dimensions;
    private String memoizedHashCode;
    private long timestamp;
    private zbut views;

    public ScoreResult() {
        this.memoizedHashCode = "";
        this.dimensions = zbuk.zby();
        this.views = zbuk.zby();
    }

    @Override
    public final Object zbb(int i, Object arg0, Object arg1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuk.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ObjectProto.class, ""});
            case 3:
                return new ScoreResult();
            case 4:
                return new ResultHolder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Other selectors, such as 2, return null without touching any state.
                return null;
        }
    }

    static {
        ScoreResult scoreResult = new ScoreResult();
        DEFAULT_INSTANCE = scoreResult;
        zbuk.zbD(ScoreResult.class, scoreResult);
    }

    public static ScoreResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
