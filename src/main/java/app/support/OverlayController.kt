/*
 * Holds the shared state of the floating translate overlay: the icon and panel bindings, the drag
 * helper, the move and expanded flags, and a vertical offset that the other overlay listeners read
 * and write. Once started, hideTimer waits five seconds with empty ticks and then sets the icon
 * background to ic_hide, rotated 180 degrees when expanded. showIcon swaps the panel for the icon
 * in the window manager.
 */
package app.support

import android.content.Context
import android.os.CountDownTimer
import android.view.WindowManager
import app.binding.AnimatedImageBinding
import app.binding.ButtonLayoutBinding
import com.valledex.languagetranslator.R

class OverlayController(val context: Context) {
    var expanded = false
    var moveEnabled = false
    var iconBinding: AnimatedImageBinding? = null
    var panelBinding: ButtonLayoutBinding? = null
    var moveHelper: FloatingDragTouchListener? = null
    var offsetY = 0

    val hideTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            iconBinding?.image?.apply {
                if (expanded) {
                    setBackgroundResource(R.drawable.ic_hide)
                    rotation = 180f
                } else {
                    setBackgroundResource(R.drawable.ic_hide)
                }
            }
            cancel()
        }
    }

    /**
     * Does nothing unless both panelBinding and iconBinding are set. The panel is removed before
     * the icon is added with newParams.
     */
    fun showIcon(newParams: WindowManager.LayoutParams, windowManager: WindowManager) {
        panelBinding?.apply {
            val panelRoot = root
            panelRoot.hide()
            iconBinding?.apply {
                val iconRoot = root
                iconRoot.show()
                windowManager.removeView(panelRoot)
                windowManager.addView(iconRoot, newParams)
            }
        }
    }

}
