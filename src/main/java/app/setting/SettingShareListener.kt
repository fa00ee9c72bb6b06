/*
 * Click handler for the settings screen with two actions. Action 0 shares this app's store page
 * address as plain text through the system chooser. Any other code opens the developer's store
 * page in a viewer app. Both starts are wrapped so that a missing handler shows a short error
 * toast instead of crashing.
 */
package app.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.setting.SettingActivity

class SettingShareListener(private val activity: SettingActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The shared address is built from activity.packageName, so it follows whatever
                // package id the app is built with.
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + activity.packageName
                )
                shareIntent.type = "text/plain"
                try {
                    // createChooser with a null title lets the system use its default title and
                    // asks the user to pick a target every time.
                    activity.startActivity(Intent.createChooser(shareIntent, null))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                // Same ActivityNotFoundException guard as the share branch, for devices with no
                // app able to open the page.
                try {
                    val appDeveloperStoreUrl =
                        "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(appDeveloperStoreUrl)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
