package com.valledex.languagetranslator.ui.component.translatebaby

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import binding.ActivityTranslateBabyBinding
import app.binding.ToolbarBinding
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.selectaudiobaby.SelectAudioBabyUploadActivity
import com.valledex.languagetranslator.ui.component.selectvideobaby.SelectVideoBabyUploadActivity
import nativeads.NativeAdsBinding
import app.support.PermissionCallback
import app.support.PermissionHelper
import support.show
import support.startActivityWithAd
import tracking.EventLogger
import tracking.EventType
import views.ViewFinder

class TranslateBabyActivity : BaseActivity(), PermissionCallback {
    // Inflates the layout and binds the required views, failing on the first one that is missing.
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Inflated with no parent, so root layout params are not resolved until setContentView
        // attaches it.
        val root = layoutInflater.inflate(R.layout.activity_translate_baby, null, false)
        // Each missingId is set before its lookup, so the exception names the first view that was
        // not found.
        var missingId = R.id.ivBaby
        if ((ViewFinder.findChildViewById(R.id.ivBaby, root) as ImageView?) != null) {
            missingId = R.id.ivBgUploadRecord
            val ivBgUploadRecord = ViewFinder.findChildViewById(R.id.ivBgUploadRecord, root) as ImageView?
            if (ivBgUploadRecord != null) {
                missingId = R.id.ivBgUploadVideo
                val ivBgUploadVideo = ViewFinder.findChildViewById(R.id.ivBgUploadVideo, root) as ImageView?
                if (ivBgUploadVideo != null) {
                    missingId = R.id.nativeAds
                    val nativeAdsView = ViewFinder.findChildViewById(R.id.nativeAds, root)
                    if (nativeAdsView != null) {
                        // Binding the native ads view checks that its own child views exist, so an
                        // incomplete ad layout fails here too.
                        NativeAdsBinding.bind(nativeAdsView)
                        missingId = R.id.toolbar
                        val toolbarView = ViewFinder.findChildViewById(R.id.toolbar, root)
                        if (toolbarView != null) {
                            val toolbar = ToolbarBinding.bind(toolbarView)
                            missingId = R.id.tvLetgo
                            // These text views must exist but are checked for presence only and
                            // not passed into the binding.
                            if ((ViewFinder.findChildViewById(R.id.tvLetgo, root) as TextView?) != null) {
                                missingId = R.id.tvTitle
                                if ((ViewFinder.findChildViewById(R.id.tvTitle, root) as TextView?) != null) {
                                    missingId = R.id.tvUploadRecord
                                    if ((ViewFinder.findChildViewById(R.id.tvUploadRecord, root) as TextView?) != null) {
                                        missingId = R.id.tvUploadVideo
                                        if ((ViewFinder.findChildViewById(R.id.tvUploadVideo, root) as TextView?) != null) {
                                            missingId = R.id.viewGetVoice
                                            val viewGetVoice = ViewFinder.findChildViewById(R.id.viewGetVoice, root)
                                            if (viewGetVoice != null) {
                                                return@lazy ActivityTranslateBabyBinding(
                                                    root as ConstraintLayout,
                                                    ivBgUploadRecord,
                                                    ivBgUploadVideo,
                                                    toolbar,
                                                    viewGetVoice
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
        // The inflation lambda throws rather than completing, so a later access of binding retries
        // the inflation and fails again.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    var audioMode = false

    /**
     * Created with the activity as its callback, so the PermissionCallback overrides below receive
     * its results.
     */
    private val lifecycleObserver = PermissionHelper(this)

    override fun setListeners() {
        with(binding) {
            toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            toolbar.ivPremium.setOnClickListener { }
            toolbar.ivSettings.setOnClickListener { }
            viewGetVoice.setOnClickListener { }
            ivBgUploadRecord.setOnClickListener {
                // openUploadScreen branches on audioMode, so it has to be set before the call.
                audioMode = true
                openUploadScreen(arrayOf())
            }
            ivBgUploadVideo.setOnClickListener {
                audioMode = false
                openUploadScreen(arrayOf())
            }
        }
    }

    override fun setLayout() {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates the layout if setLayout has not done so yet; both share
        // one lazy instance.
        binding.toolbar.apply {
            tvTitle.text = getString(R.string.baby_translator)
            ivPremium.show()
            ivSettings.show()
        }
        EventLogger.instance.log(this, null, "screen_translate_baby", EventType.SCREEN)
    }

    override fun onRationaleShown() { }

    override fun onPermissionDenied(permissions: Array<String>) { }

    override fun onPageScrolled() { }

    override fun onPageSelected(position: Int) { }

    override fun onPause() {
        super.onPause()
        // onPause and onResume pair these calls across each time the activity leaves and returns
        // to the foreground.
        lifecycleObserver.startTimer()
    }

    override fun onResume() {
        super.onResume()
        lifecycleObserver.verifyPermissions()
    }

    override fun onStart() {
        super.onStart()
        // onStart always runs before onResume, so canShowDialog is already true when
        // verifyPermissions runs.
        lifecycleObserver.canShowDialog = true
    }

    /**
     * The audio and video screens receive the same "type_baby" extra and differ only in which
     * activity is started.
     */
    override fun openUploadScreen(permissions: Array<out String>) {
        if (audioMode) {
            val intent = Intent(this, SelectAudioBabyUploadActivity::class.java)
            intent.putExtra("type_result_translate", "type_baby")
            startActivityWithAd(intent)
        } else {
            val intent = Intent(this, SelectVideoBabyUploadActivity::class.java)
            intent.putExtra("type_result_translate", "type_baby")
            startActivityWithAd(intent)
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
