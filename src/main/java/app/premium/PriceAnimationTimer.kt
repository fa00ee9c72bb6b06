/*
 * Animates the subscribe button once per second for as long as the timer runs. Each tick plays a
 * horizontal then a vertical pulse to 110% and back, and moves the activity's selectedIndex one
 * step through a colour cycle applied as the button's background tint. Because the index is stored
 * on the activity, the cycle position is shared with it rather than held by the timer.
 */
package app.premium

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.widget.TextView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/**
 * Long.MAX_VALUE as the total makes the timer tick every 1000 ms with no practical end.
 */
class PriceAnimationTimer(private val instance: PremiumActivity) : CountDownTimer(Long.MAX_VALUE, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val textView: TextView = instance.binding.tvSubscribe
        val scaleXAnim =
            ObjectAnimator.ofFloat(
                textView,
                "scaleX",
                1f,
                1.1f,
                1f,
            )
        val scaleYAnim =
            ObjectAnimator.ofFloat(
                textView,
                "scaleY",
                1f,
                1.1f,
                1f,
            )

        val animatorSet =
            AnimatorSet().apply {
                playSequentially(scaleXAnim, scaleYAnim)
                // The duration applies to each child, so the X and Y pulses take one second
                // apiece.
                duration = 1000
            }
        animatorSet.start()

        // Cycles the background tint through five colours, one per tick
        when (instance.selectedIndex) {
            -1 -> {
                instance.selectedIndex = 0
            }
            0 -> {
                ViewCompat.setBackgroundTintList(
                    instance.binding.tvSubscribe,
                    ContextCompat.getColorStateList(instance, R.color.bright_green),
                )
                instance.selectedIndex = 1
            }
            1 -> {
                ViewCompat.setBackgroundTintList(
                    instance.binding.tvSubscribe,
                    ContextCompat.getColorStateList(instance, R.color.light_purple),
                )
                instance.selectedIndex = 2
            }
            2 -> {
                ViewCompat.setBackgroundTintList(
                    instance.binding.tvSubscribe,
                    ContextCompat.getColorStateList(instance, R.color.bright_pink),
                )
                instance.selectedIndex = 3
            }
            3 -> {
                ViewCompat.setBackgroundTintList(
                    instance.binding.tvSubscribe,
                    ContextCompat.getColorStateList(instance, R.color.medium_blue),
                )
                instance.selectedIndex = 4
            }
            4 -> {
                ViewCompat.setBackgroundTintList(
                    instance.binding.tvSubscribe,
                    ContextCompat.getColorStateList(instance, R.color.light_red),
                )
                // After light red the index wraps to 0, repeating green, purple, pink, blue, red;
                // a value outside -1..4 matches no branch and stops the cycle.
                instance.selectedIndex = 0
            }
        }
    }

    override fun onFinish() {
        cancel()
    }
}
