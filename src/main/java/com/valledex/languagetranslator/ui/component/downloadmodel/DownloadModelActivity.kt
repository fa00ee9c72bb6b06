/*
 * Lists translation languages for search and selection, keeps a list of recent picks with one
 * marked as selected, and offers to download a language model, optionally after a rewarded ad.
 * onCreate copies intent extras into DownloadModelViewModel, builds the views through the lazy
 * binding, and gives both adapters this activity. observeViewModel feeds the view model's LiveData
 * into those adapters. The LanguageCallbacks overrides handle picks and downloads. Leaving through
 * the back key or the toolbar's up button returns the view model's selected language in the result
 * extra language_model.
 */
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
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.google.firebase.analytics.FirebaseAnalytics
import app.binding.SearchScreenBinding
import app.model.LanguageSelect
import app.support.LanguageCallbacks
import app.support.TranslateLanguageUtils
import app.support.hide
import app.support.show
import app.support.showInterstitialThen
import app.support.onTextChanged
import app.downloadmodel.DownloadErrorAction
import app.downloadmodel.DownloadModelViewModel
import app.downloadmodel.DownloadSuccessAction

/**
 * Screen for choosing a language and downloading its model; it also implements LanguageCallbacks,
 * so the adapters it builds can be handed the activity itself.
 */
