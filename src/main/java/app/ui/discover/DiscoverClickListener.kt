/*
 * Click handler for the discover screen that opens another screen through startActivityWithAd,
 * choosing the target by the index given at construction.
 */
package app.ui.discover

import android.content.Intent
import android.view.View
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.discover.DiscoverActivity
import com.valledex.languagetranslator.ui.component.setting.SettingActivity
import com.valledex.languagetranslator.ui.component.translatepet.TranslatePetActivity

class DiscoverClickListener(
    val activity: DiscoverActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Index 0 opens the settings screen; any other index opens the pet translation screen.
        when (index) {
            0 -> {
                val j = DiscoverActivity.DEFAULT_INT
                activity.startActivityWithAd(Intent(activity, SettingActivity::class.java))
            }
            else -> {
                val j = DiscoverActivity.DEFAULT_INT
                activity.startActivityWithAd(Intent(activity, TranslatePetActivity::class.java))
            }
        }
    }
}
