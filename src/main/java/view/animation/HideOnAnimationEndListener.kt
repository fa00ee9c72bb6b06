/*
 * An animator listener that calls hide() on the given view once its animation ends, after the
 * default handling.
 */
package view.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.support.hide

class HideOnAnimationEndListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.hide()
    }
}
