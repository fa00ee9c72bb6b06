package com.valledex.languagetranslator.ui.component.selectaudio

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.WordCardAdapter
import app.ads2.NativeAdHelper
import ads.NativeAdType
import base.BaseActivity
import com.valledex.languagetranslator.R
import databinding.ActivityUploadFileBinding
import extensions.hide
import extensions.show
import app.ui.selectaudio.SelectAudioUploadViewModel

class SelectAudioUploadActivity :
    BaseActivity() {

    private val binding by lazy { ActivityUploadFileBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SelectAudioUploadViewModel>()
    private lateinit var adapter: WordCardAdapter

    override fun setupListeners() {
        binding.toolbar.apply {
            // Done and back both just finish; neither sets a result.
            tvDone.setOnClickListener { finish() }
            back.setOnClickListener { finish() }
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun observeData() {
        viewModel.audioFiles.observe(this) { list ->
            adapter.submitList(list.toMutableList())
            if (list.isEmpty()) {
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

        // The done button is shown for a missing position too
        viewModel.selectedPosition.observe(this) { position ->
            if (position == INITIAL_INDEX) {
                binding.toolbar.tvDone.hide()
            } else {
                binding.toolbar.tvDone.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = WordCardAdapter(viewModel,this)

        binding.apply {
            toolbar.title.setText(this@SelectAudioUploadActivity.getString(R.string.audios))
            rvFile.apply {
                layoutManager =
                    LinearLayoutManager(this@SelectAudioUploadActivity)
                // Inside apply, a bare `adapter` would mean the RecyclerView's own property, so
                // the activity's field must be named explicitly.
                adapter = this@SelectAudioUploadActivity.adapter
            }
        }
        // The load starts only after the adapter and layout manager are attached.
        viewModel.loadAudioFiles()
        NativeAdHelper().loadNativeAd(
            this,
            null,
            "screen_select_audio_upload",
            NativeAdType.STANDARD
        )
    }

    override fun onIndexChanged(index: Int) {
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
