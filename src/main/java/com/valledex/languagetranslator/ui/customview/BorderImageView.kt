/*
 * Draws the image clipped to a rounded rectangle with an 8dp corner radius. onMeasure rebuilds the
 * clip path from the sizes in the measure specs, and onDraw applies that path around the normal
 * image drawing, so the clip always reflects the last measure pass.
 */
package com.valledex.languagetranslator.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class BorderImageView(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {
    /**
     * Converts 8dp to pixels; at density 2.0 this gives 16px.
     */
    private val borderRadius = 8f * context.resources.displayMetrics.density
    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        canvas.run {
            // Saving and restoring the canvas keeps the clip from affecting anything drawn after
            // this view.
            save()
            clipPath(clipPath)
            super.onDraw(this)
            restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        clipPath.reset()
        clipPath.addRoundRect(
            RectF(
                0f, 0f, width.toFloat(), height.toFloat()
            ),
            borderRadius, borderRadius, Path.Direction.CW
        )

        setMeasuredDimension(width, height)

        invalidate()
    }
}
