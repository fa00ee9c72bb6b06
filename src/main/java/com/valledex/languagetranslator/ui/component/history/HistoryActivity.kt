/*
 * Lists saved translations in a RecyclerView and lets the user copy, speak or delete single
 * entries, or clear all of them at once. onCreate starts a TextToSpeech engine, installs a
 * LanguageAdapter that reports item actions back through HistoryItemListener, and asks
 * HistoryViewModel to load the history. Each list emitted on historyLiveData is diffed into the
 * adapter and then, after a delay, decides between showing the list and the empty state. Deletes
 * are only requested from the view model, so the screen changes solely through those emissions.
 * The speech engine is stopped before every delete and shut down in onDestroy.
 */
package com.valledex.languagetranslator.ui.component.history

import adbinding.NativeAdsBinding
import app.ads2.NativeAdHelper
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import app.binding.DeleteDialogBinding
import app.binding.ListGroupBinding
import app.binding.ToolbarBinding
import com.valledex.languagetranslator.R
import app.renvenix.DialogDismissClickListener
import history.HistoryItemListener
import app.history.HistoryViewModel
import app.history.LanguageAdapter
import app.model.LanguageTranslator
import app.support.DialogButtonListener
import app.support.NewWordsDiffCallback
import app.support.hide
import app.support.setTopMargin
import app.support.show
import java.util.Locale

