package app.translator.actions

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.b_2
import app.ads2.InterstitialUtil
import app.binding.LanguageBinding
import app.support.AdClosedListener
import app.support.LanguageHelper
import app.support.PrefsStore
import app.support.TranslatorPrefSaver
import app.util.AdsChecker
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import kotlin.jvm.internal.Ref

internal class ShowInterstitialAdAction(
    private val binding: LanguageBinding,
    private val hostActivity: AppCompatActivity,
    private val isDownloading: Ref.BooleanRef,
    private val activity: TranslatorActivity,
    private val loadingDialog: () -> Unit,
    private val loadingHandler: b_2
) : () -> Unit {
    override fun invoke() {
        // Appends " || source || target" to the stored list, so the value grows on each call and
        // may repeat codes.
        val sourceLangCode = LanguageHelper.toLanguageCode(binding.sourceLanguageText.text.toString())
        val targetLangCode = LanguageHelper.toLanguageCode(binding.targetLanguageText.text.toString())
        val prefsManager = PrefsStore<String>(hostActivity)
        val downloadedLanguages = prefsManager.getData("", "model_downloaded_mlkit")
        prefsManager.putData(
            downloadedLanguages + " || " + sourceLangCode + " || " + targetLangCode,
            "model_downloaded_mlkit"
        )
        // Cleared before any ad shows, so the download click listeners accept taps again at once.
        isDownloading.element = false
        val goHomeAction = GoHomeAction(loadingDialog, loadingHandler, activity)
        val interstitialUtil = InterstitialUtil.getInstance()
        // Every path below ends in onAdClosed, so going home happens whether or not an ad is
        // shown.
        val adClosedListener = AdClosedListener(goHomeAction, 1)
        val prefSaver = TranslatorPrefSaver(activity)
        if (!AdsChecker.canShowAds(activity)) {
            adClosedListener.onAdClosed()
        } else {
            // The priority ad is preferred; the regular one is the fallback
            val priorityAd = interstitialUtil.priorityInterstitialAd
            val ad = priorityAd ?: interstitialUtil.interstitialAd
            // Callbacks are registered even when no ad is ready; the flag records whether the
            // priority ad was picked.
            interstitialUtil.setUpCallbacks(activity, false, ad, priorityAd != null, prefSaver)
            if (ad != null) {
                // Each shown ad resets the retry count, and the loading dialog stays up 500 ms
                // before the ad appears.
                interstitialUtil.retryCount = 0
                interstitialUtil.showLoadingDialog(activity)
                Handler(Looper.getMainLooper()).postDelayed(
                    { interstitialUtil.showInterstitial(activity, ad, adClosedListener) },
                    500L
                )
            } else {
                Log.d(InterstitialUtil.TAG, "InterstitialAd null")
                // With no ad ready, only empty slots are reloaded for later, then home opens
                // immediately.
                if (interstitialUtil.priorityInterstitialAd == null) {
                    interstitialUtil.loadPriorityInterstitial(activity)
                }
                if (interstitialUtil.interstitialAd == null) {
                    interstitialUtil.loadInterstitial(activity, false)
                }
                adClosedListener.onAdClosed()
            }
        }
    }
}
