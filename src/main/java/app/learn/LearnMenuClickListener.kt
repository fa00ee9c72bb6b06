/*
 * Opens one of two screens from the learn screen, both through startActivityWithAd: mode 0 goes to
 * the settings screen, and any other mode goes to the English idioms screen.
 */
package app.learn

import android.content.Intent
import android.view.View
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.englishidioms.EnglishIdiomsActivity
import com.valledex.languagetranslator.ui.component.learn.LearnActivity
import com.valledex.languagetranslator.ui.component.setting.SettingActivity

/**
 * The mode is fixed per instance, so each button gets its own listener.
 */
class LearnMenuClickListener(
    private val activity: LearnActivity,
    private val mode: Int
) :View.OnClickListener  {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.startActivityWithAd(Intent(activity, SettingActivity::class.java))
            }
            else -> {
                activity.startActivityWithAd(Intent(activity, EnglishIdiomsActivity::class.java))
            }
        }
    }
}
