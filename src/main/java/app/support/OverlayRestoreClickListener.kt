/*
 * Opens the overlay option panel in place of the clicked root. A click hides and removes the root
 * and resets the icon background. It then inflates dialog_option_over_screen, stores the binding
 * in the controller and adds it as a non-focusable overlay at the original y. Each of the five
 * buttons gets its own listener that shares the controller, the window manager and the original
 * layoutParams. If any required child view is missing, the panel is not added and a
 * NullPointerException names it.
 */
package app.support

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ButtonLayoutBinding
import app.downloadmodel.DialogClickListener
import com.valledex.languagetranslator.R

class OverlayRestoreClickListener(
    private val root: ConstraintLayout,
    private val controller: OverlayController,
    private val windowManager: WindowManager,
    private val layoutParams: WindowManager.LayoutParams) : View.OnClickListener {

    override fun onClick(view: View) {
        root.hide()
        controller.iconBinding?.image?.setBackgroundResource(R.drawable.bg_icon_translate_screen)
        // removeView throws if the root is not attached to this window manager.
        windowManager.removeView(root)

        // TYPE_APPLICATION_OVERLAY is required from API 26, and TYPE_SYSTEM_ALERT is used below
        // that. FLAG_NOT_FOCUSABLE keeps key input with the window underneath.
        val newParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
            (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE),
            PixelFormat.TRANSLUCENT
        )
        newParams.gravity = Gravity.START or Gravity.CENTER
        newParams.x = 0
        // Copying y from the icon's params puts the panel at the height where the icon sat.
        newParams.y = layoutParams.y
        // The width leaves a 17dp margin on each side. With a screen width of 1080 and density 3,
        // the width is 1080 - 102 = 978 and x is 51.
        newParams.width =
            getScreenWidth(controller.context) - (34 * controller.context.resources.displayMetrics.density).toInt()
        newParams.x = (17 * controller.context.resources.displayMetrics.density).toInt()

        with(controller) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_option_over_screen, null, false)
            // Children are checked in order: ivClose, tvEnter, tvLanguage, tvMove, tvStop.
            // missingId names the first one not found.
            var missingId = R.id.ivClose
            val closeView = ViewBindings.findChildViewById<ImageView>(dialogView, R.id.ivClose)
            if (closeView != null) {
                missingId = R.id.tvEnter
                val enterView = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvEnter)
                if (enterView != null) {
                    missingId = R.id.tvLanguage
                    val languageView = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvLanguage)
                    if (languageView != null) {
                        missingId = R.id.tvMove
                        val moveView = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvMove)
                        if (moveView != null) {
                            missingId = R.id.tvStop
                            val stopView = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tvStop)
                            if (stopView != null) {
                                val btnSheetBinding = ButtonLayoutBinding(
                                    dialogView as LinearLayout,
                                    closeView,
                                    enterView,
                                    languageView,
                                    moveView,
                                    stopView
                                )
                                // The binding is stored on the controller so that showIcon and
                                // OverlayActionClickListener can later remove this panel.
                                panelBinding = btnSheetBinding
                                // The move flag is reloaded from the is_move preference, which
                                // OverlayToggleClickListener writes. It defaults to false.
                                moveEnabled = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                                    .getBoolean("is_move", false)
                                panelBinding?.apply {
                                    windowManager.addView(root, newParams)
                                    // The button listeners get the original layoutParams, not
                                    // newParams, so whenever they restore the icon it returns with
                                    // the icon's own params.
                                    close.setOnClickListener(
                                        DialogClickListener(
                                            btnSheetBinding,
                                            controller,
                                            windowManager,
                                            layoutParams,
                                            2
                                        )
                                    )
                                    stop.setOnClickListener(
                                        OverlayActionClickListener(
                                            controller,
                                            this,
                                            windowManager
                                        )
                                    )
                                    enter.setOnClickListener(
                                        OverlayEnterClickListener(
                                            controller,
                                            windowManager,
                                            layoutParams
                                        )
                                    )
                                    language.setOnClickListener(
                                        OverlayLanguageClickListener(
                                            controller,
                                            windowManager,
                                            layoutParams
                                        )
                                    )
                                    move.setOnClickListener(
                                        OverlayToggleClickListener(
                                            controller,
                                            windowManager,
                                            layoutParams
                                        )
                                    )
                                }
                                // Skips the exception, which is thrown only when a child lookup
                                // failed.
                                return
                            }
                        }
                    }
                }
            }
            val resourceName = dialogView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
