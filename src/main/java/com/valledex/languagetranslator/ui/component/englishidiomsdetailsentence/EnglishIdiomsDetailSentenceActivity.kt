/*
 * Shows one entry's sentence in two chosen languages, one above the other, and reads either side
 * aloud with TextToSpeech. onCreate takes the entry and its position from the intent and restores
 * both language names from the "app_prefs" preferences, with English as the default. It writes
 * those names into the two language cards and then calls updateSentences. The card texts are the
 * shared state: updateSentences reads the languages back from them, and handleLanguageResult
 * rewrites one card, saves it and refreshes. The nested launcher classes open
 * DownloadModelActivity, and its result returns through languagePickerLauncher.
 */
package com.valledex.languagetranslator.ui.component.englishidiomsdetailsentence

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import app.binding.ActivityNewWordsDetailBinding
import app.click.ClickDispatcher
import app.support.TranslateLanguageUtils
import app.support.hide
import app.support.setTopMargin
import base.BaseActivity
import com.valledex.languagetranslator.R
import app.model.LanguageSelect
import app.model.NewWord
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import idiom.detail.click.IdiomViewModel
import idiom.detail.click.NextSentenceListener
import idiom.detail.click.SwapLanguageListener
import idiom.detail.click.TranslateClickListener
import java.util.Locale

class EnglishIdiomsDetailSentenceActivity : BaseActivity(), TextToSpeech.OnInitListener {

    /**
     * index is the position of the entry shown, and updateSentences reads both sentence lists at
     * this index.
     */
    val viewModel: IdiomViewModel by viewModels()
    /**
     * Inflated lazily on first use in setupContentView; the nested launcher classes are handed
     * this same binding so they can read the current card texts.
     */
    private val binding: ActivityNewWordsDetailBinding by lazy {
        ActivityNewWordsDetailBinding.inflate(layoutInflater)
    }

    /**
     * Each list is null while its card's language name has no code from TranslateLanguageUtils.
     */
    var srcSentences: List<String>? = null
    var targetSentences: List<String>? = null
    private var tts: TextToSpeech? = null
    /**
     * Stays ERROR until onInit reports, and while it is not SUCCESS speakText always speaks in US
     * English.
     */
    private var ttsInitStatus = TextToSpeech.ERROR
    /**
     * Chooses which side a picker result updates: 1 is the first card, 2 the second, and any other
     * value drops the result. It starts at 1.
     */
    var languageSide: Int = 1

    /**
     * While this is null, updateSentences changes nothing.
     */
    private var newWord: NewWord? = null

