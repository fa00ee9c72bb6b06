/*
 * Reacts to layout passes of a PreviewView, acting only when its size changed, not merely its
 * position.
 */
package app.core

import android.view.View
import androidx.camera.view.PreviewView
import kotlin.jvm.internal.f0_2

class PreviewLayoutListener(val preview: PreviewView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        layoutTag: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val sensor = right - left
        val state = bottom - top
        val oldSensor = oldRight - oldLeft
        val oldState = oldBottom - oldTop
        PreviewView.n
        // Widths and heights are compared, not edges, so a pure move such as left 0→10 with right
        // 100→110 keeps width 100 and skips preview.a().
        if (sensor != oldSensor || state != oldState) {
            preview.a()
            f0_2.m()
            preview.display
            preview.viewPort
        }
    }
}
