/*
 * Holds one shared guideline color as an opaque RGB int.
 */
package app.crop;

import android.graphics.Color;

public final class CropColors {
    public static final int guidelineColor = Color.rgb(153, 51, 153);
}
