package com.valledex.languagetranslator.ui.component.downloadmodel

import app.language.adapter.LanguageAdapter
import app.language.adapter.RecentLanguageAdapter
import adbinding.BannerAdBinding
import app.ads2.BannerAdManager
import app.ads2.RewardedAdManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.ActivityDownloadModelBinding
import app.model.LanguageSelect
import support.ActivitySentencesExcerciseBinding
import app.support.TranslateLanguageUtils
import support.hide
import support.show
import support.showInterstitialThen
import text.onTextChanged
import app.downloadmodel.DownloadModelViewModel
import views.ViewLookup

class DownloadModelActivity : BaseActivity(), ActivitySentencesExcerciseBinding {
    lateinit var adapterAll: LanguageAdapter
    lateinit var adapterRecentAdapter: RecentLanguageAdapter
    val viewModel: DownloadModelViewModel by viewModels()
    /**
     * Looks up each required child in a fixed order and builds the binding only if every one
     * exists. missingId is updated before each lookup, so the exception names the first view that
     * is missing. bannerAd, pbLoading and tvTitleAll must exist but are not passed to the binding.
     */
    val binding: ActivityDownloadModelBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_download_model, null, false)
        var missingId = R.id.bannerAd
        val bannerAd = ViewLookup.findChildViewById(R.id.bannerAd, view)
        if (bannerAd != null) {
            BannerAdBinding.bind(bannerAd)
            missingId = R.id.edtSearch
            val edtSearch = ViewLookup.findChildViewById(R.id.edtSearch, view) as EditText?
            if (edtSearch != null) {
                missingId = R.id.groupLoading
                val groupLoading = ViewLookup.findChildViewById(R.id.groupLoading, view) as Group?
                if (groupLoading != null) {
                    missingId = R.id.groupSearch
                    val groupSearch = ViewLookup.findChildViewById(R.id.groupSearch, view) as Group?
                    if (groupSearch != null) {
                        missingId = R.id.ivClearText
                        val ivClearText = ViewLookup.findChildViewById(R.id.ivClearText, view) as ImageView?
                        if (ivClearText != null) {
                            missingId = R.id.pbLoading
                            if ((ViewLookup.findChildViewById(R.id.pbLoading, view) as ProgressBar?) != null) {
                                missingId = R.id.rvAllLanguages
                                val rvAllLanguages =
                                    ViewLookup.findChildViewById(R.id.rvAllLanguages, view) as RecyclerView?
                                if (rvAllLanguages != null) {
                                    missingId = R.id.rvRecent
                                    val rvRecent = ViewLookup.findChildViewById(R.id.rvRecent, view) as RecyclerView?
                                    if (rvRecent != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = ViewLookup.findChildViewById(R.id.toolbar, view) as Toolbar?
                                        if (toolbar != null) {
                                            missingId = R.id.tvTitle
                                            val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, view) as TextView?
                                            if (tvTitle != null) {
                                                missingId = R.id.tvTitleAll
                                                if ((ViewLookup.findChildViewById(R.id.tvTitleAll, view) as TextView?) != null) {
                                                    missingId = R.id.tvTitleRecent
                                                    val tvTitleRecent =
                                                        ViewLookup.findChildViewById(R.id.tvTitleRecent, view) as TextView?
                                                    if (tvTitleRecent != null) {
                                                        missingId = R.id.viewProgress
                                                        val viewProgress =
                                                            ViewLookup.findChildViewById(R.id.viewProgress, view)
                                                        if (viewProgress != null) {
                                                            return@lazy ActivityDownloadModelBinding(
                                                                view as ConstraintLayout, edtSearch, groupLoading,
                                                                groupSearch, ivClearText, rvAllLanguages, rvRecent,
                                                                toolbar, tvTitle, tvTitleRecent, viewProgress
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and missingId still holds the id that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are assigned before initData(this) runs, so any use of them there sees the
        // intent's values. A missing source extra becomes an empty string.
        val learnMode = intent.getBooleanExtra("is_learn_language", false)
        viewModel.learnMode = learnMode
        val source = intent.getStringExtra("sorted_language") ?: ""
        viewModel.querySource = source
        viewModel.initData(this)
        // A missing extra gives DEFAULT_VALUE (0), which selects the "translate from" title. Any
        // other value selects "translate to". The same value is stored as the view model's slot.
        val type = intent.getIntExtra("type_select_translate", DEFAULT_VALUE)
        with(binding) {
            tvTitle.text = getString(
                if (type == DEFAULT_VALUE) R.string.translate_from else R.string.translate_to
            )
        }
        viewModel.slot = type
        adapterAll = LanguageAdapter(this)
        adapterRecentAdapter = RecentLanguageAdapter(this)
        binding.rvAllLanguages.apply {
            adapter = adapterAll
            layoutManager = LinearLayoutManager(this@DownloadModelActivity)
        }
        binding.rvRecent.apply {
            adapter = adapterRecentAdapter
            layoutManager = LinearLayoutManager(this@DownloadModelActivity)
        }
        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // hiện nút back
        BannerAdManager.Holder.instance.loadBanner(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_download_model, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun observeViewModel() {
        with(viewModel) {
            languages.observe(this@DownloadModelActivity) {
                adapterAll.submitList(it)
            }
            sortedLanguages.observe(this@DownloadModelActivity) {
                // The recent section, both the title and the list, is shown only when the list has
                // entries.
                val isEmpty = it.isEmpty()
                binding.tvTitleRecent.isVisible = !isEmpty
                binding.rvRecent.isVisible = !isEmpty
                adapterRecentAdapter.submitList(it)
                if (it.size == 1) {
                    adapterRecentAdapter.notifyItemChanged(1, true)
                }
            }

            loading.observe(this@DownloadModelActivity) { isLoading ->
                if (isLoading) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.groupLoading.hide()
                    }, 500)
                } else {
                    binding.groupLoading.show()
                }
            }
        }
    }

    override fun inflateContentView() {
        setContentView(binding.root)
    }

    override fun setupListeners() {
        with(binding) {
            edtSearch.onTextChanged { text: String ->
                if (text.isEmpty()) {
                    ivClearText.hide()
                } else {
                    ivClearText.show()
                }
                // Filtering always receives lower-cased text. An empty query hides the clear icon.
                viewModel.filterLanguages(text.lowercase())
            }
            ivClearText.setOnClickListener {
                edtSearch.setText(null)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first key-down of a held back key is handled, so the result is set and
            // finish runs once. Repeats and other keys go to the default handling.
            if (event.repeatCount == 0) {
                setResult(
                    RESULT_OK,
                    Intent().putExtra("language_model", viewModel.selectedLanguage)
                )
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // While search is open, Up only closes the search and the screen stays.
                if (binding.groupSearch.isVisible) {
                    clearSearch()
                } else {
                    // The result is set before the interstitial, so it is already in place
                    // whenever finish runs after the ad.
                    setResult(
                        RESULT_OK,
                        Intent().putExtra("language_model", viewModel.selectedLanguage)
                    )
                    showInterstitialThen(false) {
                        finish()
                    }
                }
                return true // Trả về true nếu đã xử lý
            }
            R.id.nav_search -> {
                val isGroupSearch = binding.groupSearch.isVisible
                val groupSearch = binding.groupSearch
                val rvRecent = binding.rvRecent
                if (isGroupSearch) {
                    groupSearch.hide()
                    rvRecent.show()
                    item.isVisible = true
                } else {
                    // Opening search hides the recent list, its title and the clear icon, and also
                    // hides this menu item. clearSearch makes the item visible again.
                    rvRecent.hide()
                    binding.tvTitleRecent.hide()
                    groupSearch.show()
                    binding.ivClearText.hide()
                    item.isVisible = false
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Restores the non-search state: the full list via an empty filter, the recent list and its
     * title, and the search menu item. The item is looked up null-safely because the menu may not
     * contain it.
     */
    fun clearSearch() {
        with(binding) {
            groupSearch.hide()
            rvRecent.show()
            edtSearch.setText(null)
            tvTitleRecent.show()
            viewModel.filterLanguages("")
            val toolbar = binding.toolbar
            val searchItem = toolbar.menu.findItem(R.id.nav_search)
            searchItem?.isVisible = true
        }
    }

    override fun selectLanguage(language: LanguageSelect) {
        val languageName = language.displayName
        // The event parameter key is the upper-cased display name, and its value is the name
        // itself.
        FirebaseAnalytics.getInstance(this).run {
            val bundle = Bundle()
            bundle.putString(
                languageName.uppercase(),
                languageName
            )
            logEvent("set_language_click", bundle)
        }
        viewModel.apply {
            // The items are mutated in place, so every entry is cleared first; exactly one entry
            // ends up with isSelect set. If the list is null, nothing is marked or saved, but
            // setLanguage below still runs.
            sortedLanguages.value?.let {
                it.forEach { l ->
                    l.isSelect = false
                }
                // The language must be in this list. If no entry has a matching displayName,
                // indexOfFirst returns -1 and the indexing below throws.
                val selectedIndex = it.indexOfFirst { it.displayName == languageName }
                it[selectedIndex].isSelect = true
                viewModel.saveSelectedLanguage(it[selectedIndex])
                // Đây là MutableLiveData thì set để observer kích hoạt
                sortedLanguages.value = it
            }
        }
        viewModel.setLanguage(language) {
        }
    }

    /**
     * The search is closed first. The selection is then saved and the lists are rebuilt with
     * initData, all inside the callback passed to setLanguage.
     */
    override fun selectFromAllLanguages(language: LanguageSelect) {
        val languageName = language.displayName
        FirebaseAnalytics.getInstance(this).run {
            val bundle = Bundle()
            bundle.putString(
                languageName.uppercase(),
                languageName
            )
            logEvent("set_language_click", bundle)
        }
        clearSearch()
        viewModel.setLanguage(language) {
            viewModel.saveSelectedLanguage(language)
            viewModel.initData(this)
        }
    }

    /**
     * The params are reassigned, not just mutated, because setting layoutParams is what makes the
     * view lay itself out again. The cast requires the toolbar's parent to be a ConstraintLayout.
     */
    override fun setToolbarTopMargin(margin: Int) {
        val view = binding.toolbar
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = margin
        view.layoutParams = params
    }

    /**
     * Uses the same lookup pattern as the binding: ivDownload, tvDesc and tvTitle are only checked
     * for presence, and the first missing id is reported.
     */
    override fun showDownloadTipDialog(
        language: LanguageSelect, callback: (Boolean, Boolean) -> Unit
    ) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_tip_download_model, null, false)
        var missingId = R.id.ivDownload
        if ((ViewLookup.findChildViewById(R.id.ivDownload, view) as ImageView?) != null) {
            missingId = R.id.tvCancel
            val tvCancel = ViewLookup.findChildViewById(R.id.tvCancel, view) as TextView?
            if (tvCancel != null) {
                missingId = R.id.tvDesc
                if ((ViewLookup.findChildViewById(R.id.tvDesc, view) as TextView?) != null) {
                    missingId = R.id.tvDownload
                    val tvDownload = ViewLookup.findChildViewById(R.id.tvDownload, view) as TextView?
                    if (tvDownload != null) {
                        missingId = R.id.tvTitle
                        if ((ViewLookup.findChildViewById(R.id.tvTitle, view) as TextView?) != null) {
                            val builder = AlertDialog.Builder(this, R.style.dialogDelete)
                            builder.setView(view as ConstraintLayout)
                            val dialog = builder.create()
                            tvCancel.setOnClickListener {
                                dialog.dismiss()
                                callback(false, false)
                            }
                            tvDownload.setOnClickListener {
                                dialog.dismiss()
                                // A loaded rewarded ad lets the user watch it before downloading
                                if (RewardedAdManager.Holder.instance.rewardedAd != null) {
                                    showGetItDialog(language, callback)
                                } else {
                                    downloadLanguage(language, this, callback)
                                }
                            }
                            dialog.show()
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun showGetItDialog(
        language: LanguageSelect, callback: (Boolean, Boolean) -> Unit
    ) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_reward, null, false)
        var missingId = R.id.flGetItNow
        val flGetItNow = ViewLookup.findChildViewById(R.id.flGetItNow, view) as FrameLayout?
        if (flGetItNow != null) {
            missingId = R.id.flGetPremium
            val flGetPremium = ViewLookup.findChildViewById(R.id.flGetPremium, view) as FrameLayout?
            if (flGetPremium != null) {
                missingId = R.id.ivPremium
                if ((ViewLookup.findChildViewById(R.id.ivPremium, view) as ImageView?) != null) {
                    missingId = R.id.tvGetItNow
                    if ((ViewLookup.findChildViewById(R.id.tvGetItNow, view) as TextView?) != null) {
                        missingId = R.id.tvGetPremium
                        if ((ViewLookup.findChildViewById(R.id.tvGetPremium, view) as TextView?) != null) {
                            missingId = R.id.tvUnlimitedThemes
                            if ((ViewLookup.findChildViewById(R.id.tvUnlimitedThemes, view) as TextView?) != null) {
                                val layout = view as LinearLayout
                                val dialog = AlertDialog.Builder(this, R.style.DialogRecord).create()
                                dialog.setView(layout)
                                // The dialog is dismissed right after the ad is requested, without
                                // waiting for it to finish. The download starts only from the
                                // rewarded-ad callback.
                                flGetItNow.setOnClickListener {
                                    RewardedAdManager.Holder.instance.showRewardedAd(this) {
                                        downloadLanguage(language, this, callback)
                                    }
                                    dialog.dismiss()
                                }

                                flGetPremium.setOnClickListener {
                                    dialog.dismiss()
                                }
                                dialog.show()
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Reports progress through the callback as (in progress, succeeded): (true, false) before the
     * download starts, then (false, true) on success or (false, false) on error. Cancelling the
     * tip dialog also sends (false, false), so callers cannot tell a cancel from a failed
     * download. The source language is always "English".
     */
    private fun downloadLanguage(
        language: LanguageSelect, activity: DownloadModelActivity, callback: (Boolean, Boolean) -> Unit
    ) {
        callback(true, false)
        TranslateLanguageUtils.downloadModelLanguage("English", language.displayName, whenSuccess = {
            callback(false, true)
        }, whenError = {
            callback(false, false)
        }, context = activity
        )
    }

    companion object {
        /**
         * Slot value for the "translate from" side. It is also the fallback when the intent has no
         * type.
         */
        const val DEFAULT_VALUE = 0
    }
}
