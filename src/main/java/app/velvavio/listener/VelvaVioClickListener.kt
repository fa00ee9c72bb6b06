/*
 * Handles clicks on VelvaVio screen controls based on the action code. Action 0 shows the default
 * ad. Any other value opens TranslatorActivity through startActivityWithAd and passes the
 * activity's targetLanguage as the extra "key_text_origin".
 */
package app.velvavio.listener

import android.content.Intent
import android.view.View
import app.support.showDefaultAd
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.velvavio.VelvaVioActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity

class VelvaVioClickListener(
    private val activity: VelvaVioActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.showDefaultAd()
            }

            else -> {
                val intent = Intent(activity, TranslatorActivity::class.java)
                intent.putExtra("key_text_origin", activity.targetLanguage)
                activity.startActivityWithAd(intent)
            }
        }
    }
}
