/*
 * Finishes a language pick by appending the source and target codes to the downloaded-models
 * preference string and clearing the shared downloading flag. It then asks the interstitial helper
 * for an ad whose close triggers GoHomeAction, which runs the loading callback, dismisses the
 * dialog and opens the home screen.
 */
package app.translator.actions

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ads2.InterstitialUtil
import app.binding.LanguageBinding
import app.support.AdClosedAction
import app.support.PrefsStore
import app.support.TranslateLanguageUtils
import app.support.TranslatorPrefSaver
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import kotlin.jvm.internal.Ref

internal class ShowInterstitialAdAction(
    private val binding: LanguageBinding,
    private val hostActivity: AppCompatActivity,
    private val isDownloading: Ref.BooleanRef,
    private val activity: TranslatorActivity,
    private val loadingDialog: () -> Unit,
    private val loadingHandler: AlertDialog
) : () -> Unit {
    override fun invoke() {
        // Both codes come from the labels shown right now, so the labels must hold the chosen
        // languages before this runs.
        val sourceLangCode = TranslateLanguageUtils.toLanguageCode(binding.tvSourceLanguage.text.toString())
        val targetLangCode = TranslateLanguageUtils.toLanguageCode(binding.tvTargetLanguage.text.toString())
        val prefsManager = PrefsStore<String>(hostActivity)
        // The stored value is only ever appended to. With "A" stored and codes en and fr it
        // becomes "A || en || fr", and a pair that was saved before is added again.
        val downloadedLanguages = prefsManager.read("", "model_downloaded_mlkit") as String
        prefsManager.write(
            downloadedLanguages + " || " + sourceLangCode + " || " + targetLangCode,
            "model_downloaded_mlkit"
        )
        // The flag is cleared before the ad is requested, so the download controls respond again
        // at once.
        isDownloading.element = false
        val goHomeAction = GoHomeAction(loadingDialog, loadingHandler, activity)
        val interstitialUtil = InterstitialUtil.getInstance()
        // The ad is shown when one may be (else none), and going home always follows its close.
        val adClosedListener = AdClosedAction(goHomeAction, 1)
        val prefSaver = TranslatorPrefSaver(activity)
        interstitialUtil.showInterstitialAdIfNeeded(activity, false, adClosedListener, prefSaver)
    }
}
