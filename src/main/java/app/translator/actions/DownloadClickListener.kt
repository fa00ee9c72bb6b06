/*
 * Starts a language model download from the offline-mode dialog when the device has a validated
 * internet connection. On click it checks connectivity and switches the dialog into its
 * downloading state. It then sets the shared isDownloading flag and passes both language names to
 * TranslateLanguageUtils.downloadModelLanguage, along with two action objects built from the
 * constructor arguments. Without a connection it only calls failCallBack with 1.
 */
package app.translator.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.LanguageBinding
import app.support.TranslateLanguageUtils
import app.support.hide
import app.support.show
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import kotlin.jvm.internal.Ref

class DownloadClickListener(
    val activity: AppCompatActivity,
    val failCallBack: (mode: Int) -> Unit,
    val binding: LanguageBinding,
    val isDownloading: Ref.BooleanRef,
    val translatorActivity: TranslatorActivity,
    val callBack: () -> Unit,
    val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // A connection counts only if the active network reports both INTERNET and VALIDATED; no
        // active network or missing capabilities yields false through the elvis.
        val hasInternet = connectivityManager.activeNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        } ?: false

        if (hasInternet) {
            // The animation replaces the download label, and the swap and close buttons are hidden
            // so neither can be pressed while downloading; ivClose is made INVISIBLE, which keeps
            // its layout space.
            binding.llAnimDownload.show()
            binding.tvDownload.hide()
            binding.ivReverse.hide()
            binding.ivClose.setVisibility(View.INVISIBLE)
            // isDownloading is a Ref shared with the other dialog listeners, so they see the flag
            // as soon as it is set here, before the download call starts.
            isDownloading.element = true
            // Language names are read from the dialog text views at click time, so a prior swap
            // through ivReverse decides which side is source and which is target.
            TranslateLanguageUtils.downloadModelLanguage(
                binding.tvSourceLanguage.text.toString(),
                binding.tvTargetLanguage.text.toString(),
                ShowInterstitialAdAction(
                    binding,
                    activity,
                    isDownloading,
                    translatorActivity,
                    callBack,
                    dialog
                ),
                DismissAndSelectAction(
                    dialog,
                    isDownloading,
                    failCallBack
                ),
                activity
            )
        } else {
            failCallBack.invoke(1)
        }
    }
}