    // Receives the language picked in DownloadModelActivity
    val languagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            handleLanguageResult(activityResult)
        }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    /**
     * The value is applied as the back icon's top margin.
     */
    override fun setBackIconColor(value: Int) {
        setTopMargin(value, binding.toolbar.ivBack)
    }

    override fun setupListeners() {
        with(binding) {
            toolbar.ivBack.setOnClickListener {
                // Back returns RESULT_OK with an empty intent, while home only finishes, leaving
                // the caller the default result; home is hidden in onCreate anyway.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }

            toolbar.ivHome.setOnClickListener {
                finish()
            }

            val activity = this@EnglishIdiomsDetailSentenceActivity
            // The language cards open the picker after the interstitial; next and previous wrap
            // around; the volume icons speak each side in its language.
            itemFirstLanguage.root.setOnClickListener(SwapLanguageListener(activity, this))
            itemSecondLanguage.root.setOnClickListener(TranslateClickListener(activity, this, 0))
            tvNext.setOnClickListener(NextSentenceListener(activity, this, 0))
            tvPrev.setOnClickListener(ClickDispatcher(4, activity, this))
            ivReverse.setOnClickListener(SwapLanguageListener(this, activity))
            ivVolumeSrc.setOnClickListener(TranslateClickListener(activity, this, 1))
            ivVolumeTarget.setOnClickListener(NextSentenceListener(activity, this, 1))
        }
    }

    private fun handleLanguageResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val languageSelect: LanguageSelect? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activityResult.data?.getParcelableExtra(
                        "language_model", LanguageSelect::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    activityResult.data?.getParcelableExtra(
                        "language_model"
                    )
                }
            // A result without a "language_model" extra changes nothing.
            languageSelect?.let {
                val binding = this@EnglishIdiomsDetailSentenceActivity.binding

                when (languageSide) {
                    1 -> {
                        binding.itemFirstLanguage.root.text = it.displayName
                        // Passing null for the other side leaves its stored choice untouched.
                        saveLanguages(it.displayName, null)
                        binding.tvSrcWord.text = it.displayName

                        // Runs after the card text is set, because updateSentences takes the
                        // language from the card.
                        updateSentences()
                    }

                    2 -> {
                        binding.itemSecondLanguage.root.text = it.displayName
                        saveLanguages(null, it.displayName)
                        binding.tvTargetWord.text = it.displayName

                        updateSentences()
                    }
                }
            }
        }
    }

    /**
     * Each non-null argument is written to its own key with apply, which saves asynchronously. For
     * example, ("French", null) updates only the first key.
     */
    fun saveLanguages(languageSideOf: String?, languageSideTwo: String?) {
        if (languageSideOf != null) {
            val sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("language_select_one_learn", languageSideOf)
            editor.apply()
        }

        if (languageSideTwo != null) {
            val sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("language_select_two_learn", languageSideTwo)
            editor.apply()
        }
    }

    /**
     * Returns silently when no engine exists. Either way the language name goes through
     * TranslateLanguageUtils.toLanguageCode, and the setLanguage result is checked. If the engine
     * reports LANG_MISSING_DATA or LANG_NOT_SUPPORTED, or init has not succeeded, the text is
     * spoken in US English instead.
     */
    fun speakText(content: String, language: String) {
        val textToSpeech = tts ?: return

        val languageCode = TranslateLanguageUtils.toLanguageCode(language)
        val result = textToSpeech.setLanguage(languageCode?.let { Locale(it) })
        // Cuts off any speech in progress; QUEUE_FLUSH below also drops anything still queued.
        textToSpeech.stop()

        if (ttsInitStatus == TextToSpeech.SUCCESS) {
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                textToSpeech.language = Locale.US
                tts?.speak(content, TextToSpeech.QUEUE_FLUSH, null, "")
            } else {
                tts?.speak(content, TextToSpeech.QUEUE_FLUSH, null, "")
            }
        } else {
            textToSpeech.language = Locale.US
            tts?.speak(content, TextToSpeech.QUEUE_FLUSH, null, "")
        }
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps whatever orientation the screen has when the activity opens.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        newWord = intent.getSerializableExtra("new_word") as NewWord
        // With no position extra this is 0, so the first sentence of each list is shown.
        viewModel.index = intent.getIntExtra("position_word", DEFAULT_VALUE)

        // The engine reports asynchronously to onInit, so speaking before then takes the US
        // English fallback.
        tts = TextToSpeech(this, this)

        // Both reads go to the same preferences file, and a missing key yields "English".
        val sharedPreferencesTwo = getSharedPreferences("app_prefs", MODE_PRIVATE)
        val languageSideOne = sharedPreferencesTwo
            .getString(
                "language_select_one_learn",
                "English"
            ) ?: "English"
        val sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE)
        val languageSideTwo = sharedPreferences
            .getString(
                "language_select_two_learn",
                "English"
            ) ?: "English"
        with(binding) {
            with(toolbar) {
                title.text = getString(R.string.new_words)
                ivHome.hide()
            }

            // Must be set before updateSentences, which reads the languages back from these cards.
            itemFirstLanguage.root.text = languageSideOne
            itemSecondLanguage.root.text = languageSideTwo

            tvSrcWord.text = languageSideOne
            tvTargetWord.text = languageSideTwo
        }

        updateSentences()

        NativeAdHelper().loadNativeAd(
            this@EnglishIdiomsDetailSentenceActivity,
            null,
            "screen_detail_each_learn_idioms",
            EmptyCallback
        )
    }

    /**
     * Maps each card's name to a code and asks the view model for that language's sentences of
     * newWord. Each side then shows the sentence at viewModel.index. For example, with index 2
     * each view gets the third sentence of its list. A side whose name has no code gets a null
     * list and keeps its old text.
     */
    fun updateSentences() {
        newWord?.let {
            val languageSelect =
                TranslateLanguageUtils.toLanguageCode(binding.itemFirstLanguage.root.text.toString())
            srcSentences =
                languageSelect?.let { valueOfLanguage ->
                    viewModel.wordsForLanguage(
                        valueOfLanguage, it
                    )
                }

            val languageTarget =
                TranslateLanguageUtils
                    .toLanguageCode(binding.itemSecondLanguage.root.text.toString())
            targetSentences =
                languageTarget?.let { valueOfLanguage ->
                    viewModel.wordsForLanguage(
                        valueOfLanguage,
                        it
                    )
                }

            srcSentences?.let { sentence ->
                binding.tvSrc.text = sentence[viewModel.index]
            }

            targetSentences?.let { sentence ->
                binding.tvTarget.text = sentence[viewModel.index]
            }
        }
    }

    override fun onDestroy() {
        // The engine is stopped and shut down before super.onDestroy so its service connection is
        // released with the activity.
        tts?.let {
            it.stop()
            it.shutdown()
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        ttsInitStatus = status
    }

    // Opens the picker for the first language.
    class WordDownloadLaunchOne(
        private val activity: EnglishIdiomsDetailSentenceActivity,
        private val binding: ActivityNewWordsDetailBinding
    ) : () -> Unit {
        /**
         * Picker for the first side: type 0 plus the current first-card text. This does not set
         * languageSide, which alone decides the side the result updates.
         */
        override fun invoke() {
            activity.languagePickerLauncher.launch(
                Intent(activity, DownloadModelActivity::class.java).apply {
                    putExtra("type_select_translate", 0)
                    putExtra("is_learn_language", true)
                    putExtra("sorted_language", binding.itemFirstLanguage.root.text)
                }
            )
        }
    }

    // Opens the picker for the second language.
    class WordDownloadLaunchTwo(
        private val activity: EnglishIdiomsDetailSentenceActivity,
        private val binding: ActivityNewWordsDetailBinding
    ) : () -> Unit {
        /**
         * Same as the first-side launcher, but with type 1 and the second card's text.
         */
        override fun invoke() {
            activity.languagePickerLauncher.launch(
                Intent(activity, DownloadModelActivity::class.java).apply {
                    putExtra("type_select_translate", 1)
                    putExtra("is_learn_language", true)
                    putExtra("sorted_language", binding.itemSecondLanguage.root.text)
                }
            )
        }
    }

    companion object {
        /**
         * Fallback for a missing "position_word" extra.
         */
        const val DEFAULT_VALUE = 0
    }
}
