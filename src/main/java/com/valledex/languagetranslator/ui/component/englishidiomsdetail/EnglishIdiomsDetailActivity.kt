/*
 * Shows one phrase category as a list of phrase pairs in two learning languages, kept in app_prefs
 * under the _learn keys. onCreate takes the category from the intent, restores the pair and builds
 * the list. A card tap sets selectedSlot and opens the download-model picker through
 * languageLauncher; handleLanguageResult writes the pick to that side, saves only that side and
 * rebuilds the list. Tapping a phrase opens the reader at its position, and when the reader
 * returns OK both sides are read again and the list is rebuilt.
 */
package com.valledex.languagetranslator.ui.component.englishidiomsdetail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import app.binding.SwapScreenBinding
import app.binding.TitleDescBinding
import app.binding.ToolbarBinding
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import app.listener.NewWordsListener
import app.model.LanguageSelect
import app.model.NewWord
import app.support.TranslateLanguageUtils
import app.support.setTopMargin
import app.support.showInterstitialThen
import app.words.WordListAdapter
import app.words.WordsViewModel
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.englishidiomsdetailsentence.EnglishIdiomsDetailSentenceActivity

/**
 * One phrase category in the two chosen learning languages: a list of phrase pairs, a tap opens
 * the reader at that phrase.
 */
class EnglishIdiomsDetailActivity : BaseActivity(), NewWordsListener {
    /**
     * Set once in onCreate from the new_word extra; updateWordList does nothing while it is null.
     */
    private var newWord: NewWord? = null

    private val viewModel: WordsViewModel by viewModels()

    private val binding: SwapScreenBinding by lazy {
        // Built by hand from the layout: each language TextView serves as both title and
        // description of its TitleDescBinding, so description is the label holding the language
        // name, and the root must be a ConstraintLayout for the cast.
        val view = layoutInflater.inflate(R.layout.activity_english_idioms_detail, null, false)
        val left = view.findViewById<TextView>(R.id.itemFirstLanguage)
        val right = view.findViewById<TextView>(R.id.itemSecondLanguage)
        SwapScreenBinding(
            view as ConstraintLayout,
            TitleDescBinding(left, left),
            TitleDescBinding(right, right),
            view.findViewById<ImageView>(R.id.ivReverse),
            view.findViewById<RecyclerView>(R.id.rcvWordDetails),
            ToolbarBinding.bind(view.findViewById(R.id.toolbar))
        )
    }

    // 1 = first language, 2 = second language: the side the picked language goes to
    var selectedSlot = 1

