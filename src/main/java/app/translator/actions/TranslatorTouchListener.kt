/*
 * Routes touch events by a kind code to one of four handlers and casts the untyped target to the
 * type that kind expects. Kind 0 works on the translator binding's scroll view; the other kinds
 * pass the event to static helpers on the target's class.
 */
package app.translator.actions

import android.view.MotionEvent
import android.view.View
import app.binding.ActivityTranslatorBinding
import com.inmobi.ads.rendering.InMobiAdActivity
import com.inmobi.media.r3_2
import com.unity3d.ads.adplayer.AndroidWebViewContainer

internal class TranslatorTouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val binding = target as ActivityTranslatorBinding
                when (event.action) {
                    // While a finger is down, the scroll view is told not to steal the gesture, so
                    // the touched view can scroll its own content; ACTION_UP gives control back.
                    MotionEvent.ACTION_DOWN -> binding.scrollView.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP -> binding.scrollView.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false leaves the event to the view's own handling.
                false
            }
            // These kinds return the helper's result. A target of the wrong type for its kind
            // throws ClassCastException.
            1 -> InMobiAdActivity.c(target as InMobiAdActivity, view, event)
            2 -> r3_2.b(target as r3_2, view, event)
            else -> AndroidWebViewContainer.a(target as AndroidWebViewContainer, view, event)
        }
    }
}
