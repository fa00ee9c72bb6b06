package com.valledex.languagetranslator.ui.component.learn

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import base.BaseActivity
import com.valledex.languagetranslator.R
import app.binding.LayoutSetBinding
import app.binding.ToolbarBinding
import app.learn.LearnMenuClickListener
import app.learn.LearnPremiumClickListener
import nativeads.AdViewHelper
import util.show
import views.ChildViewFinder

class LearnActivity : BaseActivity() {
    companion object {
        private const val DEFAULT_FLAG = 0
    }

    // Inflates the layout and checks that every required child view is present.
    private val binding: LayoutSetBinding by lazy {
        // Inflated with no parent, so nothing is attached until setupContent passes the root to
        // setContentView.
        val view: View = layoutInflater.inflate(R.layout.activity_learn, null, false)
        // Returns Nothing, so each elvis branch throws and the found view keeps a non-null type.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(id)))

        val layoutFirst = ChildViewFinder.findChildView(R.id.clLearnExpression, view) as ConstraintLayout?
            ?: missing(R.id.clLearnExpression)
        val layoutSecond = ChildViewFinder.findChildView(R.id.clLearnNew, view) as ConstraintLayout?
            ?: missing(R.id.clLearnNew)
        val layoutThird = ChildViewFinder.findChildView(R.id.clVocabulary, view) as ConstraintLayout?
            ?: missing(R.id.clVocabulary)
        // These image views, and the text views below, are looked up only so a missing one fails
        // here. The binding keeps none of them.
        ChildViewFinder.findChildView(R.id.ivIdioms, view) as ImageView? ?: missing(R.id.ivIdioms)
        ChildViewFinder.findChildView(R.id.ivLearnNew, view) as ImageView? ?: missing(R.id.ivLearnNew)
        ChildViewFinder.findChildView(R.id.ivVocabulary, view) as ImageView? ?: missing(R.id.ivVocabulary)
        // Only checked and passed to AdViewHelper. The binding does not keep it.
        val nativeAds = ChildViewFinder.findChildView(R.id.nativeAds, view) ?: missing(R.id.nativeAds)
        AdViewHelper.bind(nativeAds)
        val toolbarView = ChildViewFinder.findChildView(R.id.toolbar, view) ?: missing(R.id.toolbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        ChildViewFinder.findChildView(R.id.tvDescIdioms, view) as TextView? ?: missing(R.id.tvDescIdioms)
        ChildViewFinder.findChildView(R.id.tvDescLearnNew, view) as TextView? ?: missing(R.id.tvDescLearnNew)
        ChildViewFinder.findChildView(R.id.tvDescVocabulary, view) as TextView? ?: missing(R.id.tvDescVocabulary)
        ChildViewFinder.findChildView(R.id.tvTitleIdioms, view) as TextView? ?: missing(R.id.tvTitleIdioms)
        ChildViewFinder.findChildView(R.id.tvTitleLearnNew, view) as TextView? ?: missing(R.id.tvTitleLearnNew)
        ChildViewFinder.findChildView(R.id.tvTitleVocabulary, view) as TextView? ?: missing(R.id.tvTitleVocabulary)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        LayoutSetBinding(view as ConstraintLayout, layoutFirst, layoutSecond, layoutThird, toolbar)
    }

    override fun setupListeners() {
        with(binding) {
            // Toolbar taps use the same listener classes as the cards below, but with flag 0
            // instead of 1.
            toolbar.ivSettings.setOnClickListener(LearnMenuClickListener(this@LearnActivity, DEFAULT_FLAG))
            toolbar.ivPremium.setOnClickListener(LearnPremiumClickListener(this@LearnActivity, DEFAULT_FLAG))

            toolbar.back.setOnClickListener {
                onBackPressed()
            }

            layoutSecond.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.e_2(this@LearnActivity, 9))
            layoutFirst.setOnClickListener(LearnMenuClickListener(this@LearnActivity, 1))
            layoutThird.setOnClickListener(LearnPremiumClickListener(this@LearnActivity, 1))
        }
    }

    override fun setupContent() {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharePref = getSharedPreferences("app_prefs", MODE_PRIVATE)
        val isPurchased = sharePref.getBoolean("prefs_premium_key", false)
        with(binding) {
            toolbar.ivSettings.show()
            // The premium icon is only shown here, never hidden. A missing key counts as not
            // purchased.
            if (!isPurchased) {
                toolbar.ivPremium.show()
            }
            toolbar.title.text = getText(R.string.learn_language)
            NativeAdHelper().loadNativeAd(this@LearnActivity, null, "screen_learn", EmptyCallback.INSTANCE)
        }
    }

    override fun onIndexSelected(index: Int) {
    }

    override fun onAdDismissed() {
    }
}
