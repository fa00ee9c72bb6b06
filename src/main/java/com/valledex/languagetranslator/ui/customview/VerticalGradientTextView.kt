/*
 * Paints text with a top-to-bottom gradient between two colors from styled attributes, or the
 * current text color when no attributes are given. The gradient spans the view's height, so it is
 * set on the paint again whenever the size changes.
 */
package com.valledex.languagetranslator.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.valledex.languagetranslator.R

class VerticalGradientTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    private var startColor: Int = 0
    private var endColor: Int = 0
    private var gradient: LinearGradient? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalGradientTextView, 0, 0)
            // An unset color falls back to the current text color, so with only one attribute
            // given, the other end of the gradient shows the plain text color.
            startColor = typedArray.getColor(1, currentTextColor)
            endColor = typedArray.getColor(0, currentTextColor)
            typedArray.recycle()
        } ?: run {
            startColor = currentTextColor
            endColor = currentTextColor
        }
        updateGradient()
    }

    private fun updateGradient() {
        gradient = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        paint.shader = gradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilds the gradient for the new height; the one built in init used a height of 0,
        // because layout had not happened yet.
        updateGradient()
    }
}
