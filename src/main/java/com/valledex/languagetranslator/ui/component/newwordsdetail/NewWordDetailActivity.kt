/*
 * Shows the translations of one NewWord, passed in the launching intent, in two languages side by
 * side, and lets the user pick or swap those two languages. The chosen language names live in the
 * "app_prefs" shared preferences: saveLanguages writes them, restoreLanguages copies them into the
 * two header text views, and updateWordList reads those text views back to fetch each side's words
 * from WordsViewModel and rebuild the RecyclerView. Picker results arrive through languageLauncher
 * and handleLanguageResult, which uses selectedLanguageSlot to decide which side changes. Every
 * language change runs save, restore, then rebuild, in that order.
 */
package com.valledex.languagetranslator.ui.component.newwordsdetail

import adbinding.NativeAdsBinding
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import app.binding.ListHeaderBinding
import app.binding.TitleDescBinding
import app.binding.ToolbarBinding
import app.click.ActionClickListener
import app.click.SwitchClickListener
import app.listener.NewWordsListener
import app.model.LanguageSelect
import app.model.NewWord
import app.support.TranslateLanguageUtils
import app.support.setTopMargin
import app.support.show
import app.support.showInterstitialThen
import app.words.OpenWordDetailLambda
import app.words.WordListAdapter
import app.words.WordsViewModel

class NewWordDetailActivity : BaseActivity(), NewWordsListener {
    /**
     * Set in onCreate from the "new_word" extra; while it is null, updateWordList does nothing and
     * setResultAndFinish leaves the "newWord" extra out.
     */
    var newWord: NewWord? = null
    /**
     * Latest word list for each side from the view model; null when that side's language name has
     * no language code.
     */
    private var firstTranslations: List<String>? = null
    private var secondTranslations: List<String>? = null

    private val viewModel: WordsViewModel by viewModels()

