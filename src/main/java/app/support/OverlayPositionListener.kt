/*
 * Handles position reports from the overlay icon. When move mode is off and the accessibility
 * service is available, it schedules a DisplayTextTask for the active window's root node at a
 * point derived from the icon position. The point's x is viewX plus 20dp: with density 2.0 and
 * viewX 100, that gives 140. The point's y is half the usable screen height plus viewY plus
 * offsetY: with height 2000, viewY -300 and offsetY 0, that gives 700. The task also receives a
 * LoadingVisibilityListener for the icon's binding.
 */
package app.support

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import app.binding.AnimatedImageBinding
import app.global.AppGlobals
import app.translate.overlay.DisplayTextTask

class OverlayPositionListener(
    private val controller: OverlayController,
    private val binding: AnimatedImageBinding) : (Int, Int) -> Unit {

    override fun invoke(viewX: Int, viewY: Int) {
        with(controller) {
            if (!moveEnabled) {
                val service = AppGlobals.accessibilityService
                service?.let {
                    val touchX = (20 * controller.context.resources.displayMetrics.density + viewX).toInt()
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // From API 30 the system bar insets are subtracted from the window bounds.
                    // Older versions use the default display's size.
                    val screenHeight =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val metrics = wm.currentWindowMetrics
                            val vmStars = metrics.windowInsets
                                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                            metrics.bounds.height() - vmStars.top - vmStars.bottom
                        } else {
                            val display = wm.defaultDisplay
                            val point = Point()
                            display.getSize(point)
                            point.y
                        }
                    val originalBottomMargin: Int = screenHeight / 2 + viewY + offsetY
                    val onLoadingStateChanged = LoadingVisibilityListener(binding)
                    // A null root node means nothing is scheduled.
                    it.rootInActiveWindow?.apply {
                        val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val handler = service.handler
                        // Passing null clears every pending callback and message on the service
                        // handler, so only the latest position runs, 6 ms later.
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed(
                            DisplayTextTask(
                                service,
                                this,
                                touchX,
                                originalBottomMargin,
                                windowManager,
                                onLoadingStateChanged
                            ), 6)
                    }
                }
            }
        }
    }
}
