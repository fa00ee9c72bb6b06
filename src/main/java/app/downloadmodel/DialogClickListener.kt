/*
 * Routes clicks from four screens through one View.OnClickListener. The primary constructor stores
 * four untyped slots plus a type code, and onClick casts each slot back to the class its branch
 * expects. Types 0 and 1 start a language download on the download and translator screens. Type 2
 * collapses a floating overlay into its icon. Every other type, including the 3 set by the
 * secondary constructor, drives the overlay-permission dialog. Callers must pair each type with
 * slots of the matching classes, because a mismatch fails only at click time with a
 * ClassCastException.
 */
package app.downloadmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ads2.RewardedAdManager
import app.ads2.RewardedFullScreenCallback
import app.binding.ButtonLayoutBinding
import app.binding.LanguageBinding
import app.binding.OverlayPermissionDialogBinding
import app.model.LanguageSelect
import app.support.OverlayController
import app.support.hide
import app.support.showInterstitialThen
import app.translator.actions.OpenEnglishDownloadAction
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import kotlin.jvm.internal.Ref
import remoteconfig.RemoteConfig

// Shared click listener; `type` selects which of the four actions runs.
class DialogClickListener(
    private val payload: Any,
    private val host: Any,
    private val extra: Any,
    private val callback: Any,
    private val type: Int
) : View.OnClickListener  {

    /**
     * Reorders its arguments into the slots the else branch reads: dialog becomes payload, binding
     * becomes host, context becomes extra, and the type is fixed at 3.
     */
    constructor(
        binding: OverlayPermissionDialogBinding,
        context: Context,
        dialog: AlertDialog,
        callBack: () -> Unit
    ) : this(dialog, binding, context, callBack, 3)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val dialog = payload as AlertDialog
                val activity = host as DownloadModelActivity
                val language = extra as LanguageSelect
                val callbackAnim = callback as (Boolean, Boolean) -> Unit
                dialog.dismiss()
                val adsManager = RewardedAdManager.InstanceHolder.INSTANCE
                // Both the limit-reached path and the ad path below reach the download through
                // this one listener.
                adsManager.listener = RewardedAdManager.RewardedAdListener {
                    activity.downloadLanguage(language, activity, callbackAnim)
                }
                // Compares a stored click count with a remote limit. For example, a stored 3
                // against a limit of 3 skips the ad and downloads at once, while a stored 2 shows
                // the ad first.
                if (activity.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).getInt(
                        "number_click_ads_to_limit",
                        0
                    ) >= RemoteConfig.getInstance().getLong("number_click_ads_to_limit")
                ) {
                    val listener = adsManager.listener
                    if (listener != null) {
                        listener.onRewardedAdClosed()
                    }
                } else {
                    val ad = adsManager.rewardedAd
                    if (ad != null) {
                        ad.setFullScreenContentCallback(RewardedFullScreenCallback(activity, adsManager))
                        val ad2 = adsManager.rewardedAd
                        if (ad2 != null) {
                            ad2.show(activity) { Log.d(RewardedAdManager.TAG, "Earn ${it.type} and ${it.amount}") }
                        }
                    } else {
                        // When no ad is loaded, this branch only requests one, and the listener is
                        // not invoked on this click.
                        Log.d(RewardedAdManager.TAG, "The rewarded ad wasn't ready yet.")
                        adsManager.loadRewardedAd(activity)
                    }
                }
            }
            1-> {
                val isDownloading = payload as Ref.BooleanRef
                val activity = host as TranslatorActivity
                val hostActivity = extra as AppCompatActivity
                val w = callback as LanguageBinding
                // While a download is in progress the click is ignored. Otherwise both flags are
                // set before the interstitial is shown and OpenEnglishDownloadAction runs.
                if (!isDownloading.element) {
                    activity.pendingLanguageSet = true
                    activity.languageSide = 1
                    hostActivity.showInterstitialThen(false, OpenEnglishDownloadAction(activity, hostActivity, w))
                }
            }
            2 -> {
                val root = (payload as ButtonLayoutBinding).root
                val overlay = host as OverlayController
                val manager = extra as WindowManager
                val params = callback as WindowManager.LayoutParams
                root.hide()
                val h1 = overlay.hideTimer as CountDownTimer
                // Cancelling before starting restarts the countdown from its full length instead
                // of leaving an earlier run going.
                h1.cancel()
                h1.start()
                overlay.showIcon(params, manager)
            }
            else -> {
                val b1 = host as OverlayPermissionDialogBinding
                val context = extra as Context
                val dialog = payload as AlertDialog
                val callBack = callback as () -> Unit
                // The settings screen opens only when the button shows the enable label and
                // overlays are still not allowed. In every other case the callback runs and the
                // dialog closes.
                if (b1.btnAction.text != context.getString(R.string.enable) ||
                    Settings.canDrawOverlays(context)
                ) {
                    callBack()
                    dialog.dismiss()
                } else {
                    // On this path the callback is not run. Only the broadcast, the settings
                    // screen for this package and the dismissal happen.
                    context.sendBroadcast(
                        Intent("send_requesting_permission")
                    )
                    context.startActivity(
                        Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:${context.packageName}")
                        )
                    )
                    dialog.dismiss()
                }
            }
        }
    }
}
