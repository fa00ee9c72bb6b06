/*
 * Paints text with a left-to-right gradient between two colors read once from styled attributes.
 * Each draw builds a new shader spanning the current width and sets it on the paint before the
 * normal text drawing.
 */
package com.valledex.languagetranslator.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.util.AttributeSet
import android.graphics.Shader

import androidx.appcompat.widget.AppCompatTextView

import com.valledex.languagetranslator.R

class HorizontalGradientTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var startColor = 0
    private var endColor = 0

    init {
        val typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalGradientTextView)
        startColor = typeArray.getColor(1, 0)
        // Index 1 supplies the start color and index 0 the end color; either one is 0 when unset.
        endColor = typeArray.getColor(0, 0)
        setTextColor(startColor)
        typeArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        paint.shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP
        )
        super.onDraw(canvas)
    }
}
