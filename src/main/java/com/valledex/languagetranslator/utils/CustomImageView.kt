/*
 * An image view that adds no behavior: its attribute constructor and performClick pass straight to
 * the superclass.
 */
package com.valledex.languagetranslator.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class CustomImageView : AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    // Not usable: always throws NullPointerException.
    constructor() : super(throw NullPointerException())

    /**
     * The lint check is suppressed, although the super call is made.
     */
    @SuppressLint("MissingSuperCall")
    override fun performClick(): Boolean {
        return super.performClick()
    }
}
