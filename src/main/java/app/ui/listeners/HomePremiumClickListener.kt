/*
 * Click handler for two home-screen actions chosen by a construction flag. Flag 0 toggles the word
 * lock screen, but on Android 13 and later it first makes sure notifications may be posted. Any
 * other flag opens the premium screen with no ad check.
 */
package app.ui.listeners

import android.Manifest
import android.content.Intent
import android.view.View
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity

class HomePremiumClickListener(
    private val activity: HomeActivity,
    private val flag: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (this@HomePremiumClickListener.flag) {
            0 -> activity.apply {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // toggle at once.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    val permission = Manifest.permission.POST_NOTIFICATIONS
                    if (!permissionHelper.hasPermissions(
                            arrayOf(permission)
                        )
                    ) {
                        // Marks a toggle as waiting on the activity; this path requests the
                        // permission and does not toggle.
                        pendingWordLock = true
                        permissionHelper.requestPermissions(
                            arrayOf(permission),
                            this
                        )
                    } else {
                        toggleWordLockScreen()
                    }
                } else {
                    toggleWordLockScreen()
                }
            }

            else -> activity.apply {
                this.startActivity(Intent(this, PremiumActivity::class.java))
            }
        }
    }

}
