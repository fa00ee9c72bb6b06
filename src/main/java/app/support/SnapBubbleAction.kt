/*
 * Runs when the floating bubble is released and restarts the hide timer. If moving is enabled, it
 * records which half of the screen the bubble ended in, saves that as is_right and turns moving
 * off. A second later it clears the image foreground, sets the container to half opacity and
 * resumes showdropshadow if one is set.
 */
package app.support

import android.os.Handler
import app.binding.AnimatedImageBinding
import com.valledex.languagetranslator.R

internal class SnapBubbleAction(
    private val state: OverlayController,
    private val binding: AnimatedImageBinding,
    private val prefs: PrefsStore<Boolean>
) : Function2<Int, Int, Unit> {

    override fun invoke(location: Int, age: Int) {
        val s = state

        s.hideTimer.cancel()
        s.hideTimer.start()

        binding.root.rotation = 0f

        if (s.moveEnabled) {
            binding.image.setBackgroundResource(R.drawable.bg_icon_translate_screen)

            val screenW = getScreenWidth(s.context)
            val center = screenW / 2
            // Example: on a 1080-pixel-wide screen center is 540, so location 600 gives isRight
            // true and 540 gives false.
            val isRight = location > center
            s.expanded = isRight
            prefs.write(isRight, "is_right")

            prefs.write(false, "is_move")
            s.moveEnabled = false
        }

        val rb = binding
        Handler().postDelayed({
            rb.image.foreground = null
            rb.container.alpha = 0.5f
            val cb = TranslatorNotificationDropShadow.showdropshadow
            if (cb != null) {
                cb.resume()
            }
        }, 1000)
    }
}
