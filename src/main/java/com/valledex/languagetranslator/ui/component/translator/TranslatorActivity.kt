package com.valledex.languagetranslator.ui.component.translator

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityTranslatorBinding
import app.binding.LanguageBinding
import app.binding.LanguageItemBinding
import app.capture.Language
import app.model.LanguageSelect
import app.support.CustomToast
import app.support.PermissionCallback
import app.support.PermissionHelper
import app.support.PrefsStore
import app.support.TranslateLanguageUtils
import app.support.hide
import app.support.onTextChanged
import app.support.setTopMargin
import app.support.show
import app.support.showWordLockScreenDialog
import app.support.startActivityWithAd
import app.translator.actions.ActivityNavClickListener
import app.translator.actions.NavClickListener
import app.translator.actions.OfflineModeClickListener
import app.translator.actions.SpeechProgressListener
import app.translator.actions.SwapLanguageClickListener
import app.translator.actions.TranslatorActionClickListener
import app.translator.actions.TranslatorClickListener
import app.translator.actions.TranslatorMenuClickListener
import app.translator.actions.TranslatorViewModel
import app.translator.actions.saveLanguageHistory
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.captureimage.CaptureActivity
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.voicetranslate.VoiceTranslateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The text translator: two languages, the text to translate and its translation, speech for
 * both, copy, clear, and the menu (offline mode, word lock, favourites). It opens with a text to
 * translate when it is given one: a word-lock word ("data_word"), a photo's text
 * ("key_text_origin") or what the voice screen heard ("text_listening").
 */
class TranslatorActivity : BaseActivity(), PermissionCallback, TextToSpeech.OnInitListener {

    val binding: ActivityTranslatorBinding by lazy { ActivityTranslatorBinding.inflate(layoutInflater) }

    /** The offline-mode dialog's views, set when the dialog opens. */
    lateinit var languageBinding: LanguageBinding

    /** True while a picked language belongs to the offline-mode dialog, not to the screen. */
    var pendingLanguageSet = false

    /** Which language the picker is choosing: 1 the first, 2 the second. */
    var languageSide = 1

    var textToSpeech: TextToSpeech? = null
    var ttsInitStatus = TextToSpeech.ERROR
    val permissionManager = PermissionHelper(this)
    internal val viewModel: TranslatorViewModel by viewModels()

