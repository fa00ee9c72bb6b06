/*
 * Finds text under an accessibility node, picks one "$%$" segment and hands it to ViewUpdateTask
 * to translate and show in a floating overlay. The overlay TextView is inflated once, kept weakly
 * in the service's pendingTextView, and reused by later runs.
 */
package app.translate.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.service.AppAccessibilityService
import java.lang.ref.WeakReference

class DisplayTextTask(
    private val service: AppAccessibilityService,
    private val node: AccessibilityNodeInfo,
    private val depth: Int,
    private val limit: Int,
    private val windowManager: WindowManager,
    private val callback: (Boolean) -> Unit
) : Runnable {

    override fun run() {
        val nodeResult = AppAccessibilityService.findTextAt(node, depth, limit)
        val maxLengthText = nodeResult?.text
        // Segments are joined with "$%$"; prefer the second one when it is present and not empty
        val currentText = maxLengthText?.split("$%$")?.let { lst ->
            if (lst.size > 2) {
                if (lst[1] != "")
                    lst[1] else lst.last()
            } else
                lst.last()
        }
        val point: Point? = nodeResult?.point
        // With no node result or empty text, nothing is shown and the callback is not called.
        if (!currentText.isNullOrEmpty()) {
            // Reset hide timer
            service.hideTimer.cancel()
            service.hideTimer.start()
            if (service.pendingTextView == null) {
                val layoutInflater =
                    service.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val textView = layoutInflater.inflate(
                    R.layout.tv_translate,
                    null,
                    false
                ) as TextView
                // Held weakly: once the view is collected, get() returns null and ViewUpdateTask
                // does nothing.
                service.pendingTextView = WeakReference(textView)
                // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE is used below
                // that.
                val overlayType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else
                    WindowManager.LayoutParams.TYPE_PHONE
                val layoutParams = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    overlayType,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT

                )
                // Top-start gravity makes the x and y that ViewUpdateTask copies from the node
                // point offsets from the top-left corner.
                layoutParams.gravity = Gravity.TOP or Gravity.START
                // Stored on the view so that ViewUpdateTask can read them back and move the
                // overlay.
                service.pendingTextView?.get()?.layoutParams = layoutParams
                Handler(Looper.getMainLooper()).post {
                    windowManager.addView(textView, layoutParams)
                }
            }

            // Posted to the same main looper after the addView, so the view is attached before
            // this update runs.
            Handler(Looper.getMainLooper()).post(
                ViewUpdateTask(
                    service = service,
                    context = service,
                    sourceText = currentText,
                    callback = callback,
                    point = point,
                    windowManager = windowManager
                )
            )
        }
    }
}