class DownloadModelActivity : BaseActivity(), LanguageCallbacks {
    /**
     * Assigned in onCreate; the observers in observeViewModel call submitList on it, so it must
     * exist before any LiveData value reaches them.
     */
    lateinit var adapterAll: LanguageAdapter
    /**
     * Holds the recent or selected languages; assigned in onCreate next to adapterAll and read by
     * the sortedLanguages observer.
     */
    lateinit var adapterRecentAdapter: RecentLanguageAdapter
    /**
     * Scoped to this activity by viewModels(), so the same instance outlives configuration changes
     * and is shared by every method here.
     */
    val viewModel: DownloadModelViewModel by viewModels()
    /**
     * Inflates the layout with no parent and checks each required child in a fixed order.
     * missingId always holds the ID being looked up, so the exception below names the first absent
     * view. pbLoading and tvTitleAll are only checked for presence. The banner's binding is
     * created and then discarded. Because the value is lazy, onCreate and setupContentView both
     * get this single inflated tree.
     */
    val binding: SearchScreenBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_download_model, null, false)
        var missingId = R.id.bannerAd
        val bannerAd = ViewBindings.findChildViewById<View>(view, R.id.bannerAd)
        if (bannerAd != null) {
            BannerAdBinding.bind(bannerAd)
            missingId = R.id.edtSearch
            val edtSearch = ViewBindings.findChildViewById<View>(view, R.id.edtSearch) as EditText?
            if (edtSearch != null) {
                missingId = R.id.groupLoading
                val groupLoading = ViewBindings.findChildViewById<View>(view, R.id.groupLoading) as Group?
                if (groupLoading != null) {
                    missingId = R.id.groupSearch
                    val groupSearch = ViewBindings.findChildViewById<View>(view, R.id.groupSearch) as Group?
                    if (groupSearch != null) {
                        missingId = R.id.ivClearText
                        val ivClearText = ViewBindings.findChildViewById<View>(view, R.id.ivClearText) as ImageView?
                        if (ivClearText != null) {
                            missingId = R.id.pbLoading
                            if ((ViewBindings.findChildViewById<View>(view, R.id.pbLoading) as ProgressBar?) != null) {
                                missingId = R.id.rvAllLanguages
                                val rvAllLanguages =
                                    ViewBindings.findChildViewById<View>(view, R.id.rvAllLanguages) as RecyclerView?
                                if (rvAllLanguages != null) {
                                    missingId = R.id.rvRecent
                                    val rvRecent = ViewBindings.findChildViewById<View>(view, R.id.rvRecent) as RecyclerView?
                                    if (rvRecent != null) {
                                        missingId = R.id.toolbar
                                        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
                                        if (toolbar != null) {
                                            missingId = R.id.tvTitle
                                            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?
                                            if (tvTitle != null) {
                                                missingId = R.id.tvTitleAll
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.tvTitleAll) as TextView?) != null) {
                                                    missingId = R.id.tvTitleRecent
                                                    val tvTitleRecent =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tvTitleRecent) as TextView?
                                                    if (tvTitleRecent != null) {
                                                        missingId = R.id.viewProgress
                                                        val viewProgress =
                                                            ViewBindings.findChildViewById<View>(view, R.id.viewProgress)
                                                        if (viewProgress != null) {
                                                            return@lazy SearchScreenBinding(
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
        // Reached only when some lookup above returned null; getResourceName turns the ID into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The extras is_learn_language and sorted_language go into the view model before initData
     * runs. slot is assigned only after initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val learnMode = intent.getBooleanExtra("is_learn_language", false)
        viewModel.learnMode = learnMode
        val source = intent.getStringExtra("sorted_language") ?: ""
        viewModel.query = source
        viewModel.initData(this)
        // A missing extra yields DEFAULT_VALUE (0), which shows translate_from. Any other value,
        // for example 1, shows translate_to.
        val type = intent.getIntExtra("type_select_translate", DEFAULT_VALUE)
        with(binding) {
            tvTitle.text = getString(
                if (type == DEFAULT_VALUE) R.string.translate_from else R.string.translate_to
            )
        }
        viewModel.slot = type
        // Both adapters are constructed with this activity, and each list gets its own vertical
        // LinearLayoutManager.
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
        // With the toolbar installed as the action bar, the menu inflated in onCreateOptionsMenu
        // lands on toolbar.menu, where clearSearch looks up nav_search.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // hiện nút back
        // Starts a banner load through the shared BannerAdManager instance, passing this activity.
        BannerAdManager.instance.loadBanner(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds the menu that holds nav_search, the item toggled in onOptionsItemSelected and
        // restored by clearSearch.
        menuInflater.inflate(R.menu.menu_download_model, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun observeViewModel() {
        with(viewModel) {
            // Each new list replaces the full-language adapter's contents.
            languages.observe(this@DownloadModelActivity) {
                adapterAll.submitList(it)
            }
            // An empty list hides both the recent title and the recent list. Any non-empty list
            // shows them.
            sortedLanguages.observe(this@DownloadModelActivity) {
                val isEmpty = it.isEmpty()
                binding.tvTitleRecent.isVisible = !isEmpty
                binding.rvRecent.isVisible = !isEmpty
                adapterRecentAdapter.submitList(it)
                // When exactly one language is present, row 0 also gets a notifyItemChanged with
                // payload true, forcing a partial rebind of that single row.
                if (it.size == 1) {
                    adapterRecentAdapter.notifyItemChanged(0, true)
                }
            }

            // A true value hides the loading group after a 500 ms post on the main looper. A false
            // value shows it at once.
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

    override fun setupContentView() {
        // Uses the root of the lazy binding, the same tree that onCreate configures.
        setContentView(binding.root)
    }

    override fun setupListeners() {
        with(binding) {
            // On every edit, the clear icon shows only while there is text, and the filter gets
            // the lowercased text. For example, "FRench" is filtered as "french".
            edtSearch.onTextChanged { text: String ->
                if (text.isEmpty()) {
                    ivClearText.hide()
                } else {
                    ivClearText.show()
                }
                viewModel.filterLanguages(text.lowercase())
            }
            // Empties the search field, which leaves the icon's visibility and the filter to the
            // text listener above.
            ivClearText.setOnClickListener {
                edtSearch.setText(null)
            }
        }
    }

    /**
     * The first back press (repeatCount 0) sets RESULT_OK with the selected language and finishes
     * right away, with no interstitial. Auto-repeat events from a held key go to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                setResult(
                    RESULT_OK,
                    Intent().putExtra("language_model", viewModel.getSelectedLanguage())
                )
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Up, the home item, works in two steps. If the search group is open, it only closes search.
     * Otherwise it sets the result and finishes once showInterstitialThen runs its block.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (binding.groupSearch.isVisible) {
                    clearSearch()
                } else {
                    setResult(
                        RESULT_OK,
                        Intent().putExtra("language_model", viewModel.getSelectedLanguage())
                    )
                    showInterstitialThen(false) {
                        finish()
                    }
                }
                return true // Trả về true nếu đã xử lý
            }
            // Toggles search mode. Opening search hides the recent list and its title, hides the
            // clear icon until text is typed, and hides the search item itself. Closing search
            // brings the recent list back.
            R.id.nav_search -> {
                val isGroupSearch = binding.groupSearch.isVisible
                val groupSearch = binding.groupSearch
                val rvRecent = binding.rvRecent
                if (isGroupSearch) {
                    groupSearch.hide()
                    rvRecent.show()
                    item.isVisible = true
                } else {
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
     * Restores the normal state: search hidden, recent list and title shown, field emptied, filter
     * reset with an empty string, and the search item made visible again through the toolbar's
     * menu.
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

    /**
     * Logs set_language_click to Firebase Analytics with the uppercased display name as the key.
     * For example, "French" is logged as FRENCH=French.
     */
    override fun addToRecent(language: LanguageSelect) {
        val languageName = language.displayName
        FirebaseAnalytics.getInstance(this).run {
            val bundle = Bundle()
            bundle.putString(
                languageName.uppercase(),
                languageName
            )
            logEvent("set_language_click", bundle)
        }
        // Clears isSelect on every recent entry, then marks the first entry whose displayName
        // matches. That entry is saved before the list is reassigned.
        viewModel.apply {
            sortedLanguages.value?.let {
                it.forEach { l ->
                    l.isSelect = false
                }
                val selectedIndex = it.indexOfFirst { it.displayName == languageName }
                it[selectedIndex].isSelect = true
                viewModel.saveSelectedLanguage(it[selectedIndex])
                // Đây là MutableLiveData thì set để observer kích hoạt
                sortedLanguages.value = it
            }
        }
        // The language is passed to setLanguage with an empty completion block, because the
        // selection was already saved above.
        viewModel.setLanguage(language) {
        }
    }

    /**
     * Sends the same analytics event as addToRecent and closes search first. Saving the language
     * and re-running initData wait for setLanguage's completion block.
     */
    override fun selectLanguage(language: LanguageSelect) {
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
     * Sets the toolbar's top margin to the given value. The cast requires the toolbar's layout
     * params to be ConstraintLayout.LayoutParams.
     */
    override fun setBackIconColor(margin: Int) {
        val view = binding.toolbar
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = margin
        view.layoutParams = params
    }

    /**
     * Builds the download tip dialog after checking its views the same way as the binding. Cancel
     * dismisses the dialog and reports (false, false) through the callback. Download dismisses it
     * and continues below.
     */
    override fun downloadLanguage(
        language: LanguageSelect, callback: (Boolean, Boolean) -> Unit
    ) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_tip_download_model, null, false)
        var missingId = R.id.ivDownload
        if ((ViewBindings.findChildViewById<View>(view, R.id.ivDownload) as ImageView?) != null) {
            missingId = R.id.tvCancel
            val tvCancel = ViewBindings.findChildViewById<View>(view, R.id.tvCancel) as TextView?
            if (tvCancel != null) {
                missingId = R.id.tvDesc
                if ((ViewBindings.findChildViewById<View>(view, R.id.tvDesc) as TextView?) != null) {
                    missingId = R.id.tvDownload
                    val tvDownload = ViewBindings.findChildViewById<View>(view, R.id.tvDownload) as TextView?
                    if (tvDownload != null) {
                        missingId = R.id.tvTitle
                        if ((ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?) != null) {
                            // The dialog uses the dialogDelete style, and the inflated root must
                            // be a ConstraintLayout for this cast.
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
                                if (RewardedAdManager.instance.rewardedAd != null) {
                                    showGetItDialog(language, callback)
                                } else {
                                    downloadLanguage(language, this, callback)
                                }
                            }
                            dialog.show()
                            // Returning here skips the missing-view exception, which is reached
                            // only when one of the lookups above failed.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Reward dialog that is shown only when a rewarded ad is loaded. Get it now asks
     * RewardedAdManager to show the ad and passes a block that starts the download. The dialog is
     * dismissed right after that request, so the download runs only if the ad manager invokes the
     * block. Get premium only dismisses the dialog.
     */
    private fun showGetItDialog(
        language: LanguageSelect, callback: (Boolean, Boolean) -> Unit
    ) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_reward, null, false)
        var missingId = R.id.flGetItNow
        val flGetItNow = ViewBindings.findChildViewById<View>(view, R.id.flGetItNow) as FrameLayout?
        if (flGetItNow != null) {
            missingId = R.id.flGetPremium
            val flGetPremium = ViewBindings.findChildViewById<View>(view, R.id.flGetPremium) as FrameLayout?
            if (flGetPremium != null) {
                missingId = R.id.ivPremium
                if ((ViewBindings.findChildViewById<View>(view, R.id.ivPremium) as ImageView?) != null) {
                    missingId = R.id.tvGetItNow
                    if ((ViewBindings.findChildViewById<View>(view, R.id.tvGetItNow) as TextView?) != null) {
                        missingId = R.id.tvGetPremium
                        if ((ViewBindings.findChildViewById<View>(view, R.id.tvGetPremium) as TextView?) != null) {
                            missingId = R.id.tvUnlimitedThemes
                            if ((ViewBindings.findChildViewById<View>(view, R.id.tvUnlimitedThemes) as TextView?) != null) {
                                // The dialog_reward root must be a LinearLayout for this cast. The
                                // dialog uses the DialogRecord style.
                                val layout = view as LinearLayout
                                val dialog = AlertDialog.Builder(this, R.style.DialogRecord).create()
                                dialog.setView(layout)
                                flGetItNow.setOnClickListener {
                                    RewardedAdManager.instance.showRewardedAd(this) {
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
     * Reports (true, false) through the callback before asking TranslateLanguageUtils for the
     * model. The source is fixed to "English" and the target is the language's display name. The
     * success and error actions receive the same callback and activity.
     */
    fun downloadLanguage(
        language: LanguageSelect, activity: DownloadModelActivity, callback: (Boolean, Boolean) -> Unit
    ) {
        callback(true, false)
        TranslateLanguageUtils.downloadModelLanguage("English", language.displayName,
            DownloadSuccessAction(language, activity, callback),
            DownloadErrorAction(callback, activity), context = activity
        )
    }

    /** Run by a dialog button before the dialog closes (DialogButtonListener). */
    interface DismissCallback : () -> Unit

    /**
     * Holds the default for the type_select_translate extra.
     */
    companion object {
        /**
         * Both the fallback for a missing type extra and the value that selects the translate_from
         * title.
         */
        const val DEFAULT_VALUE = 0
    }
}
