package com.valledex.languagetranslator.ui.component.newwordsdetail

import app.ads2.NativeAdHelper
import ads.NativeAdType
import adview.AdViewHelper
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import contracts.StartActivityContract
import databinding.ActivityNewWordDetailBinding
import app.binding.TitleDescBinding
import app.binding.ToolbarBinding
import listener.NewWordsListener
import app.model.LanguageSelect
import model.NewWord
import app.support.TranslateLanguageUtils
import utils.setTopMargin
import utils.show
import utils.showInterstitialThen
import views.ViewLookup
import app.words.WordListAdapter
import app.words.WordsViewModel

class NewWordDetailActivity : BaseActivity(), NewWordsListener {
    private var newWord: NewWord? = null
    private var firstTranslations: List<String>? = null
    private var secondTranslations: List<String>? = null

    private val viewModel: WordsViewModel by viewModels()

    // Binds the layout's views by id and fails with the name of the first missing one
    private val binding: ActivityNewWordDetailBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_new_word_detail, null, false)
        var missingId = R.id.itemFirstLanguage
        val firstView = ViewLookup.findChildViewById(R.id.itemFirstLanguage, view)
        if (firstView != null) {
            val firstText = firstView as TextView
            // One TextView fills both the title and description slots, so the clicked view is the
            // one showing the language name.
            val first = TitleDescBinding(firstText, firstText)
            missingId = R.id.itemSecondLanguage
            val secondView = ViewLookup.findChildViewById(R.id.itemSecondLanguage, view)
            if (secondView != null) {
                val secondText = secondView as TextView
                val second = TitleDescBinding(secondText, secondText)
                missingId = R.id.ivReverse
                val icon = ViewLookup.findChildViewById(R.id.ivReverse, view) as ImageView?
                if (icon != null) {
                    missingId = R.id.nativeAds
                    val nativeAdsView = ViewLookup.findChildViewById(R.id.nativeAds, view)
                    if (nativeAdsView != null) {
                        AdViewHelper.bind(nativeAdsView)
                        missingId = R.id.rcvWordDetails
                        val list = ViewLookup.findChildViewById(R.id.rcvWordDetails, view) as RecyclerView?
                        if (list != null) {
                            missingId = R.id.toolbar
                            val toolbarView = ViewLookup.findChildViewById(R.id.toolbar, view)
                            if (toolbarView != null) {
                                val toolbar = ToolbarBinding.bind(toolbarView)
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                return@lazy ActivityNewWordDetailBinding(view as ConstraintLayout, first, second, icon, list, toolbar)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // 1 = first language, 2 = second language
    private var selectedLanguageSlot = 1

    override fun setupContentView() {
        setContentView(binding.root)
    }


    override fun setupListeners() {
        binding.first.title.setOnClickListener {
            selectedLanguageSlot = 1
            // The slot is recorded before launching so handleLanguageResult knows which side the
            // returned language belongs to.
            showInterstitialThen(this, false) {
                languageLauncher.launch(Intent(this, DownloadModelActivity::class.java).apply {
                    putExtra("type_select_translate", 0)
                    putExtra("is_learn_language", true)
                    putExtra("sorted_language", binding.first.description.text)
                })
            }
        }
        binding.second.title.setOnClickListener {
            selectedLanguageSlot = 2
            showInterstitialThen(this, false) {
                languageLauncher.launch(Intent(this, DownloadModelActivity::class.java).apply {
                    putExtra("type_select_translate", 1)
                    putExtra("is_learn_language", true)
                    putExtra("sorted_language", binding.second.description.text)
                })
            }
        }
        // Swaps the two languages by saving them crossed, then reloading the views from
        // preferences.
        binding.icon.setOnClickListener {
            val firstLanguage = binding.first.description.text.toString()
            val secondLanguage = binding.second.description.text.toString()
            // edit() here applies asynchronously, but SharedPreferences updates its in-memory
            // values at once, so restoreLanguages reads the swapped pair.
            saveLanguages(secondLanguage, firstLanguage)
            restoreLanguages()
            updateWordList()
        }
        binding.toolbar.apply {
            back.setOnClickListener { showInterstitialThen(this@NewWordDetailActivity, false) { finish() } }
            // Returns RESULT_OK with no position, and the activity stays open.
            home.setOnClickListener { this@NewWordDetailActivity.setResultAndFinish(RESULT_OK, finish = false) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks to whatever orientation is current on entry.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        // The "new_word" extra is required: a missing one makes this cast throw.
        newWord = intent.getSerializableExtra("new_word") as NewWord
        binding.toolbar.apply {
            title.text = getString(R.string.new_words)
            home.show()
        }
        // The languages must be in the views before updateWordList, which reads them from there.
        restoreLanguages()
        updateWordList()
        NativeAdHelper().loadNativeAd(this, null, "screen_detail_words", NativeAdType.DETAIL)
    }

    override fun setStatusBarMargin(margin: Int) {
        setTopMargin(margin, binding.toolbar.back)
    }

    override fun onEmptyAction() {
    }

    private fun handleLanguageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val language = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableExtra("language_model", LanguageSelect::class.java)
                } else {
                    data.getParcelableExtra<LanguageSelect>("language_model")
                }
            }
            language?.let {
                // Any slot value other than 1 or 2 discards the result.
                when (selectedLanguageSlot) {
                    1 -> {
                        binding.first.description.text = it.getDisplayName()
                        saveLanguages(it.getDisplayName(), null)
                        restoreLanguages()
                        updateWordList()
                    }

                    2 -> {
                        binding.second.description.text = it.getDisplayName()
                        saveLanguages(null, it.getDisplayName())
                        restoreLanguages()
                        updateWordList()
                    }
                }
            }
        }
    }

    private fun restoreLanguages() {
        // "English" is used when nothing is stored for a slot.
        val firstLanguage = getSharedPreferences("app_prefs", MODE_PRIVATE).getString("language_select_one_learn", "English") ?: "English"
        val secondLanguage = getSharedPreferences("app_prefs", MODE_PRIVATE).getString("language_select_two_learn", "English") ?: "English"

        binding.first.description.text = firstLanguage
        binding.second.description.text = secondLanguage
    }

    private fun saveLanguages(
        firstLanguage: String?,
        secondLanguage: String?
    ) {
        // A null argument leaves that slot's stored language unchanged.
        firstLanguage?.let { getSharedPreferences("app_prefs", MODE_PRIVATE).edit { putString("language_select_one_learn", firstLanguage) } }
        secondLanguage?.let { getSharedPreferences("app_prefs", MODE_PRIVATE).edit { putString("language_select_two_learn", secondLanguage) } }
    }

    private fun updateWordList() {
        newWord?.let {
            // An unrecognised language name gives no code, so that side's translations become
            // null.
            firstTranslations = TranslateLanguageUtils
                .toLanguageCode(binding.first.description.text.toString())?.let { languageCode ->
                    viewModel.getWordsForLanguage(languageCode, it)
                }
            secondTranslations = TranslateLanguageUtils
                .toLanguageCode(binding.second.description.text.toString())?.let { languageCode ->
                    viewModel.getWordsForLanguage(languageCode, it)
                }
            // If either side is null or empty, the adapter is not replaced and the list keeps what
            // it showed before.
            if (!firstTranslations.isNullOrEmpty() && !secondTranslations.isNullOrEmpty()) {
                binding.list.apply {
                    // Properties can't be smart-cast after the check, hence the non-null
                    // assertions.
                    adapter = WordListAdapter(firstTranslations!!, secondTranslations!!, this@NewWordDetailActivity)
                    layoutManager = LinearLayoutManager(this@NewWordDetailActivity)
                }
            }
        }
    }

    /**
     * Sends back the tapped position and the word without finishing this screen.
     */
    override fun onTranslateWord(position: Int, srcWord: String, targetWord: String) {
        showInterstitialThen(this, false) {
            setResultAndFinish(resultCode = RESULT_OK, position = position, finish = false)
        }
    }

    override fun onWordUpdate(word: NewWord) { }

    private fun setResultAndFinish(resultCode: Int, position: Int? = null, finish: Boolean = true) {
        // "position" is only added when one is given; "newWord" only once it has been read from
        // the intent.
        setResult(resultCode, Intent().apply { position?.let { putExtra("position", it) }; newWord?.let { putExtra("newWord", it) } })
        if (finish) finish()
    }

    private val downloadLauncher = registerForActivityResult(StartActivityContract()) { result ->
        if (result.resultCode == RESULT_OK) {
            updateWordList()
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val languageLauncher = registerForActivityResult(StartActivityContract()) { result ->
        handleLanguageResult(result)
    }
}
