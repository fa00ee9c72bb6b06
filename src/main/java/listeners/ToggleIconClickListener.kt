package listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.valledex.languagetranslator.ui.component.velvavio.VelvaVioActivity

/**
 * The copy icon of the translated picture: copies the translated lines to the clipboard.
 */
class ToggleIconClickListener(
    private val activity: VelvaVioActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", activity.sourceText))
    }
}
