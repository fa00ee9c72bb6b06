/*
 * Runs one of three translator screen actions chosen by mode. Mode 0 copies the translated text to
 * the clipboard. Mode 1 marks the second language side and opens language download behind an
 * interstitial. Any other mode toggles the menu group. The two-argument constructor always builds
 * mode 0.
 */
package app.translator.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.binding.ActivityTranslatorBinding
import app.support.CustomToast
import app.support.hide
import app.support.showInterstitialThen
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity.DownloadSecondLanguageAction

class TranslatorClickListener(
    private val translatorActivity: TranslatorActivity,
    private val binding: ActivityTranslatorBinding,
    private val mode: Int
) : View.OnClickListener {

    constructor(binding: ActivityTranslatorBinding, translatorActivity: TranslatorActivity) : this(
        translatorActivity,
        binding,
        mode = 0
    )

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                binding.groupsMenu.hide()
                // Trimmed blank output shows a prompt toast and copies nothing; otherwise the
                // full, untrimmed output text goes to the clipboard.
                if (binding.outputText.text.trim().toString().isBlank()) {
                    CustomToast.ToastHelper.show(
                        translatorActivity,
                        translatorActivity.getString(R.string.please_enter_your_text),
                        3
                    )
                } else {
                    translatorActivity.hideKeyboard()
                    val clipboardManager =
                        translatorActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("", binding.outputText.text.toString())
                    clipboardManager.setPrimaryClip(clip)
                    // The success toast passes type 1, while the blank-text prompt above passes 3.
                    CustomToast.ToastHelper.show(
                        translatorActivity,
                        translatorActivity.getString(R.string.text_copied),
                        1
                    )
                }
            }

            1 -> {
                translatorActivity.hideKeyboard()
                // languageSide is set to 2 before the interstitial, so the value is already in
                // place when DownloadSecondLanguageAction runs.
                translatorActivity.languageSide = 2
                translatorActivity.showInterstitialThen(false, DownloadSecondLanguageAction(translatorActivity, binding))
            }

            else -> {
                translatorActivity.hideKeyboard()
                // GONE turns into VISIBLE, while VISIBLE or INVISIBLE turns into GONE.
                binding.groupsMenu.setVisibility(if (binding.groupsMenu.visibility != View.GONE) View.GONE else View.VISIBLE)
            }
        }
    }
}
