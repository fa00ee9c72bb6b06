package app.premium

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.widget.TextView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import app.capture.b_2
import l1.d0_2

class PriceAnimationTimer(private val instance: PremiumActivity) : CountDownTimer(Long.MAX_VALUE, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val textView: TextView = instance.getBinding().tvSubscribe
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
                duration = 1000
            }
        animatorSet.start()

        // Cycles the background tint through five colours, one per tick
        when (instance.colorIndex) {
            -1 -> {
                instance.colorIndex = 0
            }
            0 -> {
                d0_2.i_2.q(
                    instance.getBinding().tvSubscribe,
                    b_2.getColorStateList(instance, R.color.bright_green),
                )
                instance.colorIndex = 1
            }
            1 -> {
                d0_2.i_2.q(
                    instance.getBinding().tvSubscribe,
                    b_2.getColorStateList(instance, R.color.light_purple),
                )
                instance.colorIndex = 2
            }
            2 -> {
                d0_2.i_2.q(
                    instance.getBinding().tvSubscribe,
                    b_2.getColorStateList(instance, R.color.bright_pink),
                )
                instance.colorIndex = 3
            }
            3 -> {
                d0_2.i_2.q(
                    instance.getBinding().tvSubscribe,
                    b_2.getColorStateList(instance, R.color.medium_blue),
                )
                instance.colorIndex = 4
            }
            4 -> {
                d0_2.i_2.q(
                    instance.getBinding().tvSubscribe,
                    b_2.getColorStateList(instance, R.color.light_red),
                )
                instance.colorIndex = 0
            }
        }
    }

    override fun onFinish() {
        cancel()
    }
}
