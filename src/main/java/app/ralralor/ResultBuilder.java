/*
 * Builder over AdViewController messages: setResult and setLabel each call zbn() and then pass zba
 * and the argument's zbk() result to AdViewController's static setter. Both constructors start
 * from the same default instance.
 */
package app.ralralor;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbue;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

public final class ResultBuilder extends zbue implements zbvy {
    public ResultBuilder() {
        super(AdViewController.getDefaultInstance());
    }

    public final void setResult(ResultValue result) {
        zbn();
        AdViewController.setResult((AdViewController) zba, (ResultEntry) result.zbk());
    }

    public final void setLabel(LabelValue label) {
        zbn();
        AdViewController.setLabel((AdViewController) zba, (LabelEntry) label.zbk());
    }

    /**
     * The int is ignored, so this matches the no-argument constructor.
     */
    public ResultBuilder(int i) {
        super(AdViewController.getDefaultInstance());
    }

}