    val downloadModelLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleActivityResult(this, it) }

    /**
     * The voice screen's result: when it changed the languages, both are read again from the
     * preferences, and the text heard ("text_listening") is translated again with them.
     */
    val voiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data?.getBooleanExtra("is_change_data", false) == true) {
            loadLanguages()
            intent.getStringExtra("text_listening")?.let { listeningText ->
                binding.inputText.setText(listeningText)
                translateInput()
            }
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun setBackIconColor(topMargin: Int) {
        setTopMargin(topMargin, binding.toolbar.root)
    }

    override fun setupListeners() {
        with(binding) {
            toolbar.title.text = getString(R.string.translate)
            toolbar.ivMore.show()
            toolbar.history.show()
            toolbar.ivPremium.show()
            toolbar.ivBack.setOnClickListener(NavClickListener(this@TranslatorActivity, 2))
            toolbar.history.setOnClickListener(NavClickListener(this@TranslatorActivity, 3))
            toolbar.ivPremium.setOnClickListener(TranslatorActionClickListener(this@TranslatorActivity, 1))
            ivCamera.setOnClickListener(NavClickListener(this@TranslatorActivity, 0))
            itemFirstLanguage.root.setOnClickListener(TranslatorMenuClickListener(this@TranslatorActivity, this))
            tvFavorite.setOnClickListener(TranslatorMenuClickListener(this, this@TranslatorActivity))
            toolbar.ivMore.setOnClickListener(TranslatorClickListener(this@TranslatorActivity, this, 2))
            itemSecondLanguage.root.setOnClickListener(TranslatorClickListener(this@TranslatorActivity, this, 1))
            ivCopy.setOnClickListener(TranslatorClickListener(this, this@TranslatorActivity))
            ivSwap.setOnClickListener(SwapLanguageClickListener(this@TranslatorActivity, this, 2))
            ivSpeakInput.setOnClickListener(SwapLanguageClickListener(this@TranslatorActivity, this, 0))
            tvTranslate.setOnClickListener(SwapLanguageClickListener(this, this@TranslatorActivity))
            tvOfflineMode.setOnClickListener(OfflineModeClickListener(this@TranslatorActivity, this, 0))
            ivSpeakOutput.setOnClickListener(OfflineModeClickListener(this@TranslatorActivity, this, 1))
            tvWordLock.setOnClickListener(OfflineModeClickListener(this, this@TranslatorActivity, 2))
            ivClear.setOnClickListener(OfflineModeClickListener(this@TranslatorActivity, this, 3))
            ivVoice.setOnClickListener(ActivityNavClickListener(this@TranslatorActivity, 0))
            root.setOnClickListener(ActivityNavClickListener(this@TranslatorActivity, 1))
            // The text can be translated once there is some.
            inputText.onTextChanged { tvTranslate.isSelected = it.isNotBlank() }
            // While the text is pressed, the screen's parents leave the scrolling to it.
            inputText.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> scrollView.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP -> scrollView.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTextToSpeech()
        loadLanguages()
        val text = intent.getStringExtra("data_word")
            ?: intent.getStringExtra("key_text_origin")
            ?: intent.getStringExtra("text_listening")
        if (text != null) {
            binding.inputText.setText(text)
            translateInput()
        }
    }

    override fun onPause() {
        super.onPause()
        permissionManager.startTimer()
    }

    override fun onResume() {
        super.onResume()
        permissionManager.verifyPermissions()
    }

    override fun onDestroy() {
        textToSpeech?.shutdown()
        textToSpeech = null
        super.onDestroy()
    }

    fun initTextToSpeech() {
        textToSpeech = TextToSpeech(this, this).apply {
            setOnUtteranceProgressListener(SpeechProgressListener(this@TranslatorActivity, binding))
        }
    }

    override fun onInit(status: Int) {
        ttsInitStatus = status
    }

    /** Speaks in the language already set; the speak buttons go back to normal when it ends. */
    fun speakText(text: String) {
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translator")
    }

    fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /** Shows a language by name, with its flag. */
    fun setLanguageItem(item: LanguageItemBinding, languageName: String) {
        item.languageName.text = languageName
        val code = TranslateLanguageUtils.toLanguageCode(languageName)
        Language.entries.firstOrNull { it.getLanguageCode() == code }?.getLanguageFlagRes()
            ?.let { item.flagImage.setImageResource(it) }
    }

    fun saveLanguages(first: String, second: String) {
        getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
            .putString("language_select_one", first)
            .putString("language_select_two", second)
            .apply()
    }

    /**
     * The saved pair: the first defaults to the device's language (English when it has no name),
     * the second to English.
     */
    private fun loadLanguages() {
        val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val deviceLanguage = TranslateLanguageUtils.toLanguageName(Locale.getDefault().language) ?: "English"
        setLanguageItem(binding.itemFirstLanguage, prefs.getString("language_select_one", deviceLanguage) ?: deviceLanguage)
        setLanguageItem(binding.itemSecondLanguage, prefs.getString("language_select_two", "English") ?: "English")
    }

    /** Translates the input from the first language into the second, as the translate button does. */
    private fun translateInput() {
        binding.tvTranslate.isSelected = binding.inputText.text.isNotBlank()
        binding.tvTranslate.performClick()
    }

    /** Turns the word-lock screen on or off, after the user confirms. */
    fun setupWordLockToggle() {
        val prefsStore = PrefsStore<Boolean>(this)
        val isShown = prefsStore.read(false, "is_show_word_lock_screen") as Boolean
        showWordLockScreenDialog(this, isShown) {
            prefsStore.write(!isShown, "is_show_word_lock_screen")
        }
    }

    override fun onPermissionsGranted(permissions: Array<out String>?) {
        if (permissions.contentEquals(arrayOf(Manifest.permission.CAMERA))) {
            startActivityWithAd(Intent(this, CaptureActivity::class.java))
        }
        if (permissions.contentEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS))) {
            setupWordLockToggle()
        }
    }

    override fun onPermissionsDenied(permissions: Array<out String>?) {}

    /** Opens the voice screen; what it changes comes back through voiceLauncher. */
    inner class VoiceTranslateClickAction : () -> Unit {
        override fun invoke() {
            voiceLauncher.launch(Intent(this@TranslatorActivity, VoiceTranslateActivity::class.java))
        }
    }

    /** Closes the screen, telling the caller (Home) to read the languages again. */
    inner class FinishWithResultAction : () -> Unit {
        override fun invoke() {
            setResult(RESULT_OK, Intent().putExtra("is_change_data", true))
            finish()
        }
    }

    /** After the offline models are downloaded, just before Home opens again. */
    inner class DelayedRecreateAction : () -> Unit {
        override fun invoke() {
            CustomToast.ToastHelper.show(
                this@TranslatorActivity, getString(R.string.download_successfully), 1
            )
        }
    }

    /** A failed offline download: 1 is no internet, anything else a general error. */
    inner class ErrorToastHandler : (Int) -> Unit {
        override fun invoke(errorCode: Int) {
            CustomToast.ToastHelper.show(
                this@TranslatorActivity,
                getString(if (errorCode == 1) R.string.internet_is_not_connected else R.string.something_went_wrong),
                2
            )
        }
    }

    /** Opens the picker for the first language. */
    class DownloadFirstLanguageAction(
        private val activity: TranslatorActivity,
        private val binding: ActivityTranslatorBinding
    ) : () -> Unit {
        override fun invoke() {
            activity.pendingLanguageSet = false
            activity.downloadModelLauncher.launch(
                Intent(activity, DownloadModelActivity::class.java)
                    .putExtra("type_select_translate", 0)
                    .putExtra("sorted_language", binding.itemFirstLanguage.languageName.text)
            )
        }
    }

    /** Opens the picker for the second language. */
    class DownloadSecondLanguageAction(
        private val activity: TranslatorActivity,
        private val binding: ActivityTranslatorBinding
    ) : () -> Unit {
        override fun invoke() {
            activity.pendingLanguageSet = false
            activity.downloadModelLauncher.launch(
                Intent(activity, DownloadModelActivity::class.java)
                    .putExtra("type_select_translate", 1)
                    .putExtra("sorted_language", binding.itemSecondLanguage.languageName.text)
            )
        }
    }

    /** The translation back after a swap: it goes to the translation box. */
    class SetInputTextHandler(private val binding: ActivityTranslatorBinding) : (String) -> Unit {
        override fun invoke(text: String) {
            binding.outputText.setText(text)
        }
    }

    /** A translation of the input: shown, and kept in the history. */
    class TranslateInputHandler(
        private val binding: ActivityTranslatorBinding,
        private val activity: TranslatorActivity
    ) : (String) -> Unit {
        override fun invoke(text: String) {
            binding.outputText.setText(text)
            binding.pbTranslate.hide()
            val input = binding.inputText.text.toString()
            val targetCode = TranslateLanguageUtils.toLanguageCode(
                binding.itemSecondLanguage.languageName.text.toString()
            ) ?: ""
            activity.lifecycleScope.launch(Dispatchers.IO) {
                saveLanguageHistory(activity.viewModel, input, text, targetCode)
            }
        }
    }

    companion object {
        /**
         * The picker's answer: the language goes to the offline-mode dialog or to the screen's
         * side being chosen; on the screen it is saved and the text translated again.
         */
        @JvmStatic
        fun handleActivityResult(activity: TranslatorActivity, result: ActivityResult) {
            if (result.resultCode != RESULT_OK) return
            val data = result.data ?: return
            val language = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra("language_model", LanguageSelect::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<LanguageSelect>("language_model")
            } ?: return
            if (activity.pendingLanguageSet) {
                val dialogText = if (activity.languageSide == 1) {
                    activity.languageBinding.tvSourceLanguage
                } else {
                    activity.languageBinding.tvTargetLanguage
                }
                dialogText.text = language.displayName
                return
            }
            val binding = activity.binding
            val item = if (activity.languageSide == 1) binding.itemFirstLanguage else binding.itemSecondLanguage
            activity.setLanguageItem(item, language.displayName)
            activity.saveLanguages(
                binding.itemFirstLanguage.languageName.text.toString(),
                binding.itemSecondLanguage.languageName.text.toString()
            )
            if (binding.inputText.text.isNotBlank()) activity.translateInput()
        }
    }
}
