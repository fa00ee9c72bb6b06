/*
 * Lists audio files from a view model in a word-card list and keeps an empty-state message, a
 * progress bar and the toolbar Done button in step with the view model's live data. The audioFiles
 * observer reads the lateinit adapter, so the adapter must be assigned before any list is
 * delivered. Done marks this screen's result as OK and opens the baby translation result screen,
 * passing on the type extra this screen was started with. A native ad is requested once per
 * creation.
 */
package com.valledex.languagetranslator.ui.component.selectaudiobaby

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.wordcard.WordCardAdapter
import com.valledex.languagetranslator.R
import app.binding.ListStateBinding
import app.binding.ToolbarBinding
import base.BaseActivity
import app.support.hide
import app.support.show
import app.support.startIntentWithAd
import com.valledex.languagetranslator.ui.component.resulttranslatebaby.ResultTranslateBabyActivity
import app.ads2.NativeAdHelper
import adbinding.NativeAdsBinding
import app.ui.selectaudio.SelectAudioUploadViewModel

class SelectAudioBabyUploadActivity : BaseActivity() {
    private val viewModel: SelectAudioUploadViewModel by viewModels()

    // Inflates the layout and binds every required child view, failing with the missing view's id.
    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_upload_audio_baby, null, false)
        // The id is advanced before each lookup, so a null lookup reports the id just tried: if
        // rvFile is absent, missingId is still R.id.rvFile when the throw runs.
        var missingId = R.id.ivNoFile
        val ivNoFile = ViewBindings.findChildViewById<TextView>(view, R.id.ivNoFile)
        if (ivNoFile != null) {
            missingId = R.id.nativeAds
            val nativeAds = ViewBindings.findChildViewById<View>(view, R.id.nativeAds)
            if (nativeAds != null) {
                NativeAdsBinding.bind(nativeAds)
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                if (progressBar != null) {
                    missingId = R.id.rvFile
                    val rvFile = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvFile)
                    if (rvFile != null) {
                        missingId = R.id.toolbar
                        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                        if (toolbarView != null) {
                            val toolbar = ToolbarBinding.bind(toolbarView)
                            missingId = R.id.tvMessageNoFile
                            val tvMessageNoFile =
                                ViewBindings.findChildViewById<TextView>(view, R.id.tvMessageNoFile)
                            if (tvMessageNoFile != null) {
                                // The cast holds only if the layout's root is a ConstraintLayout;
                                // any other root throws ClassCastException instead of the
                                // missing-view message below.
                                return@lazy ListStateBinding(
                                    view as ConstraintLayout,
                                    ivNoFile,
                                    progressBar,
                                    rvFile,
                                    toolbar,
                                    tvMessageNoFile
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:type/name form so the message
        // names the view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: WordCardAdapter

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        // Each emission replaces the whole list with a fresh mutable copy; an empty list shows
        // both empty-state views, and a non-empty one hides them.
        viewModel.audioFiles.observe(this) { audioFiles ->
            adapter.submitList(audioFiles.toMutableList())
            if (audioFiles.isEmpty()) {
                binding.ivNoFile.show()
                binding.tvMessageNoFile.show()
            } else {
                binding.ivNoFile.hide()
                binding.tvMessageNoFile.hide()
            }
        }
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }
        // Only position 0 hides Done; any other value, such as 2 or -1, shows it.
        viewModel.selectedPosition.observe(this) { position ->
            if (position == 0) {
                binding.toolbar.tvDone.hide()
            } else {
                binding.toolbar.tvDone.show()
            }
        }
    }

    override fun setupListeners() {
        binding.toolbar.apply {
            tvDone.setOnClickListener {
                // No data intent is attached; back leaves the default RESULT_CANCELED. The baby
                // result for the type this picker was given opens in its place.
                setResult(Activity.RESULT_OK)
                val result = Intent(this@SelectAudioBabyUploadActivity, ResultTranslateBabyActivity::class.java)
                // The extra is copied unchanged; if this screen got none, getStringExtra yields
                // null and null is put.
                result.putExtra("type_result_translate", intent.getStringExtra("type_result_translate"))
                startIntentWithAd(this@SelectAudioBabyUploadActivity, result)
            }
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    // Nothing to handle on this screen.
    fun handleEvent(event: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the binding wires it to rvFile, so loading started below can only deliver
        // lists once the adapter exists.
        adapter = WordCardAdapter(viewModel, this)
        binding.apply {
            toolbar.title.text = getString(R.string.audios)
            rvFile.layoutManager = LinearLayoutManager(this@SelectAudioBabyUploadActivity)
            rvFile.adapter = adapter
            // Called after the adapter is attached, so the first audioFiles emission finds the
            // list ready to display.
            viewModel.loadAudioFiles()
        }
        // The second argument is null and the trailing callback is empty, so nothing here reacts
        // to the ad loading or failing.
        NativeAdHelper().loadNativeAd(
            this,
            null,
            "screen_select_audio_baby_upload"
        ) {}
    }
}
