package app.support

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity

/**
 * Language action: swaps the panel back for the icon and opens the picker for the language the
 * screen text is translated into ("language_select_two", which the picker saves).
 */
class OverlayLanguageClickListener(
    private val controller: OverlayController,
    private val windowManager: WindowManager,
    private val newParams: WindowManager.LayoutParams) : View.OnClickListener {

    override fun onClick(view: View) {
        with(controller) {
            showIcon(newParams, windowManager)
            val target = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getString("language_select_two", "English")
            context.startActivity(
                Intent(context, DownloadModelActivity::class.java)
                    .putExtra("type_select_translate", 1)
                    .putExtra("sorted_language", target)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