class HistoryActivity : BaseActivity(), HistoryItemListener,
    TextToSpeech.OnInitListener {

    companion object {
        const val initialCode = 0
    }

    /**
     * Each required view of R.layout.activity_history is looked up in order, with missingId naming
     * the one currently being checked, so the thrown message names the first view that is absent.
     * The result of binding nativeAds is not kept, and pbLoading is checked but not passed into
     * ListGroupBinding.
     */
    private val binding: ListGroupBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_history, null, false)
        var missingId = R.id.groupLoading
        val group = ViewBindings.findChildViewById(view, R.id.groupLoading) as Group?
        if (group != null) {
            missingId = R.id.ivNoData
            val ivNoData = ViewBindings.findChildViewById(view, R.id.ivNoData) as ImageView?
            if (ivNoData != null) {
                missingId = R.id.nativeAds
                val nativeAds: View? = ViewBindings.findChildViewById(view, R.id.nativeAds)
                if (nativeAds != null) {
                    NativeAdsBinding.bind(nativeAds)
                    missingId = R.id.pbLoading
                    if ((ViewBindings.findChildViewById(view, R.id.pbLoading) as ProgressBar?) != null) {
                        missingId = R.id.rcvHistory
                        val rcvHistory = ViewBindings.findChildViewById(view, R.id.rcvHistory) as RecyclerView?
                        if (rcvHistory != null) {
                            missingId = R.id.toolbar
                            val toolbar: View? = ViewBindings.findChildViewById(view, R.id.toolbar)
                            if (toolbar != null) {
                                val toolbarBinding = ToolbarBinding.bind(toolbar)
                                missingId = R.id.tvNoHistory
                                val tvNoHistory = ViewBindings.findChildViewById(view, R.id.tvNoHistory) as TextView?
                                if (tvNoHistory != null) {
                                    missingId = R.id.viewOver
                                    val viewOver: View? = ViewBindings.findChildViewById(view, R.id.viewOver)
                                    if (viewOver != null) {
                                        // The root must be a ConstraintLayout or this cast throws
                                        // ClassCastException.
                                        return@lazy ListGroupBinding(
                                            view as ConstraintLayout, group, ivNoData, rcvHistory,
                                            toolbarBinding, tvNoHistory, viewOver
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private val viewModel: HistoryViewModel by viewModels()
    private var adapter: LanguageAdapter? = null
    private var textToSpeech: TextToSpeech? = null
    /**
     * Holds ERROR until onInit reports the engine's real status.
     */
    private var ttsStatus: Int = TextToSpeech.ERROR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity serves as both the context and the init listener, so onInit receives the
        // engine status asynchronously some time after this call.
        textToSpeech = TextToSpeech(this, this)
        binding.toolbar.title.text = getString(R.string.history)
        binding.toolbar.ivDelete.show()
        // The adapter is also kept in a field so observeViewModel can replace its items later.
        binding.list.adapter = LanguageAdapter(this).also { this.adapter = it }
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewModel.loadLanguagesHistory()

        //set ads
        NativeAdHelper.instance.loadNativeAd(this, null, "screen_history", {})
    }

    override fun setupListeners() {
        binding.toolbar.ivBack.setOnClickListener {
            this.finish()
        }
        // Speech is stopped first so an entry is not read aloud after it has been removed. Showing
        // the loading group covers the list until the view model's next emission.
        binding.toolbar.ivDelete.setOnClickListener {
            textToSpeech?.stop()
            binding.group.show()
            viewModel.deleteAllItems()
        }
    }

    override fun setBackIconColor(topMargin: Int) {
        setTopMargin(topMargin, binding.toolbar.ivBack)
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        viewModel.historyLiveData.observe(this) {
            // While adapter is still null the list itself is not updated, but the delayed
            // visibility callback below still runs.
            this.adapter?.let { adapter ->
                val languages = adapter.items
                // The diff has to be computed before the old items are replaced, because it
                // compares the adapter's current list with the new one. Dispatching it afterwards
                // sends insert, remove and change notifications that match the list the adapter
                // now holds.
                val calculateDiff =
                    DiffUtil.calculateDiff(NewWordsDiffCallback(languages, it))
                languages.apply {
                    clear()
                    addAll(it)
                }
                calculateDiff.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
            }
            // Hides the loading group 500 ms after every emission, both on first load and after
            // deletes; the empty-state views show only for an empty list.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.group.hide()
                if (it.isEmpty()) {
                    binding.image.show()
                    binding.textEmpty.show()
                } else {
                    binding.image.hide()
                    binding.textEmpty.hide()
                }
            }, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop cuts off any utterance in progress, and shutdown releases the engine's resources.
        textToSpeech?.run {
            stop()
            shutdown()
        }
    }

    override fun copyText(language: LanguageTranslator) {
        val clipboardManager: ClipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries only the translated outputText, with an empty label.
        val clipData = ClipData.newPlainText("", language.outputText)
        clipboardManager.setPrimaryClip(clipData)
    }

    override fun speakText(language: LanguageTranslator) {
        // Locale(String) takes targetLanguage as a language code, so every call switches the
        // engine to the tapped item's target language before it speaks.
        this.textToSpeech?.setLanguage(Locale(language.targetLanguage))
        if (ttsStatus == TextToSpeech.SUCCESS) {
            // QUEUE_FLUSH drops anything still queued or playing, so a new tap interrupts the
            // previous utterance.
            this.textToSpeech?.speak(language.outputText, TextToSpeech.QUEUE_FLUSH, null, "")
        } else {
            this.textToSpeech?.speak(language.outputText, TextToSpeech.QUEUE_FLUSH, null, "")
        }
    }

    override fun showDeleteDialog(language: LanguageTranslator) {
        val activity = this
        // Handed to DialogButtonListener for the delete button; it stops speech and asks the view
        // model to remove this one entry.
        val clearAction = {
            textToSpeech?.stop()
            viewModel.deleteItem(language)
        }
        val builder = AlertDialog.Builder(activity, R.style.dialogDelete)
        val viewDialogDeleteBinding: DeleteDialogBinding = DeleteDialogBinding.inflate(
            LayoutInflater.from(
                activity
            )
        )
        builder.setView(viewDialogDeleteBinding.root)
        // The dialog is created before the buttons are wired because both listeners take the
        // AlertDialog instance.
        val alertDialog = builder.create()
        viewDialogDeleteBinding.btnCancel.setOnClickListener(
            DialogDismissClickListener(
                alertDialog,
                3
            )
        )
        viewDialogDeleteBinding.btnDelete.setOnClickListener(
            DialogButtonListener(
                alertDialog,
                clearAction,
                1
            )
        )
        alertDialog.show()
    }

    override fun onInit(status: Int) {
        // Stored so speakText can check whether the engine started successfully.
        ttsStatus = status
    }
}
