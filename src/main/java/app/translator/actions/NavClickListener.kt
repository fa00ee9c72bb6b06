/*
 * Routes a translator screen control to a destination chosen by mode. Mode 0 opens the camera
 * capture screen, 1 only hides the keyboard, 2 shows an interstitial before
 * FinishWithResultAction, and any other value opens the history screen. Screens are started
 * through startActivityWithAd rather than startActivity.
 */
package app.translator.actions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import app.support.showInterstitialThen
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.captureimage.CaptureActivity
import com.valledex.languagetranslator.ui.component.history.HistoryActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity

class NavClickListener(
    private val translatorActivity: TranslatorActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Without the CAMERA grant this click only asks for it, passing the activity as
                // the second argument, and CaptureActivity is not opened; a later click after
                // granting takes the else branch.
                if (ContextCompat.checkSelfPermission(
                        translatorActivity,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    translatorActivity.permissionManager.requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        translatorActivity
                    )
                } else {
                    translatorActivity.startActivityWithAd(
                        Intent(
                            translatorActivity,
                            CaptureActivity::class.java
                        )
                    )
                }
            }

            1 -> {
                translatorActivity.hideKeyboard()
            }

            2 -> {
                // The keyboard is hidden before the interstitial is requested.
                translatorActivity.hideKeyboard()
                translatorActivity.showInterstitialThen(false, translatorActivity.FinishWithResultAction())
            }

            else -> {
                // Every mode other than 0, 1 and 2 lands here, negative values included.
                translatorActivity.startActivityWithAd(Intent(translatorActivity, HistoryActivity::class.java))
            }
        }
    }
}
