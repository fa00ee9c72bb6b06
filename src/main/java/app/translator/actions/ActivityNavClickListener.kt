/*
 * Handles a click on a translator screen control, chosen by mode. Every mode first hides the
 * keyboard. Mode 0 then shows an interstitial through showInterstitialThen before running
 * VoiceTranslateClickAction. Mode 1 and any other value stop after hiding the keyboard.
 */
package app.translator.actions

import android.view.View
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity

class ActivityNavClickListener(
    private val translatorActivity: TranslatorActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                translatorActivity.hideKeyboard()
                translatorActivity.showInterstitialThen(false, translatorActivity.VoiceTranslateClickAction())
            }

            1 -> {
                translatorActivity.hideKeyboard()
            }

            else -> {
                translatorActivity.hideKeyboard()
            }

        }
    }
}