    // Binds the layout's views by id and fails with the name of the first missing one
    private val binding: ListHeaderBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_new_word_detail, null, false)
        // Tracks the id of the view being looked up at each step, so a failed lookup still names
        // the view that was missing.
        var missingId = R.id.itemFirstLanguage
        val firstView = ViewBindings.findChildViewById<View>(view, R.id.itemFirstLanguage)
        if (firstView != null) {
            val firstText = firstView as TextView
            val first = TitleDescBinding(firstText, firstText)
            missingId = R.id.itemSecondLanguage
            val secondView = ViewBindings.findChildViewById<View>(view, R.id.itemSecondLanguage)
            if (secondView != null) {
                val secondText = secondView as TextView
                val second = TitleDescBinding(secondText, secondText)
                missingId = R.id.ivReverse
                val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivReverse)
                if (icon != null) {
                    missingId = R.id.nativeAds
                    val nativeAdsView = ViewBindings.findChildViewById<View>(view, R.id.nativeAds)
                    if (nativeAdsView != null) {
                        NativeAdsBinding.bind(nativeAdsView)
                        missingId = R.id.rcvWordDetails
                        val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcvWordDetails)
                        if (list != null) {
                            missingId = R.id.toolbar
                            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                            if (toolbarView != null) {
                                val toolbar = ToolbarBinding.bind(toolbarView)
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws.
                                return@lazy ListHeaderBinding(view as ConstraintLayout, first, second, icon, list, toolbar)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without rcvWordDetails
        // ends here with missingId set to R.id.rcvWordDetails.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // 1 = first language, 2 = second language
    var selectedLanguageSlot = 1

    override fun setupContentView() {
        // Reading binding here triggers the lazy inflation, so every later use of binding shares
        // this one view tree.
        setContentView(binding.root)
    }


    override fun setupListeners() {
        // Each card records its slot, so handleLanguageResult knows which side the returned
        // language belongs to, then opens the picker after the interstitial.
        binding.first.description.setOnClickListener(SwitchClickListener(8, this, binding))
        binding.second.description.setOnClickListener(ActionClickListener(7, this, binding))
        binding.icon.setOnClickListener {
            // Both names are read before saving, because restoreLanguages then overwrites the text
            // views; for example, English | French is saved and shown as French | English.
            val firstLanguage = binding.first.description.text.toString()
            val secondLanguage = binding.second.description.text.toString()
            saveLanguages(secondLanguage, firstLanguage)
            restoreLanguages()
            updateWordList()
        }
        binding.toolbar.apply {
            // Leaves without calling setResult, unlike ivHome.
            ivBack.setOnClickListener { this@NewWordDetailActivity.showInterstitialThen(false) { finish() } }
            // Returns RESULT_OK with no position, and closes the activity.
            ivHome.setOnClickListener { this@NewWordDetailActivity.setResultAndFinish(RESULT_OK) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        // The launching intent must carry a NewWord under "new_word"; if that extra is missing,
        // this non-null cast throws.
        newWord = intent.getSerializableExtra("new_word") as NewWord
        binding.toolbar.apply {
            title.text = getString(R.string.new_words)
            ivHome.show()
        }
        // Must come before updateWordList, which reads the language names from the text views that
        // this call fills.
        restoreLanguages()
        updateWordList()
        NativeAdHelper().loadNativeAd(this, null, "screen_detail_words", EmptyCallback)
    }

    /**
     * The value is used as a top margin for the back icon through setTopMargin.
     */
    override fun setBackIconColor(margin: Int) {
        setTopMargin(margin, binding.toolbar.ivBack)
    }

    /**
     * Empty: this screen takes no action for this callback.
     */
    override fun onEmptyAction() {
    }

    /**
     * Applies the language returned by the picker to the side that selectedLanguageSlot names,
     * then saves it and rebuilds the list.
     */
    private fun handleLanguageResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val language = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableExtra("language_model", LanguageSelect::class.java)
                } else {
                    data.getParcelableExtra<LanguageSelect>("language_model")
                }
            }
            // A cancelled picker, or a result without "language_model", leaves both sides
            // unchanged; a slot other than 1 or 2 is also ignored.
            language?.let {
                when (selectedLanguageSlot) {
                    1 -> {
                        binding.first.description.text = it.displayName
                        // Passing null for the other side keeps its stored name.
                        saveLanguages(it.displayName, null)
                        restoreLanguages()
                        updateWordList()
                    }

                    2 -> {
                        binding.second.description.text = it.displayName
                        saveLanguages(null, it.displayName)
                        restoreLanguages()
                        updateWordList()
                    }
                }
            }
        }
    }

    private fun restoreLanguages() {
        // Falls back to "English" when the key is absent or holds null, so both sides show English
        // on first use.
        val firstLanguage = getSharedPreferences("app_prefs", MODE_PRIVATE).getString("language_select_one_learn", "English") ?: "English"
        val secondLanguage = getSharedPreferences("app_prefs", MODE_PRIVATE).getString("language_select_two_learn", "English") ?: "English"

        binding.first.description.text = firstLanguage
        binding.second.description.text = secondLanguage
    }

    private fun saveLanguages(
        firstLanguage: String?,
        secondLanguage: String?
    ) {
        // Each non-null name is written in its own edit block, which core-ktx applies
        // asynchronously by default; SharedPreferences updates its in-memory copy at once, so the
        // restoreLanguages call that follows already sees the new value.
        firstLanguage?.let { getSharedPreferences("app_prefs", MODE_PRIVATE).edit { putString("language_select_one_learn", firstLanguage) } }
        secondLanguage?.let { getSharedPreferences("app_prefs", MODE_PRIVATE).edit { putString("language_select_two_learn", secondLanguage) } }
    }

    private fun updateWordList() {
        newWord?.let {
            // The visible language name is turned into a code; if there is no code, this side
            // becomes null and the list is left as it was.
            firstTranslations = TranslateLanguageUtils
                .toLanguageCode(binding.first.description.text.toString())?.let { languageCode ->
                    viewModel.getWordsForLanguage(languageCode, it)
                }
            secondTranslations = TranslateLanguageUtils
                .toLanguageCode(binding.second.description.text.toString())?.let { languageCode ->
                    viewModel.getWordsForLanguage(languageCode, it)
                }
            // A new adapter and layout manager are set only when both sides have words; otherwise
            // the previous list stays on screen.
            if (!firstTranslations.isNullOrEmpty() && !secondTranslations.isNullOrEmpty()) {
                binding.list.apply {
                    adapter = WordListAdapter(firstTranslations!!, secondTranslations!!, this@NewWordDetailActivity)
                    layoutManager = LinearLayoutManager(this@NewWordDetailActivity)
                }
            }
        }
    }

    /**
     * Opens the word card at the tapped position.
     */
    override fun onTranslateWord(position: Int, srcWord: String, targetWord: String) {
        // Runs OpenWordDetailLambda for this position after the interstitial step.
        showInterstitialThen(false, OpenWordDetailLambda(this, position))
    }

    override fun onWordUpdate(word: NewWord) { }

    /**
     * position is added only when given, and newWord whenever it is set; passing finish = false
     * sets the result but keeps the activity open.
     */
    private fun setResultAndFinish(resultCode: Int, position: Int? = null, finish: Boolean = true) {
        setResult(resultCode, Intent().apply { position?.let { putExtra("position", it) }; newWord?.let { putExtra("newWord", it) } })
        if (finish) finish()
    }

    // The word card may change the saved languages, so both sides are read again on return.
    val downloadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Runs only on RESULT_OK; any other result leaves the screen as it was.
            restoreLanguages()
            updateWordList()
        }
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity starts; both downloader classes launch through it, and every result goes
     * to handleLanguageResult.
     */
    val languageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleLanguageResult(result)
    }

    // Opens the picker for the first language.
    class FirstLanguageDownloader(
        private val activity: NewWordDetailActivity,
        private val binding: ListHeaderBinding
    ) : () -> Unit {
        /**
         * The result goes to handleLanguageResult, which picks the side from selectedLanguageSlot,
         * not from the type value sent here.
         */
        override fun invoke() {
            activity.languageLauncher.launch(Intent(activity, DownloadModelActivity::class.java).apply {
                putExtra("type_select_translate", 0)
                putExtra("is_learn_language", true)
                putExtra("sorted_language", binding.first.description.text)
            })
        }
    }

    // Opens the picker for the second language.
    class SecondLanguageDownloader(
        private val activity: NewWordDetailActivity,
        private val binding: ListHeaderBinding
    ) : () -> Unit {
        /**
         * Mirrors FirstLanguageDownloader, but sends type 1 and the second side's current name.
         */
        override fun invoke() {
            activity.languageLauncher.launch(Intent(activity, DownloadModelActivity::class.java).apply {
                putExtra("type_select_translate", 1)
                putExtra("is_learn_language", true)
                putExtra("sorted_language", binding.second.description.text)
            })
        }
    }
}
