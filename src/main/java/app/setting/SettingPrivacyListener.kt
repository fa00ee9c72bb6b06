/*
 * Click handler for the settings screen with two actions: 0 opens the privacy policy page in a
 * viewer app, and any other code calls showDefaultAd on the activity.
 */
package app.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.support.showDefaultAd
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.setting.SettingActivity

class SettingPrivacyListener(private val activity: SettingActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://developer.example/privacy")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // When no installed app can view the page, startActivity throws
                    // ActivityNotFoundException; a short error toast is shown instead of letting
                    // the click crash the screen.
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> activity.showDefaultAd()
        }
    }
}
