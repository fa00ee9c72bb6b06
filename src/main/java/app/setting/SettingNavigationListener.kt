/*
 * Click handler for the settings screen whose action code picks the target: 0 opens the language
 * screen through startActivityWithAd, and any other code shows the rating dialog.
 */
package app.setting

import android.content.Intent
import android.view.View
import app.support.RatingDialogs
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.language.LanguageActivity
import com.valledex.languagetranslator.ui.component.setting.SettingActivity

class SettingNavigationListener(private val activity: SettingActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> activity.startActivityWithAd(Intent(activity, LanguageActivity::class.java))

            else -> RatingDialogs.showRatingDialog(activity)
        }
    }
}
