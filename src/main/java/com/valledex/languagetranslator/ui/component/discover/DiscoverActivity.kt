/*
 * Lays out the discover screen, fills in the shared toolbar (title, back, and a settings icon made
 * visible), hooks up the two translator entries, and asks NativeAdHelper for a native ad under the
 * discover placement once the screen is created.
 */
package com.valledex.languagetranslator.ui.component.discover

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import app.binding.ToolbarBinding
import app.support.show
import app.support.startActivityWithAd
import app.ui.discover.DiscoverClickListener
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.translatebaby.TranslateBabyActivity

/**
 * Discover: the pet translator and the baby translator, and settings in the toolbar.
 */
class DiscoverActivity : BaseActivity() {

    override fun setupContentView() {
        setContentView(R.layout.activity_discover)
    }

    override fun setupListeners() {
        // findViewById only finds the toolbar after setupContentView has set the layout.
        val toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar))
        toolbar.title.text = getString(R.string.discover)
        // Back goes through the dispatcher, so any registered back callback runs before the
        // default finish.
        toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        toolbar.ivSettings.show()
        // The settings icon and the pet entry share DiscoverClickListener; only the number passed
        // with the activity tells them apart.
        toolbar.ivSettings.setOnClickListener(DiscoverClickListener(this, 0))
        findViewById<View>(R.id.tvPetTranslator).setOnClickListener(DiscoverClickListener(this, 1))
        findViewById<View>(R.id.tvBabyTranslator).setOnClickListener {
            startActivityWithAd(Intent(this, TranslateBabyActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NativeAdHelper.instance.loadNativeAd(this, null, "screen_discover_translate", EmptyCallback)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
