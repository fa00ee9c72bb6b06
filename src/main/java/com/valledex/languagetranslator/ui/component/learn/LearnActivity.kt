/*
 * Builds the learn menu screen around one lazily created binding that inflates the layout and
 * checks it. setupContentView, setupListeners and onCreate all read that binding, and whichever
 * reads it first triggers inflation; later reads reuse the same views. onCreate reads a stored
 * premium flag to decide whether the premium icon is shown, sets the toolbar title and asks for a
 * native ad for "screen_learn". The listeners connect the toolbar icons and the three cards to
 * menu, premium, back and new-words navigation.
 */
package com.valledex.languagetranslator.ui.component.learn

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import adbinding.NativeAdsBinding
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import base.BaseActivity
import com.valledex.languagetranslator.R
import app.binding.LayoutSetBinding
import app.binding.ToolbarBinding
import app.learn.LearnMenuClickListener
import app.learn.LearnPremiumClickListener
import app.support.show
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.newwords.NewWordsActivity

class LearnActivity : BaseActivity() {
    companion object {
        private const val DEFAULT_FLAG = 0
    }

    // Inflates the layout and checks that every required child view is present.
    private val binding: LayoutSetBinding by lazy {
        // Inflated with no parent, so nothing is attached until setupContentView passes the root to
        // setContentView.
        val view: View = layoutInflater.inflate(R.layout.activity_learn, null, false)
        // Because missing returns Nothing, each "?: missing(...)" either yields a non-null view or
        // throws NullPointerException with the resource name, so a layout lacking any of these IDs
        // fails on the first binding access instead of at a later click.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val layoutFirst = ViewBindings.findChildViewById<View>(view, R.id.clLearnExpression) as ConstraintLayout?
            ?: missing(R.id.clLearnExpression)
        val layoutSecond = ViewBindings.findChildViewById<View>(view, R.id.clLearnNew) as ConstraintLayout?
            ?: missing(R.id.clLearnNew)
        val layoutThird = ViewBindings.findChildViewById<View>(view, R.id.clVocabulary) as ConstraintLayout?
            ?: missing(R.id.clVocabulary)
        // These image views and the text views below are only checked for presence and then
        // discarded; LayoutSetBinding keeps only the root, the three cards and the toolbar.
        ViewBindings.findChildViewById<View>(view, R.id.ivIdioms) as ImageView? ?: missing(R.id.ivIdioms)
        ViewBindings.findChildViewById<View>(view, R.id.ivLearnNew) as ImageView? ?: missing(R.id.ivLearnNew)
        ViewBindings.findChildViewById<View>(view, R.id.ivVocabulary) as ImageView? ?: missing(R.id.ivVocabulary)
        // Only checked and bound as the native-ad slot. The binding does not keep it.
        val nativeAds = ViewBindings.findChildViewById<View>(view, R.id.nativeAds) ?: missing(R.id.nativeAds)
        NativeAdsBinding.bind(nativeAds)
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar) ?: missing(R.id.toolbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        ViewBindings.findChildViewById<View>(view, R.id.tvDescIdioms) as TextView? ?: missing(R.id.tvDescIdioms)
        ViewBindings.findChildViewById<View>(view, R.id.tvDescLearnNew) as TextView? ?: missing(R.id.tvDescLearnNew)
        ViewBindings.findChildViewById<View>(view, R.id.tvDescVocabulary) as TextView? ?: missing(R.id.tvDescVocabulary)
        ViewBindings.findChildViewById<View>(view, R.id.tvTitleIdioms) as TextView? ?: missing(R.id.tvTitleIdioms)
        ViewBindings.findChildViewById<View>(view, R.id.tvTitleLearnNew) as TextView? ?: missing(R.id.tvTitleLearnNew)
        ViewBindings.findChildViewById<View>(view, R.id.tvTitleVocabulary) as TextView? ?: missing(R.id.tvTitleVocabulary)
        // The root is cast to ConstraintLayout, so a layout whose root is another view type throws
        // ClassCastException here.
        LayoutSetBinding(view as ConstraintLayout, layoutFirst, layoutSecond, layoutThird, toolbar)
    }

    override fun setupListeners() {
        with(binding) {
            // The toolbar icons pass DEFAULT_FLAG (0), while the first and third cards pass 1 to
            // the same listener classes, so each class receives a different flag depending on
            // where the click came from.
            toolbar.ivSettings.setOnClickListener(LearnMenuClickListener(this@LearnActivity, DEFAULT_FLAG))
            toolbar.ivPremium.setOnClickListener(LearnPremiumClickListener(this@LearnActivity, DEFAULT_FLAG))

            toolbar.ivBack.setOnClickListener {
                onBackPressed()
            }

            // The second card is the only one that opens NewWordsActivity directly, and it does so
            // through startActivityWithAd rather than through a listener class.
            layoutSecond.setOnClickListener {
                startActivityWithAd(Intent(this@LearnActivity, NewWordsActivity::class.java))
            }
            layoutFirst.setOnClickListener(LearnMenuClickListener(this@LearnActivity, 1))
            layoutThird.setOnClickListener(LearnPremiumClickListener(this@LearnActivity, 1))
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The premium state is read again on every onCreate; a missing key counts as false, so the
        // premium icon is shown unless true has been stored.
        val sharePref = getSharedPreferences("app_prefs", MODE_PRIVATE)
        val isPurchased = sharePref.getBoolean("prefs_premium_key", false)
        with(binding) {
            toolbar.ivSettings.show()
            // The premium icon is only ever shown here and never hidden, so for a premium user its
            // visibility comes from the layout's default.
            if (!isPurchased) {
                toolbar.ivPremium.show()
            }
            toolbar.title.text = getText(R.string.learn_language)
            // Passing null and EmptyCallback means nothing on this screen reacts to the outcome of
            // the ad load.
            NativeAdHelper().loadNativeAd(this@LearnActivity, null, "screen_learn", EmptyCallback)
        }
    }

    fun onIndexSelected(index: Int) {
    }

    fun onAdDismissed() {
    }
}
