/*
 * Drags a floating overlay window and snaps it to a screen edge on release. Touch-down records the
 * window position and the raw touch point. A move more than 20 px from that point shifts the
 * window by the offset and reports its position through onTap after a short pause. On lift, a
 * touch that never moved that far is a click, while a drag calls onRelease; either way the window
 * is then pinned to the left or right edge. The prefs is_move and is_right are read on every event
 * and choose the snap rule.
 */
package app.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import app.binding.AnimatedImageBinding

import com.valledex.languagetranslator.R

import kotlin.math.abs

class FloatingDragTouchListener(
    private val context: Context,
    private val windowManager: WindowManager,
    private val overlayBinding: AnimatedImageBinding,
    private val onTap: (screenX: Int, screenY: Int) -> Unit,
    private val onRelease: (screenX: Int, screenY: Int) -> Unit
) : View.OnTouchListener {

    /**
     * Raw screen coordinates of the current touch-down; each move's offset is measured from here,
     * not from the previous move.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var isTapCandidate = true

    /**
     * Bound to the constructing thread's looper, so the listener must be created on a thread that
     * has one.
     */
    private val handler = Handler(Looper.myLooper()!!)

    private var startWindowX = 0
    private var startWindowY = 0

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val prefs = PrefsStore<Boolean>(context)
        val isMove = prefs.read(false, "is_move") as Boolean
        val isRight = prefs.read(false, "is_right") as Boolean

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startWindowX = (view.layoutParams as WindowManager.LayoutParams).x
                startWindowY = (view.layoutParams as WindowManager.LayoutParams).y
                touchDownX = event.rawX
                touchDownY = event.rawY
                isTapCandidate = true
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val params = view.layoutParams as WindowManager.LayoutParams
                val dx = event.rawX - touchDownX
                val dy = event.rawY - touchDownY

                // Example: down at rawX 100 and a move to 115 gives dx 15, so nothing changes; a
                // move to 125 gives dx 25, which ends the tap and places the window 25 px right of
                // its start.
                if (abs(dx) > 20 || abs(dy) > 20) {
                    isTapCandidate = false
                    if (!isMove) {
                        overlayBinding.image.setBackgroundResource(R.drawable.bg_icon_translate_screen)
                        overlayBinding.image.isSelected = true
                    }

                    params.x = startWindowX + dx.toInt()
                    params.y = startWindowY + dy.toInt()
                    windowManager.updateViewLayout(view, params)

                    // Drops any callback still pending, so onTap runs once, 16 ms after the latest
                    // qualifying move, rather than once per move.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({ onTap(params.x, params.y) }, 16L)
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                val params = view.layoutParams as WindowManager.LayoutParams
                if (isTapCandidate) {
                    view.performClick()
                } else {
                    onRelease(params.x, params.y)
                }
                if (isMove) {
                    // With is_move on, the nearer half decides the edge: on a 1080 px wide screen
                    // an x of 600 exceeds 540, so the window goes to x 1080.
                    if (params.x > getScreenWidth(context) / 2) {
                        params.x = getScreenWidth(context)
                        touchDownX = getScreenWidth(context).toFloat()
                    } else {
                        params.x = 0
                        touchDownX = 0f
                    }
                } else {
                    // Otherwise the is_right pref alone picks the edge, and the highlight set
                    // during the drag is cleared.
                    overlayBinding.image.isSelected = false
                    if (isRight) {
                        params.x = getScreenWidth(context)
                        touchDownX = getScreenWidth(context).toFloat()
                    } else {
                        params.x = 0
                        touchDownX = 0f
                    }
                }

                windowManager.updateViewLayout(view, params)
                return true
            }

            else -> return false
        }
    }
}
