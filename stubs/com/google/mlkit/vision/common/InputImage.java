/* Stand-in for ML Kit vision (com.google.mlkit.vision.common, not served): an image to recognise, with its rotation. */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // Any multiple of 90 passes, 360 too; the library takes only 0 to 270.
        if (rotationDegrees % 90 != 0) throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180 or 270 degree are supported");
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() { return bitmap; }

    public int getRotationDegrees() { return rotationDegrees; }
}
