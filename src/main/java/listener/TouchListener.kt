package listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Keeps a switch from being dragged: moves are swallowed, so the switch changes only through its
 * click listener.
 */
class TouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean =
        event.actionMasked == MotionEvent.ACTION_MOVE
}
