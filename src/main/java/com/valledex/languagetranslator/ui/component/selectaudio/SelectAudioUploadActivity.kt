/*
 * Lists audio files from SelectAudioUploadViewModel in a RecyclerView and lets the user go on to
 * ResultTranslateActivity. onCreate sets up WordCardAdapter, which is given the same view model,
 * then starts loading the files and a native ad. Three LiveData observers drive the screen: the
 * file list fills the adapter and switches the empty-state views, the loading flag switches the
 * progress bar, and the selected position switches the done button.
 */
package com.valledex.languagetranslator.ui.component.selectaudio

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.wordcard.WordCardAdapter
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import base.BaseActivity
import com.valledex.languagetranslator.R
import app.binding.ListStateBinding
import app.support.hide
import app.support.show
import app.support.startIntentWithAd
import com.valledex.languagetranslator.ui.component.resulttranslate.ResultTranslateActivity
import app.ui.selectaudio.SelectAudioUploadViewModel

class SelectAudioUploadActivity :
    BaseActivity() {

    private val binding by lazy { ListStateBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SelectAudioUploadViewModel>()
    /**
     * Set in onCreate; the audioFiles observer reads it, so it must be assigned before that
     * observer first runs.
     */
    private lateinit var adapter: WordCardAdapter

    override fun setupListeners() {
        binding.toolbar.apply {
            // Done opens the result for the type this picker was given; back just finishes.
            tvDone.setOnClickListener {
                val result = Intent(this@SelectAudioUploadActivity, ResultTranslateActivity::class.java)
                // Passes on the caller's "type_result_translate" extra unchanged; if the caller
                // sent none, the value put here is null.
                result.putExtra("type_result_translate", intent.getStringExtra("type_result_translate"))
                startIntentWithAd(this@SelectAudioUploadActivity, result)
            }
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        viewModel.audioFiles.observe(this) { list ->
            adapter.submitList(list.toMutableList())
            // The empty-state image and message appear only when the loaded list has no entries.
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
                // Done stays hidden while the selected position equals INITIAL_INDEX (0); any
                // other value, such as 3, shows it.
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
                // Inside rvFile.apply a bare adapter means the RecyclerView's own property, so the
                // activity's field is reached through the qualified this.
                adapter = this@SelectAudioUploadActivity.adapter
            }
        }
        // Results arrive later through the observers set up in observeViewModel.
        viewModel.loadAudioFiles()
        NativeAdHelper().loadNativeAd(
            this,
            null,
            "screen_select_audio_upload",
            EmptyCallback
        )
    }

    fun onIndexChanged(index: Int) {
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
