/*
 * Animator listener that calls show on its view as soon as the animation starts, so the fade-in is
 * visible.
 */
package com.valledex.languagetranslator.ui.component.resulttranslate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import app.support.show

class FadeInListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.show()
    }
}
