/*
 * Shows one saved word in two user-chosen learning languages and lets the user change either
 * language through a picker screen. It also registers click handlers on the language cards, arrows
 * and volume icons. onCreate reads the word and starting index from the launching intent and
 * restores both language names from the "app_prefs" preferences into the views. refreshWords then
 * looks up word lists for whichever languages those views name. Picker results reach
 * handleDownloadResult, which updates the side named by selectingSide, saves it and refreshes, so
 * selectingSide must be set before a picker opens; one TextToSpeech engine lives from onCreate to
 * onDestroy.
 */
package com.valledex.languagetranslator.ui.component.newwordsdetailword

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.edit
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import base.BaseActivity
import app.binding.ActivityNewWordsDetailBinding
import app.model.LanguageSelect
import app.model.NewWord
import app.newwords2.ActionClickListener
import app.newwords2.CycleClickListener
import app.newwords2.DetailClickListener
import app.newwords2.NewWordsViewModel
import app.support.TranslateLanguageUtils
import app.support.setTopMargin
import app.support.show
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import java.util.Locale

class NewWordsDetailWordActivity : BaseActivity(), TextToSpeech.OnInitListener {

    /**
     * Created in onCreate with this activity as its init listener; while it is still null, speak
     * does nothing.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Holds the status passed to onInit; because it starts at ERROR, any speak call before the
     * engine reports success takes the US-English branch.
     */
    private var initStatus = TextToSpeech.ERROR
    // 1 = first (source) language is being picked, 2 = second (target) language
    var selectingSide: Int = 1
    /**
     * Word lists for the first and second language, rebuilt by refreshWords; a list stays null
     * when the displayed name has no language code.
     */
    var srcWords: List<String>? = null
    var targetWords: List<String>? = null
    /**
     * The word from the "new_word" extra; refreshWords does nothing while it is null.
     */
    private var newWord: NewWord? = null

    val viewModel: NewWordsViewModel by viewModels()

    val binding: ActivityNewWordsDetailBinding by lazy {
        ActivityNewWordsDetailBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires; both download actions launch through it and every result lands in
     * handleDownloadResult.
     */
    val downloadLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleDownloadResult)

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to whatever rotation it has now.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        val news = intent.getSerializableExtra("new_word") as NewWord
        newWord = news
        // Position shared through the view model and used to index both word lists; it is 0 when
        // the extra is absent.
        viewModel.cycleIndex = intent.getIntExtra("position_word", 0)

        textToSpeech = TextToSpeech(this, this)

        // Both names fall back to "English" when the key is missing, and the ?: also covers the
        // nullable return type.
        val languageSelectOne: String =
            getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString(
                "language_select_one_learn",
                "English"
            ) ?: "English"
        val languageSelectTo: String =
            getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString(
                "language_select_two_learn",
                "English"
            ) ?: "English"

