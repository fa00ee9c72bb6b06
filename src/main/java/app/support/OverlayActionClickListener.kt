/*
 * Stops chat translation from the overlay panel. A click sends a local broadcast flagged
 * is_stop_chat_translate and writes false through PrefsStore for enable_chat_translate and
 * is_right. Only when the controller holds an icon binding does it show the icon and take the
 * panel out of the window manager.
 */
package app.support

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.ButtonLayoutBinding

class OverlayActionClickListener(
    private val controller: OverlayController,
    private val panelBinding: ButtonLayoutBinding,
    private val windowManager: WindowManager) : View.OnClickListener {

    override fun onClick(view: View) {
        with(controller) {
            val localIntent = Intent("local_broadcast_receiver").apply {
                putExtra("is_stop_chat_translate", true)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
            val prefs = PrefsStore<Boolean>(context)
            prefs.write(false, "enable_chat_translate")
            prefs.write(false, "is_right")
            iconBinding?.run {
                root.show()
                val overlayRoot = this@OverlayActionClickListener.panelBinding.root
                // WindowManager.removeView throws for a view that is not attached, so a panel
                // already removed is skipped.
                if (overlayRoot.isAttachedToWindow) {
                    windowManager.removeView(overlayRoot)
                }
            }
        }
    }
}
