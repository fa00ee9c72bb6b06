/*
 * Shows a baby-translator screen with two upload tiles, one for audio and one for video, and opens
 * the matching selection screen. The lazily built binding supplies the toolbar, both tiles and a
 * voice view, and setupListeners wires them. Each tile sets audioMode and then calls
 * onPermissionsGranted directly, which reads that flag to choose the target activity. The target
 * activity is launched through startActivityWithAd with an extra marking the baby result type.
 * onCreate fills in the toolbar and requests a native ad, and the lifecycle overrides drive a
 * PermissionHelper: its timer starts on pause, it verifies permissions on resume, and its dialog
 * is allowed again on start.
 */
package com.valledex.languagetranslator.ui.component.translatebaby

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import adbinding.NativeAdsBinding
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import base.BaseActivity
import binding.ActivityTranslateBabyBinding
import app.binding.ToolbarBinding
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.selectaudiobaby.SelectAudioBabyUploadActivity
import com.valledex.languagetranslator.ui.component.selectvideobaby.SelectVideoBabyUploadActivity
import app.support.PermissionCallback
import app.support.PermissionHelper
import app.support.show
import app.support.startActivityWithAd

class TranslateBabyActivity : BaseActivity(), PermissionCallback {
    // Inflates the layout and binds the required views, failing on the first one that is missing.
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val root = layoutInflater.inflate(R.layout.activity_translate_baby, null, false)
        // missingId is moved forward just before each lookup, so the exception names the view that
        // was not found. For example, if ivBaby exists but ivBgUploadRecord does not, the message
        // names ivBgUploadRecord.
        var missingId = R.id.ivBaby
        // ivBaby and the four TextViews are only checked for existence and are not passed to the
        // binding, but a missing one still aborts inflation.
        if ((ViewBindings.findChildViewById<View>(root, R.id.ivBaby) as ImageView?) != null) {
            missingId = R.id.ivBgUploadRecord
            val ivBgUploadRecord = ViewBindings.findChildViewById<View>(root, R.id.ivBgUploadRecord) as ImageView?
            if (ivBgUploadRecord != null) {
                missingId = R.id.ivBgUploadVideo
                val ivBgUploadVideo = ViewBindings.findChildViewById<View>(root, R.id.ivBgUploadVideo) as ImageView?
                if (ivBgUploadVideo != null) {
                    missingId = R.id.nativeAds
                    val nativeAdsView = ViewBindings.findChildViewById<View>(root, R.id.nativeAds)
                    if (nativeAdsView != null) {
                        NativeAdsBinding.bind(nativeAdsView)
                        missingId = R.id.toolbar
                        val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.toolbar)
                        if (toolbarView != null) {
                            val toolbar = ToolbarBinding.bind(toolbarView)
                            missingId = R.id.tvLetgo
                            if ((ViewBindings.findChildViewById<View>(root, R.id.tvLetgo) as TextView?) != null) {
                                missingId = R.id.tvTitle
                                if ((ViewBindings.findChildViewById<View>(root, R.id.tvTitle) as TextView?) != null) {
                                    missingId = R.id.tvUploadRecord
                                    if ((ViewBindings.findChildViewById<View>(root, R.id.tvUploadRecord) as TextView?) != null) {
                                        missingId = R.id.tvUploadVideo
                                        if ((ViewBindings.findChildViewById<View>(root, R.id.tvUploadVideo) as TextView?) != null) {
                                            missingId = R.id.viewGetVoice
                                            val viewGetVoice = ViewBindings.findChildViewById<View>(root, R.id.viewGetVoice)
                                            if (viewGetVoice != null) {
                                                // The cast assumes the layout's root element is a
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException here.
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
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    /**
     * Holds the tile that was tapped last: true routes to audio selection and false to video
     * selection.
     */
    var audioMode = false

    /**
     * This helper is built with this activity, and onStart, onPause and onResume call into it.
     */
    private val lifecycleObserver = PermissionHelper(this)

    override fun setupListeners() {
        with(binding) {
            toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            toolbar.ivPremium.setOnClickListener { }
            toolbar.ivSettings.setOnClickListener { }
            viewGetVoice.setOnClickListener { }
            ivBgUploadRecord.setOnClickListener {
                // onPermissionsGranted branches on audioMode, so it has to be set before the call.
                audioMode = true
                // The array can be empty because onPermissionsGranted never reads its argument.
                onPermissionsGranted(arrayOf())
            }
            ivBgUploadVideo.setOnClickListener {
                audioMode = false
                onPermissionsGranted(arrayOf())
            }
        }
    }

    override fun setupContentView() {
        // The first access to binding, here or in onCreate, inflates the layout. Later accesses
        // reuse the same instance because the lazy is synchronized.
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.apply {
            title.text = getString(R.string.baby_translator)
            ivPremium.show()
            ivSettings.show()
        }
        NativeAdHelper.instance.loadNativeAd(this, null, "screen_translate_baby", EmptyCallback)
    }

    override fun onPermissionDialogShown() { }

    override fun onPermissionsDenied(permissions: Array<out String>?) { }

    fun onPageScrolled() { }

    fun onPageSelected(position: Int) { }

    override fun onPause() {
        super.onPause()
        // This pairs with verifyPermissions in onResume, so each return from the background is
        // checked after the timer was started.
        lifecycleObserver.startTimer()
    }

    override fun onResume() {
        super.onResume()
        lifecycleObserver.verifyPermissions()
    }

    override fun onStart() {
        super.onStart()
        // The flag is reset to true every time the activity becomes visible.
        lifecycleObserver.canShowDialog = true
    }

    /**
     * Both branches attach the same extra, type_result_translate set to type_baby. Only the
     * destination class depends on audioMode.
     */
    override fun onPermissionsGranted(permissions: Array<out String>?) {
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
