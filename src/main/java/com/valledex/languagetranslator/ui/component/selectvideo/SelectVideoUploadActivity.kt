/*
 * Shows the device's videos in a three-column grid and opens the translation result screen when
 * Done is tapped. The view model loads the list, and three observers turn its state into the view.
 * The video list sets the empty-state image and message, the loading flag sets the progress bar,
 * and the toggle state shows or hides Done.
 */
package com.valledex.languagetranslator.ui.component.selectvideo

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
import com.valledex.languagetranslator.ui.component.resulttranslate.ResultTranslateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.selectvideo.SelectVideoViewModel
import app.ui.selectvideo.VideoListAdapter

class SelectVideoUploadActivity : BaseActivity() {

    companion object {
        /**
         * Toggle value that keeps Done hidden.
         */
        private const val INITIAL_STATE = 0
    }

    private val binding by lazy { ListStateBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SelectVideoViewModel>()
    /**
     * Assigned in onCreate; LiveData only delivers to a started activity, so the videos observer
     * reaches it after onCreate has set it.
     */
    private lateinit var adapter: VideoListAdapter

    override fun setupListeners() {
        // Done opens the result for the type this picker was given; back just closes the screen.
        binding.toolbar.tvDone.setOnClickListener {
            val result = Intent(this, ResultTranslateActivity::class.java)
            // Passes the launching intent's type extra through unchanged; if it had none, null is
            // stored under the same key.
            result.putExtra("type_result_translate", intent.getStringExtra("type_result_translate"))
            startIntentWithAd(this, result)
        }
        binding.toolbar.ivBack.setOnClickListener { finish() }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun observeViewModel() {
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
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }
        // The done button stays hidden only while the state is exactly the initial one
        viewModel.toggleStateLive.observe(this) {
            // For example, null or 1 shows Done; only 0 hides it.
            if (it == null || it != INITIAL_STATE) {
                binding.toolbar.tvDone.show()
            } else {
                binding.toolbar.tvDone.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = VideoListAdapter(viewModel, this)
        binding.toolbar.title.text = getString(R.string.videos)
        binding.rvFile.layoutManager = GridLayoutManager(this, 3)
        binding.rvFile.adapter = adapter
        // Loading runs on the IO dispatcher in the view model's scope, so it outlives activity
        // recreation and stops only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadVideos() }
        NativeAdHelper().loadNativeAd(this, null, "screen_select_video_upload", EmptyCallback)
    }

    fun onItemSelected(position: Int) {

    }

}
