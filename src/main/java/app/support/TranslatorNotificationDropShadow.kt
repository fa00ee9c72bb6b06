package app.support

import android.animation.Animator

/**
 * An animation paused while the bubble is handled, resumed once it has snapped to the edge. Nothing
 * in the app sets one, so the bubble's snap resumes nothing.
 */
object TranslatorNotificationDropShadow {
    var showdropshadow: Animator? = null
}