    /**
     * A field, so it is registered before the activity starts; both cards share it, with
     * selectedSlot telling the sides apart.
     */
    val languageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLanguageResult(this, result)
        }

    // The reader may change the saved languages, so both sides are read again on return.
    private val sentenceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Order matters: updateWordList reads the language names from the cards, so they
                // are restored first.
                restoreLanguages()
                updateWordList()
            }
        }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun setBackIconColor(topMargin: Int) {
        // Only the back icon is offset here.
        setTopMargin(topMargin, binding.toolbar.ivBack)
    }

    override fun setupListeners() {
        binding.leftCard.description.setOnClickListener {
            // The slot is set before the interstitial so the result lands on the left card
            // whenever it comes back.
            selectedSlot = 1
            showInterstitialThen(false) {
                languageLauncher.launch(Intent(this, DownloadModelActivity::class.java).apply {
                    putExtra("type_select_translate", 0)
                    putExtra("is_learn_language", true)
                    putExtra("sorted_language", binding.leftCard.description.text)
                })
            }
        }
        binding.rightCard.description.setOnClickListener(ClickDispatcher(3, this, binding))
        binding.imageSwap.setOnClickListener(SwitchClickListener(5, binding, this))
        binding.toolbar.ivBack.setOnClickListener { showInterstitialThen(false) { finish() } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen needs a NewWord under new_word; the toolbar shows its name.
        newWord = intent.getSerializableExtra("new_word") as NewWord
        binding.toolbar.title.text = newWord?.name
        restoreLanguages()
        updateWordList()
        NativeAdHelper().loadNativeAd(this, null, "screen_detail_learn_idioms", EmptyCallback)
    }

    private fun restoreLanguages() {
        val prefs = getSharedPreferences("app_prefs", MODE_PRIVATE)
        binding.leftCard.description.text = prefs.getString("language_select_one_learn", "English")
        binding.rightCard.description.text = prefs.getString("language_select_two_learn", "English")
    }

    // A null side keeps its stored language.
    fun saveSelectedLanguages(left: String?, right: String?) {
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit {
            left?.let { putString("language_select_one_learn", it) }
            right?.let { putString("language_select_two_learn", it) }
        }
    }

    // The phrases of the category in the two languages shown on the cards.
    fun updateWordList() {
        val word = newWord ?: return
        // An unknown language name gives no code and so no list. The list changes only when both
        // sides have phrases: with English on the left and a name TranslateLanguageUtils cannot
        // map on the right, the old adapter stays. Each call builds a new adapter and layout
        // manager.
        val first = TranslateLanguageUtils.toLanguageCode(binding.leftCard.description.text.toString())
            ?.let { viewModel.getWordsForLanguage(it, word) }
        val second = TranslateLanguageUtils.toLanguageCode(binding.rightCard.description.text.toString())
            ?.let { viewModel.getWordsForLanguage(it, word) }
        if (!first.isNullOrEmpty() && !second.isNullOrEmpty()) {
            binding.recyclerView.adapter = WordListAdapter(first, second, this)
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
        }
    }

    /**
     * Left empty: this screen takes no action on these list callbacks.
     */
    override fun onEmptyAction() {}

    override fun onTranslateWord(position: Int, srcWord: String, targetWord: String) {
        // Only the category and position go to the reader; srcWord and targetWord are not passed
        // on.
        showInterstitialThen(false) {
            sentenceLauncher.launch(Intent(this, EnglishIdiomsDetailSentenceActivity::class.java).apply {
                putExtra("new_word", newWord)
                putExtra("position_word", position)
            })
        }
    }

    override fun onWordUpdate(word: NewWord) {}

    /**
     * Opens the picker for the second language (the first is picked by the card's own listener).
     */
    class SecondLanguageDownloadLauncher(
        private val activity: EnglishIdiomsDetailActivity,
        private val binding: SwapScreenBinding
    ) : () -> Unit {
        /**
         * Unlike the left card's listener, this does not set selectedSlot, so it must already be 2
         * for the pick to land on the right card.
         */
        override fun invoke() {
            activity.languageLauncher.launch(Intent(activity, DownloadModelActivity::class.java).apply {
                putExtra("type_select_translate", 1)
                putExtra("is_learn_language", true)
                putExtra("sorted_language", binding.rightCard.description.text)
            })
        }
    }

    companion object {
        // The picked language goes to the side selectedSlot names; a cancelled pick changes nothing.
        fun handleLanguageResult(activity: EnglishIdiomsDetailActivity, result: ActivityResult) {
            if (result.resultCode != Activity.RESULT_OK) return
            // API 33 and later use the typed getParcelableExtra. A cancelled pick or a missing
            // model changes nothing.
            val language = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableExtra("language_model", LanguageSelect::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<LanguageSelect>("language_model")
                }
            } ?: return
            // Only the changed side is saved, with the other passed as null. A slot other than 1
            // or 2 changes no card, yet the list is still rebuilt.
            when (activity.selectedSlot) {
                1 -> {
                    activity.binding.leftCard.description.text = language.displayName
                    activity.saveSelectedLanguages(language.displayName, null)
                }
                2 -> {
                    activity.binding.rightCard.description.text = language.displayName
                    activity.saveSelectedLanguages(null, language.displayName)
                }
            }
            activity.updateWordList()
        }
    }
}
