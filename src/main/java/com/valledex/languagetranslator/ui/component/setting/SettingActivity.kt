package com.valledex.languagetranslator.ui.component.setting

import android.content.Intent
import android.os.Bundle
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import base.BaseActivity
import com.valledex.languagetranslator.R
import app.binding.ActivitySettingBinding
import support.show

class SettingActivity : BaseActivity() {
    /**
     * The binding is inflated lazily on first use here, so declaring it below this line is fine.
     */
    override fun bindContentView() = binding.run { setContentView(root) }
    val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup Toolbar
        binding.toolbar.apply {
            title.text = getString(R.string.setting)
            show(ivPremium)
        }

        // Requests the native ad for the "screen_setting" placement; EmptyCallback means the
        // result is not acted on here.
        NativeAdHelper.instance.loadNativeAd(
            this,
            null,
            "screen_setting",
            EmptyCallback
        )
    }

    override fun setupListeners() = with(binding) {

        tvLanguage.setOnClickListener {
            startActivity(Intent(this@SettingActivity, SettingLanguageActivity::class.java))
        }
        tvPolicy.setOnClickListener {

            startActivity(Intent(this@SettingActivity, PrivacyActivity::class.java))

        }
        tvRateUs.setOnClickListener {

            RateHelper.rateApp(this@SettingActivity)

        }
        tvShareApp.setOnClickListener {
            shareApp(this@SettingActivity)
        }
        tvFeedback.setOnClickListener {

            startActivity(Intent(this@SettingActivity, FeedbackActivity::class.java))

        }
        toolbar.ivBack.setOnClickListener {
            backAction()
        }
        // The premium icon shown in onCreate opens the same rating flow as tvRateUs.
        toolbar.ivPremium.setOnClickListener {

            RateHelper.rateApp(this@SettingActivity)
        }
        tvMoreApp.setOnClickListener {
            openMoreApps()
        }

    }

    override fun onResumeHook() {

    }

    override fun updateBackIcon(topMargin: Int) {

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
