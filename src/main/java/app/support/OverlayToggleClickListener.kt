/*
 * Toggles move mode from the overlay panel. It swaps the panel back to the icon using the icon's
 * params and flips moveEnabled. It then stores the new value under is_move in app_prefs and sets
 * the icon background to bg_move or back to bg_icon_translate_screen.
 */
package app.support

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.valledex.languagetranslator.R

class OverlayToggleClickListener(
    private val controller: OverlayController,
    private val windowManager: WindowManager,
    private val newParams: WindowManager.LayoutParams) : View.OnClickListener {

    override fun onClick(view: View) {
        with(controller) {
            showIcon(newParams, windowManager)
            controller.moveEnabled = !controller.moveEnabled
            val sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("is_move", moveEnabled)
            // apply() writes asynchronously. The in-memory flag on the controller is what the
            // other listeners read right away.
            editor.apply()
            if (controller.moveEnabled) {
                iconBinding?.image?.setBackgroundResource(R.drawable.bg_move)
            } else {
                iconBinding?.image?.setBackgroundResource(R.drawable.bg_icon_translate_screen)
            }
        }
    }
}