        with(binding) {
            toolbar.title.text = getString(R.string.new_words)
            toolbar.ivHome.show()

            // refreshWords takes its languages from these view texts, so they must be set before
            // it runs at the end of this block.
            itemFirstLanguage.description.text = languageSelectOne
            itemSecondLanguage.description.text = languageSelectTo
            tvSrcWord.text = languageSelectOne
            tvTargetWord.text = languageSelectTo

            refreshWords()

            NativeAdHelper().loadNativeAd(
                this@NewWordsDetailWordActivity, null,
                "screen_detail_each_word", EmptyCallback
            )
        }
    }

    fun refreshWords() {
        newWord?.let {
            // Converts the shown name to a code; a name the utility cannot map leaves srcWords
            // null and tvSrc unchanged.
            val srcCode = TranslateLanguageUtils
                .toLanguageCode(binding.itemFirstLanguage.description.text.toString())
            srcWords = srcCode?.let { viewModel.getWordsByLanguage(it, newWord!!) }

            val targetCode = TranslateLanguageUtils
                .toLanguageCode(binding.itemSecondLanguage.description.text.toString())
            targetWords = targetCode?.let { viewModel.getWordsByLanguage(it, newWord!!) }

            // Both lists are read at the same cycleIndex, so the two text views show entries for
            // the same position.
            srcWords?.let { binding.tvSrc.text = it[viewModel.cycleIndex] }
            targetWords?.let { binding.tvTarget.text = it[viewModel.cycleIndex] }
        }
    }

    /**
     * A null argument is skipped, so a caller can update one side alone; the keys match those
     * onCreate reads, so a choice is restored the next time the screen opens.
     */
    fun saveLanguageSelection(
        learnLanguageOne: String?,
        learnLanguageTwo: String?
    ) {
        learnLanguageOne?.let {
            getSharedPreferences("app_prefs", Context.MODE_PRIVATE).apply {
                edit { putString("language_select_one_learn", it) }
            }
        }
        learnLanguageTwo?.let {
            getSharedPreferences("app_prefs", Context.MODE_PRIVATE).apply {
                edit { putString("language_select_two_learn", it) }
            }
        }
    }

    /**
     * Maps the language name to a Locale and stops any current utterance before speaking;
     * QUEUE_FLUSH then replaces whatever was queued.
     */
    fun speak(text: String, selectedLanguage: String) {
        textToSpeech?.let {
            val languageCode = TranslateLanguageUtils
                .toLanguageCode(selectedLanguage)
            val result =
                it.setLanguage(languageCode?.let { it1 -> Locale(it1) })
            it.stop()
            // With a ready engine, missing or unsupported language data switches to US English
            // instead of staying silent; any other setLanguage result speaks in the requested
            // language.
            if (initStatus == TextToSpeech.SUCCESS) {
                when (result) {
                    TextToSpeech.LANG_MISSING_DATA, TextToSpeech.LANG_NOT_SUPPORTED -> {
                        it.language = Locale.US
                        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
                    }
                    else -> {
                        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
                    }
                }
            } else {
                // Engine not ready: the text is still spoken, in US English whatever language was
                // asked for.
                it.language = Locale.US
                textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
            }
        }
    }

    /**
     * Stops speech and shuts the engine down before super so its resources are released with the
     * activity.
     */
    override fun onDestroy() {
        textToSpeech?.apply {
            stop()
            shutdown()
        }
        super.onDestroy()
    }

    override fun setupListeners() {
        binding.toolbar.ivBack.setOnClickListener {
            // Back reports RESULT_OK with an empty intent to the caller before finishing.
            val data = Intent()
            setResult(RESULT_OK, data)
            finish()
        }

        binding.toolbar.ivHome.setOnClickListener { navigateMainScreen() }

        // The language cards open the picker after the interstitial; next and previous wrap
        // around; the volume icons speak each side in its language.
        binding.itemFirstLanguage.description.setOnClickListener(DetailClickListener(this, binding))
        binding.itemSecondLanguage.description.setOnClickListener(ActionClickListener(this, binding, 0))
        binding.tvNext.setOnClickListener(CycleClickListener(this, binding, 0))
        binding.tvPrev.setOnClickListener(app.click.ActionClickListener(8, this, binding))
        binding.ivReverse.setOnClickListener(DetailClickListener(binding, this))
        binding.ivVolumeSrc.setOnClickListener(ActionClickListener(this, binding, 1))
        binding.ivVolumeTarget.setOnClickListener(CycleClickListener(this, binding, 1))
    }

    override fun observeViewModel() {}

    override fun setBackIconColor(topMargin: Int) {
        setTopMargin(topMargin, binding.toolbar.ivBack)
    }

    /**
     * Only records the status; speak checks it on each call.
     */
    override fun onInit(status: Int) {
        initStatus = status
    }

    private fun handleDownloadResult(result: ActivityResult) {
        // A cancelled pick, missing data or a missing "language_model" parcel leaves the screen
        // unchanged.
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                val languageModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra(
                        "language_model",
                        LanguageSelect::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<LanguageSelect>("language_model")
                }

                if (languageModel != null) {
                    with(binding) {
                        // Any selectingSide other than 1 or 2 ignores the result; the new name
                        // goes into the views before refreshWords because it reads the view text.
                        when (selectingSide) {
                            1 -> {
                                itemFirstLanguage.description.text = languageModel.displayName
                                tvSrcWord.text = languageModel.displayName
                                saveLanguageSelection(languageModel.displayName, null)
                                refreshWords()
                            }

                            2 -> {
                                itemSecondLanguage.description.text = languageModel.displayName
                                tvTargetWord.text = languageModel.displayName
                                saveLanguageSelection(null, languageModel.displayName)
                                refreshWords()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateMainScreen() {
        val intent =
            Intent(this@NewWordsDetailWordActivity, HomeActivity::class.java).apply {
                // CLEAR_TOP removes activities above an existing HomeActivity in the task instead
                // of stacking a new copy on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        // Passes the main fragment id as destination_id for HomeActivity to read.
        intent.putExtra("destination_id", R.id.mainFragment)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_anim_in, R.anim.slide_anim_down)
    }
}

// Opens the picker for the first language.
class SrcDownloadAction(
    private val activity: NewWordsDetailWordActivity,
    private val binding: ActivityNewWordsDetailBinding
) : () -> Unit {
    /**
     * Sends type 0 and the first card's current name as "sorted_language"; the result returns
     * through the activity's downloadLauncher.
     */
    override fun invoke() {
        activity.downloadLauncher.launch(
            Intent(activity, DownloadModelActivity::class.java).apply {
                putExtra("type_select_translate", 0)
                putExtra("sorted_language", binding.itemFirstLanguage.description.text)
                putExtra("is_learn_language", true)
            }
        )
    }
}

// Opens the picker for the second language.
class TargetDownloadAction(
    private val activity: NewWordsDetailWordActivity,
    private val binding: ActivityNewWordsDetailBinding
) : () -> Unit {
    /**
     * Mirrors the first-language action with type 1 and the second card's name;
     * handleDownloadResult chooses the side from selectingSide, not from this type value.
     */
    override fun invoke() {
        activity.downloadLauncher.launch(
            Intent(activity, DownloadModelActivity::class.java).apply {
                putExtra("type_select_translate", 1)
                putExtra("sorted_language", binding.itemSecondLanguage.description.text)
                putExtra("is_learn_language", true)
            }
        )
    }
}
