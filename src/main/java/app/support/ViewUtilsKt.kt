package app.support

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

fun getScreenWidth(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // On API 30+, the left and right system-bar insets are subtracted from the window bounds. For
    // example, 1080 with insets 0 and 126 gives 954.
    return if (Build.VERSION.SDK_INT >= 30) {
        val metrics: WindowMetrics = wm.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        metrics.bounds.width() - insets.left - insets.right
    } else {
        val size = Point()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getSize(size)
        size.x
    }
}

fun TextView.setDrawableStart(drawableRes: Int?) {
    // A null resource clears the start drawable.
    val drawable = drawableRes?.let { i.a_2.a(context, it) }
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun androidx.appcompat.app.c_2.setStatusBarLightMode() {
    val window = window
    val decorView = getWindow().decorView
    val sdk = Build.VERSION.SDK_INT
    (if (sdk >= 30) l1.w0(window) else if (sdk >= 26) l1.v0_2(window, decorView) else l1.u0_2(window, decorView))
        .Q(true)
}

fun View.setTopMargin(margin: Int) {
    // Throws ClassCastException unless the parent is a ConstraintLayout. Reassigning layoutParams
    // requests a new layout.
    val lp = layoutParams as ConstraintLayout.LayoutParams
    lp.topMargin = margin
    layoutParams = lp
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}
