/*
 * Shows the saved favourite translations in a list and lets the user copy, speak or delete one of
 * them, or clear them all. The adapter is given this activity as its FavoriteContract, so item
 * actions come back to copyToClipboard, speakText and showDeleteDialog. onCreate creates the
 * speech engine, attaches the adapter and starts loadFavorites off the main thread. The
 * favoriteTranslations observer then hides the loader and fills the list. binding and tts are
 * public so the toolbar actions can reach them.
 */
package com.valledex.languagetranslator.ui.component.favorite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.valledex.languagetranslator.R

import favoritelist.FavoriteAdapter
import favoritelist.FavoriteContract
import favoritelist.FavoriteViewModel

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.model.LanguageTranslator

import app.binding.ContentListBinding
import app.binding.DeleteDialogBinding

import base.BaseActivity

import app.support.setTopMargin
import app.support.show

import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper

class FavoriteActivity : BaseActivity(), FavoriteContract, TextToSpeech.OnInitListener {
    val viewModel: FavoriteViewModel by viewModels()
    /**
     * Lazy, so setContentView and RetryLoadAction both work on the same inflated layout.
     */
    val binding by lazy { ContentListBinding.inflate(layoutInflater) }
    private lateinit var adapter: FavoriteAdapter
    /**
     * Created in onCreate, stopped before any delete, and shut down in onDestroy.
     */
    var tts: TextToSpeech? = null

    // Status reported by onInit; TextToSpeech.ERROR until then
    private var ttsStatus: Int = -1

    companion object {
        private const val SUCCESS = 0
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        viewModel.favoriteTranslations.observe(this) {
            // Each emission is applied 500 ms later on the main looper, so the loader stays
            // visible at least that long. adapter is lateinit and must be assigned before this
            // delayed block runs.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.groupLoading.visibility = View.GONE
                when {
                    // A null or empty list reveals the no-favorites group and empties the list.
                    it.isNullOrEmpty() -> {
                        binding.groupNoFavorite.visibility = View.VISIBLE
                        adapter.submitList(emptyList())
                    }
                    else -> adapter.submitList(it)
                }
            }, 500)
        }
    }

    override fun setBackIconColor(statusBarHeight: Int) {
        setTopMargin(statusBarHeight, binding.toolbar.ivBack)
    }

    override fun copyToClipboard(language: LanguageTranslator) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", language.outputText))
    }

    override fun speakText(language: LanguageTranslator) {
        // The target-language string is used as the locale's language code, so a value such as
        // "fr" asks the engine for a French voice.
        tts?.language = Locale(language.targetLanguage)
        when {
            // QUEUE_FLUSH drops any speech still playing or queued, so tapping another item cuts
            // off the current one.
            ttsStatus == TextToSpeech.SUCCESS -> tts?.speak(
                language.outputText,
                TextToSpeech.QUEUE_FLUSH,
                null,
                ""
            )
            else -> tts?.speak(
                language.outputText,
                TextToSpeech.QUEUE_FLUSH,
                null,
                ""
            )
        }
    }

    override fun showDeleteDialog(language: LanguageTranslator) {
        // Runs only after Delete is confirmed. Speech stops first, and the deletion runs on the IO
        // dispatcher, off the main thread.
        val listener: () -> Unit = {
            tts?.stop()
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.deleteFavorite(language)
            }
        }
        val dialogBinding = DeleteDialogBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this, R.style.dialogDelete)
            .setView(dialogBinding.root)
            .create()
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnDelete.setOnClickListener {
            // The dialog closes before the background delete is launched, so it never waits on it.
            dialog.dismiss()
            listener()
        }
        dialog.show()
    }

    override fun setupListeners() {
        with(binding.toolbar) {
            ivBack.setOnClickListener { FinishActivityAction(this@FavoriteActivity).invoke() }
            // The delete icon runs RetryLoadAction, which deletes every favourite and reloads.
            ivDelete.setOnClickListener { RetryLoadAction(this@FavoriteActivity).invoke() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tts = TextToSpeech(this, this)
        with(binding.toolbar) {
            title.text = getString(R.string.favorite_translations)
            ivDelete.show()
        }
        adapter = FavoriteAdapter(this)
        binding.rcvFavorite.adapter = adapter
        binding.rcvFavorite.layoutManager = LinearLayoutManager(this)
        // Runs in lifecycleScope, so loading is cancelled if the activity is destroyed. Results
        // reach the list only through the observer above.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadFavorites()
        }
        NativeAdHelper.getInstance().loadNativeAd(
            this,
            null,
            "screen_favorite",
            EmptyCallback,
        )
    }

    override fun onDestroy() {
        // stop followed by shutdown releases the engine before the activity goes away.
        if (tts != null) {
            tts?.stop()
            tts?.shutdown()
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        // Stored so speakText can read the engine's readiness later.
        this.ttsStatus = status
    }
}
