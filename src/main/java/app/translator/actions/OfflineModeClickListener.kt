/*
 * Handles four translator screen actions chosen by mode. Mode 0 builds and shows the offline-mode
 * dialog and wires each of its views to a listener that shares one download lock. Mode 1 toggles
 * speaking the translated text, and mode 2 asks for the notification permission before turning on
 * the word lock. Any other mode resets speech and clears both text fields. Every branch reads from
 * and writes to the TranslatorActivity it holds, so it must be created with the activity whose
 * binding it is given.
 */
package app.translator.actions

import android.Manifest
import android.content.Context
import android.os.Build
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ActivityTranslatorBinding
import app.binding.LanguageBinding
import app.downloadmodel.DialogClickListener
import app.renvenix.DialogDismissClickListener
import app.support.TranslateLanguageUtils
import app.support.hide
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import java.util.Locale
import kotlin.jvm.internal.Ref

class OfflineModeClickListener(
    private val translatorActivity: TranslatorActivity,
    private val binding: ActivityTranslatorBinding,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Secondary constructor taking the binding first; it only reorders its arguments into the
     * primary constructor and sets no defaults.
     */
    constructor(binding: ActivityTranslatorBinding, translatorActivity: TranslatorActivity, mode: Int) : this(
        translatorActivity,
        binding,
        mode
    )

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                binding.groupsMenu.hide()
                // The flag is set on the activity before the dialog is built, so it stays set
                // whether or not the user downloads or closes the dialog.
                translatorActivity.pendingLanguageSet = true
                // Both callbacks are inner-class instances tied to this activity; they are not run
                // here but handed to DownloadClickListener below.
                val recreateCallback = translatorActivity.DelayedRecreateAction()
                val showFailToast = translatorActivity.ErrorToastHandler()

                val inflater = LayoutInflater.from(translatorActivity)
                // Inflating with a null root means the layout's root attributes are not resolved
                // against a parent; the result becomes the dialog content.
                val dialogView = inflater.inflate(R.layout.dialog_offline_mode, null)
                // Every view of the dialog must be present; the first missing id is reported
                var missingId = R.id.ivClose
                // missingId moves ahead of each lookup, so the throw names the first absent view.
                // For example, if ivClose, ivReverse and llAnimDownload exist but tvDownload does
                // not, missingId is R.id.tvDownload when the block returns null. The result is
                // stored on the activity and read back below.
                translatorActivity.languageBinding = run bind@{
                    val ivClose = ViewBindings.findChildViewById<View>(dialogView, R.id.ivClose) as ImageView? ?: return@bind null
                    missingId = R.id.ivReverse
                    val ivReverse = ViewBindings.findChildViewById<View>(dialogView, R.id.ivReverse) as ImageView? ?: return@bind null
                    missingId = R.id.llAnimDownload
                    val llAnimDownload = ViewBindings.findChildViewById<View>(dialogView, R.id.llAnimDownload) as LinearLayout? ?: return@bind null
                    missingId = R.id.tvDownload
                    val tvDownload = ViewBindings.findChildViewById<View>(dialogView, R.id.tvDownload) as TextView? ?: return@bind null
                    missingId = R.id.tvMessage
                    // tvMessage and tvTitle are only checked for presence; they are not kept in
                    // LanguageBinding.
                    ViewBindings.findChildViewById<View>(dialogView, R.id.tvMessage) as TextView? ?: return@bind null
                    missingId = R.id.tvSourceLanguage
                    val tvSourceLanguage = ViewBindings.findChildViewById<View>(dialogView, R.id.tvSourceLanguage) as TextView? ?: return@bind null
                    missingId = R.id.tvTargetLanguage
                    val tvTargetLanguage = ViewBindings.findChildViewById<View>(dialogView, R.id.tvTargetLanguage) as TextView? ?: return@bind null
                    missingId = R.id.tvTitle
                    ViewBindings.findChildViewById<View>(dialogView, R.id.tvTitle) as TextView? ?: return@bind null
                    // The cast requires the dialog layout root to be a ConstraintLayout; any other
                    // root type throws ClassCastException.
                    LanguageBinding(
                        dialogView as ConstraintLayout,
                        ivClose,
                        ivReverse,
                        llAnimDownload,
                        tvDownload,
                        tvSourceLanguage,
                        tvTargetLanguage
                    )
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + dialogView.resources.getResourceName(missingId)
                )
                // A new BooleanRef starts false and is shared by the source, target and download
                // listeners, so a download started through one is visible to all of them.
                val languageSubmitLock = Ref.BooleanRef()
                val builder = AlertDialog.Builder(translatorActivity, R.style.DialogPermissionDorvoRix)
                val languageBinding = translatorActivity.languageBinding
                builder.setView(languageBinding.root)
                val dialog = builder.create()
                val sharePrefs = translatorActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                // The source side defaults to the name for the device language and falls back to
                // English when no name is found; stored choices under the two keys override both
                // defaults.
                val leftDefault = TranslateLanguageUtils.toLanguageName(Locale.getDefault().language) ?: "English"
                val leftText = sharePrefs.getString("language_select_one", leftDefault) ?: leftDefault
                val rightText = sharePrefs.getString("language_select_two", "English") ?: "English"
                // Back press and outside taps cannot close the dialog. ivClose is wired to close it.
                dialog.setCancelable(false)
                languageBinding.tvSourceLanguage.text = leftText
                languageBinding.tvTargetLanguage.text = rightText
                // Swapping changes only the two dialog labels and saves nothing to preferences.
                languageBinding.ivReverse.setOnClickListener {
                    val source = languageBinding.tvSourceLanguage.text
                    languageBinding.tvSourceLanguage.text = languageBinding.tvTargetLanguage.text
                    languageBinding.tvTargetLanguage.text = source
                }
                // The activity is passed twice, as both arguments that follow the lock.
                languageBinding.tvSourceLanguage.setOnClickListener(DialogClickListener(languageSubmitLock, translatorActivity, translatorActivity, languageBinding, 1))
                languageBinding.tvTargetLanguage.setOnClickListener(DownloadClickListener2(languageSubmitLock, translatorActivity, translatorActivity, languageBinding))
                // Closing goes through DialogDismissClickListener with mode 1.
                languageBinding.ivClose.setOnClickListener(DialogDismissClickListener(dialog, 1))
                // tvDownload starts the download. showFailToast and recreateCallback are handed over as its
                // failCallBack and callBack.
                languageBinding.tvDownload.setOnClickListener(
                    DownloadClickListener(
                        activity = translatorActivity,
                        failCallBack = showFailToast,
                        binding = languageBinding,
                        isDownloading = languageSubmitLock,
                        translatorActivity = translatorActivity,
                        callBack = recreateCallback,
                        dialog = dialog
                    )
                )
                // Each mode 0 click inflates and shows a new dialog.
                dialog.show()
            }

            1 -> {
                translatorActivity.hideKeyboard()
                // The toggle flips before the engine is checked, so with no engine the button
                // still changes state but nothing is spoken. setLanguage runs on every click,
                // including a deselecting one.
                binding.ivSpeakOutput.isSelected = !binding.ivSpeakOutput.isSelected
                translatorActivity.textToSpeech?.let { textToSpeech ->
                    val status = textToSpeech.setLanguage(
                        TranslateLanguageUtils.toLanguageCode(binding.itemSecondLanguage.languageName.text.toString())?.let { Locale(it) }
                    )

                    if (binding.ivSpeakOutput.isSelected) {
                        // When the engine did not initialise successfully, English is set and
                        // speech is still attempted.
                        if (translatorActivity.ttsInitStatus == TextToSpeech.SUCCESS) {
                            // If the language is not supported, fallback to English
                            if (status == TextToSpeech.LANG_MISSING_DATA || status == TextToSpeech.LANG_NOT_SUPPORTED) {
                                textToSpeech.setLanguage(Locale.US)
                                translatorActivity.speakText(binding.outputText.text.toString())
                            } else {
                                translatorActivity.speakText(binding.outputText.text.toString())
                            }
                        } else {
                            textToSpeech.setLanguage(Locale.US)
                            translatorActivity.speakText(binding.outputText.text.toString())
                        }
                    } else {
                        // Stop if button is deselected
                        textToSpeech.stop()
                    }
                }
            }

            2 -> {
                // The menu is hidden before the permission branch, so it closes whichever path is
                // taken.
                binding.groupsMenu.hide()
                // On Android 13+ the notification permission is requested first
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && !translatorActivity.permissionManager.hasPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                    )
                ) {
                    translatorActivity.permissionManager.requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        translatorActivity
                    )
                } else {
                    // Below Android 13, or once granted, the toggle runs at once; a click that
                    // only requests the permission does not run it.
                    translatorActivity.setupWordLockToggle()
                }
            }

            else -> {
                translatorActivity.hideKeyboard()
                // Shutdown TTS
                translatorActivity.textToSpeech?.apply {
                    stop()
                    shutdown()
                }
                // A shut-down engine speaks no more: a new one takes its place.
                translatorActivity.initTextToSpeech()
                // Both fields are cleared and both speak toggles are deselected, since any speech was just stopped.
                binding.inputText.text.clear()
                binding.outputText.text.clear()
                binding.ivSpeakInput.isSelected = false
                binding.ivSpeakOutput.isSelected = false
            }
        }
    }
}
