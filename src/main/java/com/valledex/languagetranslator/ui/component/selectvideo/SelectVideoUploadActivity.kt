package com.valledex.languagetranslator.ui.component.selectvideo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.databinding.ActivityUploadVideoBinding
import extensions.hide
import extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.selectvideo.SelectVideoViewModel
import app.ui.selectvideo.VideoListAdapter

class SelectVideoUploadActivity : BaseActivity() {

    companion object {
        private const val INITIAL_STATE = 0
    }

    private val binding by lazy { ActivityUploadVideoBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SelectVideoViewModel>()
    private lateinit var adapter: VideoListAdapter

    override fun setupListeners() {
        // Done and back both just close the screen.
        binding.toolbar.tvDone.setOnClickListener { finish() }
        binding.toolbar.back.setOnClickListener { finish() }
    }

    override fun setupView() {
        setContentView(binding.root)
    }

    override fun observeData() {
        viewModel.videos.observe(this) { items ->
            adapter.submitList(items.toMutableList())
            if (items.isEmpty()) {
                binding.ivNoFile.show()
                binding.tvMessageNoFile.show()
            } else {
                binding.ivNoFile.hide()
                binding.tvMessageNoFile.hide()
            }
        }
        viewModel.isLoading.observe(this) { loading ->
            if (loading) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }
        // The done button stays hidden only while the state is exactly the initial one
        viewModel.toggleStateLive.observe(this) {
            if (it == null || it != INITIAL_STATE) {
                binding.toolbar.tvDone.show()
            } else {
                binding.toolbar.tvDone.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here because the videos observer reads this lateinit property, so
        // it must exist before any list is delivered.
        adapter = VideoListAdapter(viewModel, this)
        binding.toolbar.title.text = getString(R.string.videos)
        binding.rvFile.layoutManager = GridLayoutManager(this, 3)
        binding.rvFile.adapter = adapter
        // Runs in the view model's scope on the IO dispatcher, so the load is not cancelled when
        // this activity is destroyed, and every onCreate starts another load.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadVideos() }
        NativeAdHelper().loadNativeAd(this, null, "screen_select_video_upload", EmptyCallback)
    }

    override fun onItemSelected(position: Int) {

    }

}
