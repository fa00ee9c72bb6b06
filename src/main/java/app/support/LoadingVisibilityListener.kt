/*
 * Shows or hides the loading animation from a success flag: false calls show() unless the
 * animation is already VISIBLE, and true calls makeInvisible().
 */
package app.support

import android.view.View
import app.binding.AnimatedImageBinding

class LoadingVisibilityListener(private val binding: AnimatedImageBinding) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        binding.run {
            if (!isSuccess) {
                if (animation.visibility != View.VISIBLE) {
                    animation.show()
                }
            } else {
                animation.makeInvisible()
            }
        }
    }
}
