package app.support

import android.content.Intent
import android.view.View
import android.view.WindowManager

/**
 * Enter action: swaps the panel back for the icon and opens the app as its launcher icon does.
 */
class OverlayEnterClickListener(
    private val controller: OverlayController,
    private val windowManager: WindowManager,
    private val newParams: WindowManager.LayoutParams) : View.OnClickListener {

    override fun onClick(view: View) {
        with(controller) {
            showIcon(newParams, windowManager)
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
