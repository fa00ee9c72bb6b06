/*
 * Builds the settings screen: it inflates the view binding, titles the toolbar, shows its premium
 * icon, requests a native ad for the "screen_setting" placement and sends each row tap to a
 * listener object. The binding is lazy, so setupContentView and onCreate use the same inflated
 * instance, whichever reaches it first.
 */
package com.valledex.languagetranslator.ui.component.setting

import android.os.Bundle
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import base.BaseActivity
import com.valledex.languagetranslator.R
import app.binding.ActivitySettingBinding
import app.setting.SettingNavigationListener
import app.setting.SettingPrivacyListener
import app.setting.SettingRateListener
import app.setting.SettingShareListener
import app.support.LowRatingHandler
import app.support.show

class SettingActivity : BaseActivity() {
    override fun setupContentView() = binding.run { setContentView(root) }
    val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup Toolbar
        binding.toolbar.apply {
            title.text = getString(R.string.setting)
            ivPremium.show()
        }

        // The EmptyCallback means this screen does nothing when the ad request finishes.
        NativeAdHelper.instance.loadNativeAd(
            this,
            null,
            "screen_setting",
            EmptyCallback
        )
    }

    /**
     * Each listener class is built twice with this activity, once with 0 and once with 1, so only
     * the integer tells apart the two views it serves; feedback is the only row handled by an
     * inline lambda.
     */
    override fun setupListeners() = with(binding) {
        tvLanguage.setOnClickListener(SettingNavigationListener(this@SettingActivity, 0))
        tvPolicy.setOnClickListener(SettingPrivacyListener(this@SettingActivity, 0))
        tvRateUs.setOnClickListener(SettingRateListener(this@SettingActivity, 0))
        tvShareApp.setOnClickListener(SettingShareListener(this@SettingActivity, 0))
        tvFeedback.setOnClickListener {
            LowRatingHandler.onLowRating(this@SettingActivity)
        }
        toolbar.ivBack.setOnClickListener(SettingPrivacyListener(this@SettingActivity, 1))
        toolbar.ivPremium.setOnClickListener(SettingRateListener(this@SettingActivity, 1))
        tvMoreApp.setOnClickListener(SettingShareListener(this@SettingActivity, 1))
    }

    fun onResumeHook() {

    }

    override fun setBackIconColor(topMargin: Int) {

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
