/*
 * Handles taps on the target-language download control. It marks the activity as waiting for a
 * target-side language (side 2) and opens the download screen through OpenOtherDownloadAction once
 * the interstitial step finishes.
 */
package app.translator.actions

import android.view.View
import app.binding.LanguageBinding
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import kotlin.jvm.internal.Ref

internal class DownloadClickListener2(
    private val isDownloading: Ref.BooleanRef,
    private val activity: TranslatorActivity,
    private val hostActivity: TranslatorActivity,
    private val binding: LanguageBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Taps are ignored while the shared flag is set; DismissAndSelectAction and
        // ShowInterstitialAdAction are what clear it.
        if (!isDownloading.element) {
            activity.pendingLanguageSet = true
            activity.languageSide = 2
            hostActivity.showInterstitialThen(false, OpenOtherDownloadAction(activity, hostActivity, binding))
        }
    }
}
