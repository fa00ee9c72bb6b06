/*
 * Routes a touch by mode to one of three handlers, each casting target to the type it needs, so a
 * target of the wrong type for the mode throws ClassCastException. Modes 1 and above return
 * whatever the delegated d call returns.
 */
package app.translator.actions

import android.view.MotionEvent
import android.view.View
import app.binding.ActivityTranslatorBinding
import com.inmobi.ads.rendering.InMobiAdActivity
import com.inmobi.media.r3_2

class TouchDispatcher(val target: Any, val mode: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (mode) {
        0 -> { // keeps the ScrollView's parents from intercepting while it is pressed
            target as ActivityTranslatorBinding
            val sv = target.s
            when (event.action) {
                MotionEvent.ACTION_DOWN -> sv.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> sv.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event unconsumed, so the touched view still handles it.
            false
        }
        1 -> InMobiAdActivity.d(target as InMobiAdActivity, v, event)
        else -> r3_2.d(target as r3_2, v, event)
    }
}
