/*
 * Click handler for home-screen navigation targets, chosen by the flag given at construction. Flag
 * 0 hands the voice-translate screen to the activity's launch method. Flag 1 and every other value
 * build an explicit intent for settings or learn. That intent starts directly when no interstitial
 * is available, and otherwise goes through startActivityWithAd.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import app.ads2.InterstitialUtil
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.learn.LearnActivity
import com.valledex.languagetranslator.ui.component.setting.SettingActivity
import com.valledex.languagetranslator.ui.component.voicetranslate.VoiceTranslateActivity

class HomeNavClickListener(
    private val activity: HomeActivity,
    private val flag: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this@HomeNavClickListener.flag) {
            0 -> activity.apply {
                launchActivity(VoiceTranslateActivity::class.java)
            }

            1 -> activity.apply {
                val intent = Intent(this, SettingActivity::class.java)
                if (InterstitialUtil.isInterstitialAvailable().not()) {
                    startActivity(intent)
                } else {
                    startActivityWithAd(intent)
                }
            }

            else -> activity.apply {
                // Any flag other than 0 or 1, including negatives, lands here.
                val intent = Intent(this, LearnActivity::class.java)
                if (InterstitialUtil.isInterstitialAvailable().not()) {
                    startActivity(intent)
                } else {
                    startActivityWithAd(intent)
                }
            }
        }
    }
}
