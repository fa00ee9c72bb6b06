/*
 * Small helpers for screen width, status-bar style, view visibility, top margins, text watching
 * and click debouncing.
 */
package app.support

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat

fun getScreenWidth(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // From API 30 the width is the window bounds minus the left and right system-bar insets,
    // counted even while the bars are hidden; for example, bounds 2400 wide with a 126 px bar on
    // one side give 2274.
    return if (Build.VERSION.SDK_INT >= 30) {
        val metrics: WindowMetrics = wm.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        metrics.bounds.width() - insets.left - insets.right
    } else {
        // Older versions read the default display's size, and no insets are subtracted here.
        val size = Point()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getSize(size)
        size.x
    }
}

fun TextView.setDrawableStart(drawableRes: Int?) {
    // A null resource clears the start drawable.
    val drawable = drawableRes?.let { AppCompatResources.getDrawable(context, it) }
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun AppCompatActivity.setStatusBarLightMode() {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
}

fun View.setTopMargin(margin: Int) {
    // The cast throws unless the view's layout params are ConstraintLayout ones. Assigning
    // layoutParams back is what makes the new margin take effect.
    val lp = layoutParams as ConstraintLayout.LayoutParams
    lp.topMargin = margin
    layoutParams = lp
}

/** The screens' form: `setTopMargin(statusBarHeight, binding.toolbar.ivBack)`. */
fun setTopMargin(margin: Int, view: View) = view.setTopMargin(margin)

fun View.hide() {
    // GONE removes the view from layout, whereas makeInvisible keeps its space.
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Hidden system bars come back for a while on a swipe from the screen edge. */
@RequiresApi(Build.VERSION_CODES.R)
fun WindowInsetsController.showBarsBySwipe() {
    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

/** Hands the new text to [action] on every change. */
fun EditText.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence is passed on as an empty string.
            action(s?.toString() ?: "")
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

/** A click listener that ignores a second tap within 500 ms of the last one it ran. */
fun View.setOnSafeClick(action: () -> Unit) {
    // Each listener keeps its own lastClick, which starts at 0 so the first tap runs. Taps at
    // 1000, 1300 and 1600 ms run, skip and run, because 1600 is 600 ms after the last run.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500) {
            lastClick = now
            action()
        }
    }
}
