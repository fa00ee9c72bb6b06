/*
 * Shows a language list, saves the user's pick and moves on, while native ads load into three
 * slots. The activity-scoped view model supplies the list, the chosen language and a loading flag.
 * Observers here turn these into adapter updates, a saved locale with delayed navigation, or the
 * loading overlay. onCreate applies the earlier locale and, on a first run, hides Back and starts
 * setLanguage. Each onResume drops the shared native ad and reloads all three slots.
 */
package com.valledex.languagetranslator.ui.component.language

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.NativeAdHelper
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.databinding.ActivityLanguageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.language2.LanguageAdapter
import app.language2.LanguageViewModel
import app.language2.OpenHomeAction
import app.language2.OpenIntroAction
import app.language2.loadAllAds
import app.language2.setLanguage
import app.support.PrefsStore
import app.support.hide
import app.support.setStatusBarLightMode
import app.support.show
import java.util.Locale

class LanguageActivity : BaseActivity() {

    val viewModel: LanguageViewModel by viewModels()

    /**
     * Inflated on first access, so setContentView and every later view lookup share one binding.
     */
    val binding by lazy { ActivityLanguageBinding.inflate(layoutInflater) }
    val adapter by lazy { LanguageAdapter(this, viewModel, this) }
    var hasResumed = false
    /**
     * One shared handler, so removeCallbacksAndMessages can cancel a navigation that an earlier
     * pick scheduled.
     */
    private val navigationHandler by lazy { Handler(mainLooper) }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        viewModel.languages.observe(this) {
            adapter.submitList(it)
        }
        viewModel.selectedLanguage.observe(this) {
            // While ads are still loading, keep the loading state instead of closing
            if (viewModel.isAdLoading && binding.nativeAdsFirst.root.visibility == View.VISIBLE) {
                viewModel.loadingState.value = true
                return@observe
            }
            // The first slot is hidden after this, so the swap happens at most once.
            if (binding.nativeAdsFirst.root.visibility == View.VISIBLE) {
                binding.nativeAdsFirst.root.visibility = View.GONE
                binding.nativeAdsSecond.root.visibility = View.VISIBLE
            }
            binding.ivSave.show()
            // The pick is kept for the app's screens, which take its locale when they are created.
            PrefsStore<String>(this).write(it.keyLanguage, "language_code")
            PrefsStore<String>(this).write(it.country, "language_country")
            // Going on is delayed 500 ms so the save icon and the swapped-in second ad are
            // visible briefly first. On the first run the intro opens next; opened again later,
            // the app restarts on Home in the new language.
            navigationHandler.removeCallbacksAndMessages(null)
            navigationHandler.postDelayed({
                // The flag is read when the delayed post runs, not when the pick was made.
                if (!getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("set_language", false)) {
                    OpenIntroAction(PrefsStore(this), this).invoke()
                } else {
                    OpenHomeAction(this).invoke()
                }
            }, 500)
        }
        viewModel.loadingState.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                // The visibility and lifecycle checks skip hiding when the overlay is already gone
                // or the activity is closing.
                if (binding.gLoading.visibility == View.VISIBLE && !isFinishing && !isDestroyed) binding.gLoading.hide()
            }
        }
    }

    /**
     * Each call posts its own hide that cannot be cancelled, so the overlay lasts at most 20 000
     * ms (20 s) per call, even while loadingState stays true.
     */
    fun showLoading() {
        binding.gLoading.show()
        Handler(mainLooper).postDelayed(
            {
                binding.gLoading.hide()
            },
            20000
        )
    }

    override fun setupListeners() {
        binding.ivSave.setOnClickListener {
            finish()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    fun onStateChanged(state: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.previousLanguage?.let { languageModel ->
            val locale = Locale(languageModel.keyLanguage, languageModel.country)
            Locale.setDefault(locale)
            val configuration = Configuration()
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        // On a first run Back is made INVISIBLE rather than GONE, so it keeps its space but the
        // user can only leave by picking.
        if (!getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("set_language", false)) {
            setStatusBarLightMode()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.setLanguage()
            }
            binding.ivBack.visibility = View.INVISIBLE
        }
        // The save icon stays hidden until a pick shows it in the selection observer.
        binding.ivSave.visibility = View.INVISIBLE
        binding.rcvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rcvLanguage.adapter = adapter
        binding.tvTitle.text = getString(R.string.language)
        if (!viewModel.isAdLoading) {
            viewModel.loadingState.value = true
        }
    }

    override fun onResume() {
        super.onResume()
        showLoading()
        val nativeAdHelper = NativeAdHelper.getInstance()
        nativeAdHelper.nativeAd?.destroy()
        nativeAdHelper.nativeAd = null
        val firstNativeAd = binding.nativeAdsFirst.root
        val secondNativeAd = binding.nativeAdsSecond.root
        val thirdNativeAd = binding.nativeAdsThird.root
        // Set before launching, so the selection observer's ad guard holds from the start of the
        // load.
        viewModel.isAdLoading = true
        // viewModelScope runs on the main dispatcher here, and the load is started again on every
        // resume.
        viewModel.viewModelScope.launch {
            loadAllAds(
                viewModel,
                this@LanguageActivity,
                firstNativeAd,
                secondNativeAd,
                thirdNativeAd
            )
        }
    }
}
