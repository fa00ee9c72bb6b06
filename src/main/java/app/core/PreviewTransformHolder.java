/*
 * Observer that holds the preview transform given at construction; the static block builds a
 * PointF and keeps no reference to it.
 */
package app.core;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import app.callbacks.ObserverBase;

public final class PreviewTransformHolder extends ObserverBase {

    @NonNull
    public final androidx.camera.view.b_2 mTransform;

    static {
        new PointF(2.0f, 2.0f);
    }

    public PreviewTransformHolder(@NonNull androidx.camera.view.b_2 transform) {
        this.mTransform = transform;
    }
}
