/*
 * Runs the voice translation screen, where two TextViews hold a pair of language names and a mic
 * button starts platform speech recognition. The first phrase recognised is handed to
 * TranslatorActivity. Tapping a language opens the download-model screen, and its result is
 * written into the slot that selectedSlot names; that slot survives recreation through the saved
 * instance state. Each language change, including the swap button, is saved to the app_prefs
 * shared preferences, which onCreate reads back as the starting pair. The result launchers are
 * created as fields, so they exist before the activity starts.
 */
package com.valledex.languagetranslator.ui.component.voicetranslate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import adbinding.BannerAdBinding
import app.ads2.BannerAdManager
import base.BaseActivity
import app.binding.VoiceTranslateBinding
import com.valledex.languagetranslator.R
import com.bumptech.glide.Glide
import app.model.LanguageSelect
import app.support.TranslateLanguageUtils
import app.support.setTopMargin
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import java.util.Locale

class VoiceTranslateActivity: BaseActivity() {

    /**
     * Built on first access by inflating the layout and finding each child by ID. Lookups whose
     * result is dropped only check that the view is present, so a layout that lacks any of these
     * views fails here and names the missing ID's resource.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_voice_translate, null, false)

        // Looks up a required child view and fails the way generated view bindings do
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        BannerAdBinding.bind(requireChild<View>(R.id.bannerAd))
        val ivBack = requireChild<ImageView>(R.id.ivBack)
        val ivBackground = requireChild<ImageView>(R.id.ivBackground)
        val ivBgMicVoice = requireChild<ImageView>(R.id.ivBgMicVoice)
        requireChild<ImageView>(R.id.ivLanguage)
        requireChild<ImageView>(R.id.ivMicVoice)
        val ivReverse = requireChild<ImageView>(R.id.ivReverse)
        requireChild<ImageView>(R.id.ivVoiceTranslate)
        val tvFirst = requireChild<TextView>(R.id.tvFirst)
        requireChild<TextView>(R.id.tvListening)
        requireChild<TextView>(R.id.tvPress)
        requireChild<TextView>(R.id.tvRecord)
        val tvSecond = requireChild<TextView>(R.id.tvSecond)
        requireChild<TextView>(R.id.tvTitle)
        requireChild<TextView>(R.id.tvTranslate)
        VoiceTranslateBinding(
            view as ConstraintLayout,
            ivBack,
            ivBackground,
            ivBgMicVoice,
            ivReverse,
            tvFirst,
            tvSecond
        )
    }

    // 1 = first language slot, 2 = second language slot; ClickDispatcher(16) and
    // SwitchClickListener(17) set it too
    var selectedSlot = 1

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, as the result API requires. The first text recognised is translated: the
     * translator opens with it; no text gives a toast.
     */
    private val speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (results != null && !results.isEmpty()) {
                    val intent = Intent(this, TranslatorActivity::class.java)
                    intent.putExtra("text_listening", results[0])
                    intent.putExtra("start_voice", true)
                    startActivityWithAd(intent)
                    return@registerForActivityResult
                }
            }
        }
        // Reached when recognition was cancelled or returned no data, or when the result list was
        // absent or empty.
        Toast.makeText(this, getString(R.string.speech_recognition_was_not_successful), Toast.LENGTH_SHORT).show()
    }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK, result.data)
            }
        }
    }

    /**
     * Receives the language picked on the download-model screen and applies it to the slot that
     * selectedSlot recorded when the picker opened. Any value other than 1 or 2 drops the result,
     * and a non-OK result or a missing language extra changes nothing.
     */
    internal val downloadModelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                val language = if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableExtra("language_model", LanguageSelect::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<LanguageSelect>("language_model")
                }
                language?.let { selectedLanguage ->
                    when (selectedSlot) {
                        1 -> {
                            binding.tvFirst.text = selectedLanguage.displayName
                            saveLanguages(languageOne = selectedLanguage.displayName)
                        }
                        2 -> {
                            binding.tvSecond.text = selectedLanguage.displayName
                            saveLanguages(languageTwo = selectedLanguage.displayName)
                        }
                    }
                }
            }
        }
    }

    override fun setupListeners() {
        binding.run {
            ivBack.setOnClickListener {
                ResultFinisherAction(this@VoiceTranslateActivity).invoke()
            }
            ivBgMicVoice.setOnClickListener {
                try {
                    // launch throws ActivityNotFoundException when no app handles speech
                    // recognition, so the same failure toast is shown as for an unsuccessful
                    // result.
                    speechLauncher.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this@VoiceTranslateActivity, getString(R.string.speech_recognition_was_not_successful), Toast.LENGTH_SHORT).show()
                }
            }
            ivReverse.setOnClickListener {
                // Swaps the two names and saves both; for example, First=French and Second=English
                // becomes First=English and Second=French, both in the views and in the
                // preferences.
                val temp = tvFirst.text
                tvFirst.text = tvSecond.text
                tvSecond.text = temp
                saveLanguages(tvFirst.text.toString(), tvSecond.text.toString())
            }
            tvFirst.setOnClickListener {
                // selectedSlot must be set before launching, because the result callback reads it
                // to choose which TextView to update.
                selectedSlot = 1
                OpenFirstLanguageDownloadAction(this@VoiceTranslateActivity, this).invoke()
            }
            tvSecond.setOnClickListener {
                selectedSlot = 2
                OpenSecondLanguageDownloadAction(this@VoiceTranslateActivity, this).invoke()
            }
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    /**
     * Each non-null argument is written under its own key, and a null one leaves the stored value
     * alone; for example, saveLanguages(languageTwo = "German") updates only language_select_two.
     * apply() commits in memory at once and writes to disk in the background.
     */
    private fun saveLanguages(languageOne: String? = null, languageTwo: String? = null) {
        languageOne?.let { value ->
            val sharedPref = getSharedPreferences("app_prefs", MODE_PRIVATE)
            with(sharedPref.edit()) {
                putString("language_select_one", value)
                apply()
            }
        }
        languageTwo?.let { value ->
            val sharedPref = getSharedPreferences("app_prefs", MODE_PRIVATE)
            with(sharedPref.edit()) {
                putString("language_select_two", value)
                apply()
            }
        }
    }

    /**
     * Receives the status bar height and passes it to setTopMargin for the back button.
     */
    override fun setBackIconColor(statusBarHeight: Int) {
        binding.apply {
            setTopMargin(statusBarHeight, ivBack)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept so that a picker result arriving after recreation still reaches the slot that
        // opened the picker.
        outState.putInt("selected_slot", selectedSlot)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state, or no saved key, the field keeps its current value.
        selectedSlot = savedInstanceState?.getInt("selected_slot", selectedSlot) ?: selectedSlot

        val sharedPref = getSharedPreferences("app_prefs", MODE_PRIVATE)

        val systemLocale = Locale.getDefault().language
        // If toLanguageName finds no name for the device language code, the first slot falls back
        // to English.
        val systemLanguageName = TranslateLanguageUtils.toLanguageName(systemLocale) ?: "English"

        // Stored names take priority over the defaults: the first slot defaults to the device
        // language name and the second to English.
        val defaultLanguageOne = sharedPref.getString("language_select_one", systemLanguageName) ?: systemLanguageName
        val defaultLanguageTwo = sharedPref.getString("language_select_two", "English") ?: "English"

        binding.run {
            tvFirst.text = defaultLanguageOne
            tvSecond.text = defaultLanguageTwo

            Glide.with(this@VoiceTranslateActivity)
                .load(R.drawable.bg_voice_translate)
                .into(ivBackground)
        }

        // Requests the banner ad with the "bottom" placement once the slot texts are filled.
        BannerAdManager.instance.loadBanner(this@VoiceTranslateActivity, "bottom")
    }
}
