/*
 * Listens for camera closure and, if the given ImageAnalysis still holds a SurfaceRequest, closes
 * it and clears the field so it is not closed twice.
 */
package app.callbacks

import android.util.Size
import app.mappers.ImageAnalysisConfig
import app.mappers.UseCaseListener

class AnalyzerCloseCallback(private val analyzer: ImageAnalysis, cameraId: String, config: ImageAnalysisConfig, attachedResolution: Size) : UseCaseListener.Callback {

    override fun onCameraClosed() {
        kotlin.jvm.internal.f0_2.m()
        val surface = analyzer.surface
        if (surface != null) {
            surface.close()
            analyzer.surface = null
        }
    }
}
