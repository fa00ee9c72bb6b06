/*
 * Lists the videos loaded by SelectVideoViewModel in a three-column grid and, on Done, opens the
 * baby translation result screen. onCreate binds the adapter to the view model, starts loadVideos
 * on the IO dispatcher and requests a native ad. observeViewModel maps the videos, loading and
 * toggle-state LiveData onto the list, the empty-state views, the progress bar and the Done
 * button. Done passes on the type_result_translate extra this screen was started with.
 */
package com.valledex.languagetranslator.ui.component.selectvideobaby

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import base.BaseActivity
import com.valledex.languagetranslator.R
import app.binding.ListStateBinding
import app.support.hide
import app.support.show
import app.support.startIntentWithAd
import com.valledex.languagetranslator.ui.component.resulttranslatebaby.ResultTranslateBabyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.selectvideo.SelectVideoViewModel
import app.ui.selectvideo.VideoListAdapter

class SelectVideoBabyUploadActivity : BaseActivity() {
    /**
     * Inflated on first access, so setupContentView and onCreate share one binding instance.
     */
    private val binding: ListStateBinding by lazy {
        ListStateBinding.inflate(layoutInflater)
    }
    private lateinit var adapter: VideoListAdapter
    override fun setupContentView() {
        setContentView(binding.root)
    }

    private val selectVideoViewModel: SelectVideoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is lateinit and read by the videos observer, so it must be set before that
        // observer receives a value.
        adapter = VideoListAdapter(selectVideoViewModel, this)
        binding.run {
            toolbar.title.text = getString(R.string.videos)
            rvFile.layoutManager = GridLayoutManager(this@SelectVideoBabyUploadActivity, FIXED_COLUMN)
            rvFile.adapter = adapter

            // Runs in the view model's scope on IO, and each onCreate, including after recreation,
            // starts another load.
            selectVideoViewModel.viewModelScope.launch(Dispatchers.IO) {
                selectVideoViewModel.loadVideos()
            }

            NativeAdHelper().loadNativeAd(
                this@SelectVideoBabyUploadActivity,
                null,
                SCREEN_SELECT_VIDEO_BABY_UPLOAD,
                EmptyCallback
            )
        }
    }

    override fun setupListeners() {
        // Done opens the baby result for the type this picker was given; back only closes the
        // screen.
        binding.toolbar.tvDone.setOnClickListener {
            val result = Intent(this, ResultTranslateBabyActivity::class.java)
            // The extra is copied as is; if the caller gave none, null is forwarded.
            result.putExtra("type_result_translate", intent.getStringExtra("type_result_translate"))
            startIntentWithAd(this, result)
        }
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun observeViewModel() {
        selectVideoViewModel.videos.observe(this) { videos ->
            adapter.submitList(videos.toMutableList())
            if (videos.isEmpty()) {
                binding.ivNoFile.show()
                binding.tvMessageNoFile.show()
            } else {
                binding.ivNoFile.hide()
                binding.tvMessageNoFile.hide()
            }
        }

        selectVideoViewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }

        selectVideoViewModel.toggleStateLive.observe(this) { toggleState ->
            // The done button is only hidden when nothing is selected
            if (toggleState == null || toggleState != NO_SELECTION) {
                binding.toolbar.tvDone.show()
            } else {
                binding.toolbar.tvDone.hide()
            }
        }
    }

    fun onStateChanged(state: Int) {}

    companion object {
        private const val NO_SELECTION = 0
        private const val FIXED_COLUMN = 3
        private const val SCREEN_SELECT_VIDEO_BABY_UPLOAD = "screen_select_video_baby_upload"
    }
}
