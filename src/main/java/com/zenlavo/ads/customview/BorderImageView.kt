/*
 * Clips the image to a rounded rectangle whose corners come from styled attributes, either as one
 * shared radius or as four separate radii. The constructor reads the attributes, onMeasure
 * rebuilds the path from the measured size, and onDraw clips to that path before normal drawing.
 */
package com.zenlavo.ads.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.valledex.languagetranslator.R

class BorderImageView(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {

    /**
     * A negative value means no shared radius was given, so the four per-corner fields apply
     * instead.
     */
    private var radius: Float = -1f
    private var topLeftRadius = getDefaultCornerRadius()
    private var bottomLeftRadius = getDefaultCornerRadius()
    private var topRightRadius = getDefaultCornerRadius()
    private var bottomRightRadius = getDefaultCornerRadius()

    private val path = Path()
    private val rect = RectF()

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.CustomBorderImageView)
        try {
            val dimension = styledAttributes.getDimension(3, -1f)
            // Index 3 defaults to -1; when it is absent, the four corner dimensions are read, each
            // defaulting to 0, and any value of 0 or more becomes the shared radius.
            if (dimension < 0) {
                topLeftRadius = styledAttributes.getDimension(2, 0f)
                bottomLeftRadius = styledAttributes.getDimension(1, 0f)
                topRightRadius = styledAttributes.getDimension(4, 0f)
                bottomRightRadius = styledAttributes.getDimension(0, 0f)
            } else {
                radius = dimension
            }
        } finally {
            styledAttributes.recycle()
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight

        path.reset()
        rect.left = 0f
        rect.top = 0f
        rect.right = width.toFloat()
        rect.bottom = height.toFloat()

        if (radius < 0) {
            // Radii are x,y pairs in clockwise order from the top left; with top-left 10 and the
            // rest 0, only that corner is rounded.
            val radii = floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            )
            path.addRoundRect(rect, radii, Path.Direction.CW)
        } else {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        }


        // The path uses the measured sizes set by super.onMeasure.

        invalidate()
    }

    private fun getDefaultCornerRadius(): Float {
        // Always 0 because the factor is 0, whatever the density.
        return 0f * context.resources.displayMetrics.density
    }
}
