/*
 * Shows the annotations of a collection passed in the intent and lets the user clear them all or
 * open one in a dialog that translates it and reads either side aloud. The view model holds the
 * current collection and a LiveData list; each value of that list rebuilds the adapter and shows
 * or hides the no-data image. Each dialog shuts down the previous TextToSpeech engine and makes a
 * new one, whose init status onInit stores for toggleSpeech to check. Both the back press and the
 * toolbar back icon return the collection, possibly changed, with RESULT_OK.
 */
package com.valledex.languagetranslator.ui.component.annotation

import app.annotation.AnnotationAdapter
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.click.AnnotationViewModel
import app.click.TextSetter
import app.click.TtsProgressListener
import base.BaseActivity
import app.binding.ActivityAnnotationBinding
import app.binding.AnnotationBinding
import app.binding.ToolbarBinding
import com.valledex.languagetranslator.R
import com.bumptech.glide.Glide
import java.util.Locale
import app.model.Collection
import app.support.TranslateLanguageUtils
import app.support.hide
import app.support.setTopMargin
import app.support.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnnotationActivity : BaseActivity(), AnnotationAdapter.AnnotationClickListener, TextToSpeech.OnInitListener {

    /**
     * Public so that AnnotationFinishAction can read the current collection.
     */
    val viewModel: AnnotationViewModel by viewModels()

    // Inflates the layout and binds its views, failing on the first missing one
    private val binding: ActivityAnnotationBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_annotation, null, false)
        var id = R.id.glMenu
        if (ViewBindings.findChildViewById<View>(view, R.id.glMenu) as Guideline? != null) {
            id = R.id.groupsMenu
            val groupsMenu = ViewBindings.findChildViewById<View>(view, R.id.groupsMenu) as Group?
            if (groupsMenu != null) {
                id = R.id.ivNoData
                val ivNoData = ViewBindings.findChildViewById<View>(view, R.id.ivNoData) as ImageView?
                if (ivNoData != null) {
                    id = R.id.llMenuMore
                    if (ViewBindings.findChildViewById<View>(view, R.id.llMenuMore) as LinearLayout? != null) {
                        id = R.id.rvAnnotate
                        val rvAnnotate = ViewBindings.findChildViewById<View>(view, R.id.rvAnnotate) as RecyclerView?
                        if (rvAnnotate != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as View?
                            if (toolbar != null) {
                                val toolbarBinding = ToolbarBinding.bind(toolbar)
                                id = R.id.tvRemove
                                val tvRemove = ViewBindings.findChildViewById<View>(view, R.id.tvRemove) as TextView?
                                if (tvRemove != null) {
                                    id = R.id.viewMenu
                                    val viewMenu = ViewBindings.findChildViewById<View>(view, R.id.viewMenu) as View?
                                    if (viewMenu != null) {
                                        // glMenu and llMenuMore are only checked for presence and
                                        // are not passed to the binding.
                                        return@lazy ActivityAnnotationBinding(
                                            view as ConstraintLayout,
                                            groupsMenu,
                                            ivNoData,
                                            rvAnnotate,
                                            toolbarBinding,
                                            tvRemove,
                                            viewMenu
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Stays -1 until onInit runs; -1 never equals TextToSpeech.SUCCESS (0), so speech asked for
     * before init takes the Locale.US branch in toggleSpeech.
     */
    private var ttsInitStatus = -1

    /**
     * Null until the first dialog opens; toggleSpeech does nothing while it is null.
     */
    private var tts: TextToSpeech? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.title.text = getString(R.string.annotations)
        Glide.with(this).load(R.drawable.ic_nodata_annotation).into(binding.ivNoData)

        // The extra is cast to a non-null Collection, so an intent without it throws here.
        viewModel.currentCollection = intent.getSerializableExtra("collection") as Collection
        // Once observed, this value drives the first list render and the no-data image.
        viewModel.wordList.value = viewModel.currentCollection.annotations

    }

    override fun observeViewModel() {
        viewModel.wordList.observe(this) {
            binding.apply {
                if (it.isNullOrEmpty()) ivNoData.show() else ivNoData.hide()
                // Each new list value gets a fresh layout manager and adapter rather than updating
                // the old ones.
                rvAnnotate.layoutManager = LinearLayoutManager(this@AnnotationActivity)
                // The activity is passed both as context and as the click listener that receives
                // onAnnotationClick.
                rvAnnotate.adapter = AnnotationAdapter(it, this@AnnotationActivity, this@AnnotationActivity,viewModel)
            }
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun setupListeners() {
        binding.toolbar.ivBack.setOnClickListener { AnnotationFinishAction(this).invoke() }
        // The menu group stays shown until Remove or the viewMenu overlay is tapped.
        binding.toolbar.ivMore.setOnClickListener { binding.groupsMenu.show() }
        binding.tvRemove.setOnClickListener {
            binding.groupsMenu.hide()
            // Removing all clears the collection's annotations, saves it, and replaces the
            // displayed list with an empty one, which the observer turns into the no-data state.
            viewModel.currentCollection.annotations.clear()
            // The save runs on the IO dispatcher in the view model's scope, and the displayed list
            // is emptied straight after without waiting for it.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateCollection() }
            viewModel.wordList.value = arrayListOf()
        }
        binding.viewMenu.setOnClickListener { binding.groupsMenu.hide() }
    }

    override fun setBackIconColor(statusBarHeight: Int) {
        setTopMargin(statusBarHeight, binding.toolbar.ivBack)
    }

    /**
     * Builds the dialog binding by hand with the same first-missing-view check as the activity
     * binding, then wires translation and speech for the tapped text.
     */
    override fun onAnnotationClick(questionAnswer: String) {
        val dialog = AlertDialog.Builder(this, R.style.AnnotationDialog).create()
        val view = layoutInflater.inflate(R.layout.dialog_speak_annotation, null, false)
        var id = R.id.ivSwapSpeak
        val ivSwapSpeak = ViewBindings.findChildViewById<View>(view, R.id.ivSwapSpeak) as ImageView?
        if (ivSwapSpeak != null) {
            id = R.id.ivVolumeFrom
            val ivVolumeFrom = ViewBindings.findChildViewById<View>(view, R.id.ivVolumeFrom) as ImageView?
            if (ivVolumeFrom != null) {
                id = R.id.ivVolumeTo
                val ivVolumeTo = ViewBindings.findChildViewById<View>(view, R.id.ivVolumeTo) as ImageView?
                if (ivVolumeTo != null) {
                    id = R.id.tvAnnotationFrom
                    val tvAnnotationFrom = ViewBindings.findChildViewById<View>(view, R.id.tvAnnotationFrom) as TextView?
                    if (tvAnnotationFrom != null) {
                        id = R.id.tvAnnotationTo
                        val tvAnnotationTo = ViewBindings.findChildViewById<View>(view, R.id.tvAnnotationTo) as TextView?
                        if (tvAnnotationTo != null) {
                            id = R.id.tvCancel
                            val tvCancel = ViewBindings.findChildViewById<View>(view, R.id.tvCancel) as TextView?
                            if (tvCancel != null) {
                                id = R.id.tvFromLanguage
                                val tvFromLanguage = ViewBindings.findChildViewById<View>(view, R.id.tvFromLanguage) as TextView?
                                if (tvFromLanguage != null) {
                                    id = R.id.tvToLanguage
                                    val tvToLanguage = ViewBindings.findChildViewById<View>(view, R.id.tvToLanguage) as TextView?
                                    if (tvToLanguage != null) {
                                        val root = view as ConstraintLayout
                                        val dialogBinding = AnnotationBinding(
                                            root,
                                            ivSwapSpeak,
                                            ivVolumeFrom,
                                            ivVolumeTo,
                                            tvAnnotationFrom,
                                            tvAnnotationTo,
                                            tvCancel,
                                            tvFromLanguage,
                                            tvToLanguage
                                        )
                                        dialog.setView(root)
                                        // Unselected means the source language; each tap of the
                                        // swap icon flips this and sets the engine's language to
                                        // match.
                                        ivSwapSpeak.isSelected = false
                                        // The previous engine is shut down before it is replaced,
                                        // so the activity holds at most one engine.
                                        tts?.shutdown()
                                        // The activity is the init listener, so onInit records
                                        // this engine's status once it finishes starting.
                                        tts = TextToSpeech(this, this).apply {
                                            setOnUtteranceProgressListener(
                                                TtsProgressListener(dialogBinding, this@AnnotationActivity)
                                            )
                                        }
                                        TranslateLanguageUtils.apply {
                                            // The translation goes to a TextSetter that wraps this
                                            // dialog's binding; it is started before the labels
                                            // below are filled.
                                            translateWithDefaults(
                                                this@AnnotationActivity,
                                                questionAnswer,
                                                viewModel.currentCollection.languageFrom,
                                                viewModel.currentCollection.languageMain,
                                                TextSetter(dialogBinding),
                                            )
                                        }

                                        tvFromLanguage.text = viewModel.currentCollection.languageFrom
                                        tvToLanguage.text = viewModel.currentCollection.languageMain
                                        // The source side shows the tapped text straight away,
                                        // without waiting for the translation.
                                        tvAnnotationFrom.text = questionAnswer

                                        ivSwapSpeak.setOnClickListener {
                                            ivSwapSpeak.isSelected = !ivSwapSpeak.isSelected
                                            if (ivSwapSpeak.isSelected) {
                                                tts?.setLanguage(Locale(viewModel.currentCollection.keyLanguageMain))
                                            } else {
                                                tts?.setLanguage(Locale(viewModel.currentCollection.keyLanguageFrom))
                                            }
                                        }
                                        ivVolumeFrom.setOnClickListener {
                                            // The text is read at click time, so whatever the
                                            // dialog shows at that moment is spoken.
                                            toggleSpeech(
                                                ivVolumeFrom,
                                                tvAnnotationFrom.text.toString(),
                                                viewModel.currentCollection.keyLanguageFrom
                                            )
                                        }

                                        ivVolumeTo.setOnClickListener {
                                            toggleSpeech(
                                                ivVolumeTo,
                                                tvAnnotationTo.text.toString(),
                                                viewModel.currentCollection.keyLanguageMain
                                            )
                                        }

                                        tvCancel.setOnClickListener { dialog.dismiss() }
                                        dialog.show()
                                        // Returning here skips the missing-view error below.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Flips the icon's selected state; selecting speaks the text and deselecting stops speech.
     * QUEUE_FLUSH drops any utterance still queued. For example, after a successful init, a code
     * whose language returns LANG_NOT_SUPPORTED is spoken with Locale.US, and before a successful
     * init Locale.US is always used.
     */
    fun toggleSpeech(view: ImageView, text: String, code: String) {
        tts?.apply {
            view.isSelected = !view.isSelected
            // Runs on every tap, deselecting included; the result only matters on the speaking
            // path.
            val langSupported = setLanguage(Locale(code))
            if (view.isSelected) {
                if (ttsInitStatus == TextToSpeech.SUCCESS) {
                    if (langSupported == TextToSpeech.LANG_MISSING_DATA || langSupported == TextToSpeech.LANG_NOT_SUPPORTED) {
                        setLanguage(Locale.US)
                        speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
                    } else {
                        speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
                    }
                } else {
                    setLanguage(Locale.US)
                    speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
                }
            } else {
                stop()
            }
        }
    }

    /**
     * Called on the engine's own schedule after construction; any tap before then sees the old
     * status.
     */
    override fun onInit(status: Int) {
        ttsInitStatus = status
    }

    /**
     * Returns the collection so the caller receives any annotations cleared here.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent().putExtra("collection", viewModel.currentCollection))
        finish()
    }

    /**
     * The engine is stopped and shut down before super.onDestroy so it does not outlive the
     * activity.
     */
    override fun onDestroy() {
        tts?.apply {
            stop()
            shutdown()
        }
        super.onDestroy()
    }

    /**
     * Does the same as onBackPressed: sets RESULT_OK with the collection, then closes the screen.
     */
    class AnnotationFinishAction(private val activity: AnnotationActivity) :
        () -> Unit {
        override fun invoke() {
            activity.setResult(
                RESULT_OK,
                Intent().putExtra("collection", activity.viewModel.currentCollection)
            )
            activity.finish()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
