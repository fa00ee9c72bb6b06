/*
 * Click handler for the home screen's feature tiles, where the id given at construction picks the
 * action. Id 0 opens the camera capture screen, but first asks for the camera permission through
 * the activity's permission helper if it is not granted. Id 1 and any other value hand the
 * translator or DorvoRix screen to the activity's own launch method. Every branch runs inside
 * apply on the host activity, so bare names resolve to its members.
 */
package app.ui.listeners

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import app.ads2.InterstitialUtil
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.captureimage.CaptureActivity
import com.valledex.languagetranslator.ui.component.dorvorix.DorvoRixActivity
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity

class HomeFeatureClickListener(
    private val activity: HomeActivity,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> activity.apply {

                val permission = Manifest.permission.CAMERA
                // When the permission is missing, only the request is made and the capture screen
                // is not opened on this click.
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    permissionHelper.requestPermissions(
                        arrayOf(permission),
                        this
                    )
                } else {

                    val intent = Intent(this, CaptureActivity::class.java)
                    if (InterstitialUtil.isInterstitialAvailable().not()) {
                        startActivity(intent)
                    } else {
                        startActivityWithAd(intent)
                    }
                }

            }

            1 -> activity.apply {
                launchActivity(TranslatorActivity::class.java)
            }

            else -> activity.apply {
                launchActivity(DorvoRixActivity::class.java)
            }
        }
    }

}
