/*
 * Runs the first-launch language picker. In onCreate it builds one entry per ML Kit translation
 * language, with a flag and a downloaded mark, and seeds viewModel.languages only if that list is
 * empty. The observer shows the first three entries in fixed rows and sends the rest to a
 * two-column grid. Tapping a row calls viewModel.setLanguage, and selection state lives in that
 * shared list. FinishSetupAction reads the selected entry, writes to "app_prefs", then opens
 * HomeActivity and finishes.
 */
package com.valledex.languagetranslator.ui.component.getstarted

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import app.capture.Language
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.bumptech.glide.Glide
import com.google.mlkit.nl.translate.TranslateLanguage
import app.binding.ThreeItemsBinding
import java.util.Locale
import app.language.GetStartViewModel
import app.language.LanguageAdapter
import app.model.LanguageSelect
import app.support.setStatusBarLightMode
import app.support.setTopMargin

class GetStartedActivity : BaseActivity() {
    private val binding by lazy { ThreeItemsBinding.inflate(layoutInflater) }
    private val viewModel: GetStartViewModel by viewModels()
    private lateinit var adapter: LanguageAdapter

    override fun setupListeners() {
        binding.tvNext.setOnClickListener { FinishSetupAction(this).invoke() }
        binding.itemLanguageFirst.root.setOnClickListener {
            // getOrNull makes a tap before the list arrives, or on a missing position, do nothing.
            viewModel.languages.value?.getOrNull(0)?.let { viewModel.setLanguage(it) }
        }
        binding.itemLanguageSecond.root.setOnClickListener {
            viewModel.languages.value?.getOrNull(1)?.let { viewModel.setLanguage(it) }
        }
        binding.itemLanguageThird.root.setOnClickListener {
            viewModel.languages.value?.getOrNull(2)?.let { viewModel.setLanguage(it) }
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
        setStatusBarLightMode()
    }

    override fun observeViewModel() {
        viewModel.languages.observe(this) { fullList ->
            val preFirst = fullList.take(3).toMutableList()
            val preLast = fullList.drop(3).toMutableList()
            // On the first emission the row names and flags are bound. Later emissions only update
            // isSelected, so a selection change does not reload images.
            if (isPreviewActive()) {
                preFirst[DEFAULT_VALUE].flag?.let { binding.itemLanguageFirst.ivFlag.loadFlag(it) }
                binding.itemLanguageFirst.nameText.text = preFirst[DEFAULT_VALUE].displayName
                preFirst[1].flag?.let { binding.itemLanguageSecond.ivFlag.loadFlag(it) }
                binding.itemLanguageSecond.nameText.text = preFirst[1].displayName
                preFirst[2].flag?.let { binding.itemLanguageThird.ivFlag.loadFlag(it) }
                binding.itemLanguageThird.nameText.text = preFirst[2].displayName
            } else {
                binding.itemLanguageFirst.root.isSelected = preFirst[0].isSelect
                binding.itemLanguageSecond.root.isSelected = preFirst[1].isSelect
                binding.itemLanguageThird.root.isSelected = preFirst[2].isSelect
            }
            // Everything past the third entry goes to the grid. For example, a ten-entry list
            // gives three rows and seven grid items.
            adapter.submitList(preLast)
        }
    }

    override fun setBackIconColor(topMargin: Int) = setTopMargin(topMargin, binding.tvWelcome)

    // The first item still shows the app name until the featured languages have been bound.
    private fun isPreviewActive() =
        binding.itemLanguageFirst.nameText.text == getString(R.string.app_name)

    /**
     * Glide is tied to this activity's lifecycle, and circleCrop draws each flag as a circle.
     */
    fun ImageView.loadFlag(resId: Int) {
        Glide.with(this@GetStartedActivity)
            .load(resId)
            .circleCrop()
            .into(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvWelcome.paint
        val fullText = getString(R.string.mess_welcome, getString(R.string.language))
        val spannable = SpannableString(fullText)
        // The span covers only the inserted language word. This relies on that word appearing
        // inside the formatted welcome message.
        val start = fullText.indexOf(getString(R.string.language))
        val end = start + getString(R.string.language).length
        val color = getColor(R.color.azure_blue)
        spannable.setSpan(
            ForegroundColorSpan(color),
            start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvMessWelcome.text = spannable
        adapter = LanguageAdapter(
            viewModel = viewModel, context = this
        )
        binding.rvLanguage.apply {
            isNestedScrollingEnabled = false
            // The remaining languages are laid out two per row.
            layoutManager = GridLayoutManager(this@GetStartedActivity, 2)
            adapter = this@GetStartedActivity.adapter
        }
        val languageList = TranslateLanguage.getAllLanguages().map { lang ->
            val locale = Locale(lang)
            val desiredCode = lang
            // A flag is set only when a Language entry has the same code. Otherwise flag stays
            // null and the row keeps its existing image.
            val flagResId = Language.entries.firstOrNull {
                it.getLanguageCode() == desiredCode
            }?.getLanguageFlagRes()
            // Downloaded codes are stored as one string joined by " || ". For example, "en || fr"
            // marks en and fr as downloaded. The preference is read again for each language.
            val downloadedModels =
                viewModel.context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString(
                    "model_downloaded",
                    ""
                ).orEmpty().split(" || ")
            val isDownloaded = lang in downloadedModels
            LanguageSelect(
                id = DEFAULT_VALUE,
                code = lang,
                displayName = locale.getDisplayLanguage(Locale.ENGLISH),
                flag = flagResId,
                isSelect = false,
                isDownload = isDownloaded,
                timeRecent = 0L
            )
        }.toMutableList()
        // Seeding only an empty list keeps a view model list that already exists, with its
        // selection, when the activity is recreated.
        if (viewModel.languages.value.isNullOrEmpty()) {
            viewModel.languages.value = languageList
        }
    }

    class FinishSetupAction(private val activity: GetStartedActivity) : () -> Unit {
        override fun invoke() {
            val selected = activity.viewModel.languages.value
                ?.firstOrNull { it.isSelect }
            // With nothing selected, no name is stored, but setup is still marked done and Home
            // still opens.
            if (selected != null) {
                activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit {
                    putString("language_select_two", selected.displayName)
                }
            }
            activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit { putBoolean("set_get_started", true) }
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            // Finishing removes this screen, so Back from Home does not return here.
            activity.finish()
        }
    }

    companion object {
        /**
         * Used both as the id of every built entry and as the index of the first featured row.
         */
        private const val DEFAULT_VALUE = 0
    }
}
