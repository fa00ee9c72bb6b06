package com.valledex.languagetranslator.ui.component.selectvideobaby

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdType
import ads.NativeAdsHelper
import base.BaseActivity
import com.valledex.languagetranslator.R
import databinding.ActivityUploadVideoBabyBinding
import extensions.hideView
import extensions.showView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.selectvideo.SelectVideoViewModel
import app.ui.selectvideo.VideoListAdapter

class SelectVideoBabyUploadActivity : BaseActivity() {
    private val binding: ActivityUploadVideoBabyBinding by lazy {
        ActivityUploadVideoBabyBinding.inflate(layoutInflater)
    }
    lateinit var adapter: VideoListAdapter
    override fun initContentView() {
        setContentView(binding.root)
    }

    private val selectVideoViewModel: SelectVideoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must be set before the videos observer fires, because that observer reads
        // this lateinit field.
        adapter = VideoListAdapter(selectVideoViewModel, this)
        binding.run {
            toolbar.title.text = getString(R.string.videos)
            // The grid is always three columns, whatever the screen size or orientation.
            rvFile.layoutManager = GridLayoutManager(this@SelectVideoBabyUploadActivity, FIXED_COLUMN)
            rvFile.adapter = adapter

            // The load runs in the ViewModel's scope, so activity recreation does not cancel it;
            // its results reach the views only through the observers in initObservers.
            selectVideoViewModel.viewModelScope.launch(Dispatchers.IO) {
                selectVideoViewModel.loadVideos()
            }

            NativeAdsHelper().loadNativeAds(
                this@SelectVideoBabyUploadActivity,
                null,
                SCREEN_SELECT_VIDEO_BABY_UPLOAD,
                AdType.NATIVE
            )
        }
    }

    override fun initListeners() {
        // Done and back both only close the screen.
        binding.toolbar.tvDone.setOnClickListener {
            finish()
        }
        binding.toolbar.back.setOnClickListener {
            finish()
        }
    }

    override fun initObservers() {
        selectVideoViewModel.videos.observe(this) { videos ->
            adapter.submitList(videos.toMutableList())
            // An empty list is still submitted so stale items are cleared, and the no-file
            // placeholder replaces them.
            if (videos.isEmpty()) {
                binding.ivNoFile.showView()
                binding.tvMessageNoFile.showView()
            } else {
                binding.ivNoFile.hideView()
                binding.tvMessageNoFile.hideView()
            }
        }

        selectVideoViewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                binding.progressBar.showView()
            } else {
                binding.progressBar.hideView()
            }
        }

        selectVideoViewModel.toggleStateLive.observe(this) { toggleState ->
            // The done button is only hidden when nothing is selected
            if (toggleState == null || toggleState != NO_SELECTION) {
                binding.toolbar.tvDone.showView()
            } else {
                binding.toolbar.tvDone.hideView()
            }
        }
    }

    override fun onStateChanged(state: Int) {}

    companion object {
        private const val NO_SELECTION = 0
        private const val FIXED_COLUMN = 3
        private const val SCREEN_SELECT_VIDEO_BABY_UPLOAD = "screen_select_video_baby_upload"
    }
}
