/*
 * Hosts a pet translator whose pages sit in a ViewPager2 and are switched only from a bottom
 * navigation bar. The lazy binding inflates the layout and wraps the navigation bar, toolbar and
 * pager in a MainScreenBinding. onCreate attaches a TranslatorPagerAdapter, keeps every tab's page
 * alive and turns off swiping. Each tab selection first asks TranslatePetViewModel whether a
 * recording is running.
 */
package com.valledex.languagetranslator.ui.component.translatepet

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import app.binding.MainScreenBinding
import app.binding.ToolbarBinding
import com.valledex.languagetranslator.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.ui.languagelist.TranslatorPagerAdapter
import pager.TranslatorTab
import app.ui.translatepet.ShowFinishRecordingToast
import app.ui.translatepet.TranslatePetViewModel
import androidx.viewbinding.ViewBindings

class TranslatePetActivity : BaseActivity() {
    // Inflates the layout and binds the required views, failing on the first one that is missing.
    val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val root = layoutInflater.inflate(R.layout.activity_translate_pet, null, false)
        var missingId = R.id.bottom_navigation
        val bottomNavigation = ViewBindings.findChildViewById<View>(root, R.id.bottom_navigation) as BottomNavigationView?
        if (bottomNavigation != null) {
            missingId = R.id.toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.toolbar)
            if (toolbarView != null) {
                val toolbar = ToolbarBinding.bind(toolbarView)
                // Unlike the earlier lookups, missingId is set only after this check fails, so the
                // message still names vpHome.
                val vpHome = ViewBindings.findChildViewById<View>(root, R.id.vpHome) as ViewPager2?
                if (vpHome != null) {
                    return@lazy MainScreenBinding(root as ConstraintLayout, bottomNavigation, toolbar, vpHome)
                }
                missingId = R.id.vpHome
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    /**
     * The ViewModel is scoped to this activity, so the recording flag survives configuration
     * changes.
     */
    private val viewModel by viewModels<TranslatePetViewModel>()

    override fun setupListeners() {
        binding.toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.title.text = getText(R.string.translate_pet)
        binding.viewPager.adapter = TranslatorPagerAdapter(this)
        // The limit equals the number of TranslatorTab entries, so no tab's page is destroyed and
        // recreated when switching.
        binding.viewPager.offscreenPageLimit = TranslatorTab.values().size
        // With swiping off, the bottom bar is the only way to change pages, so the recording check
        // below cannot be bypassed.
        binding.viewPager.isUserInputEnabled = false

        binding.bottomNav.apply {
            // A null tint list keeps each menu icon in its own drawable colors.
            itemIconTintList = null
            setOnItemSelectedListener { item ->
                // Pages can't change while a recording runs; the tap is refused with a toast.
                if (viewModel.recording) {
                    ShowFinishRecordingToast(this@TranslatePetActivity)()
                    // Returning false leaves the previously selected item highlighted.
                    return@setOnItemSelectedListener false
                }
                // item.order is used as the page index, so menu orders must match adapter
                // positions. Passing false jumps to the page without a smooth scroll.
                binding.viewPager.setCurrentItem(item.order, false)
                true
            }
        }
    }

    fun onPageSelected(position: Int) { }

    fun onPageScrolled() { }

    companion object {
        const val defaultIndex = 0
    }
}
