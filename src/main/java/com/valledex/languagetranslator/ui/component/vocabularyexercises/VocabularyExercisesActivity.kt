/*
 * Shows a screen where the user picks a language-pair collection, then either downloads it or
 * opens its detail screen. `onCreate` registers the result launcher and asks the view model to
 * load data. The `allLanguages` observer fills the picker list and restores the last choice from
 * the `collection_collected` preference, while `downloadedLanguages` fills the recent list.
 * Picking an item through `CollectionListener` saves its key and refreshes the label and button.
 * The text of `tvContinue` is the state that decides whether `ivContinue` opens or downloads, and
 * a `RESULT_OK` from the detail screen reloads both lists.
 */
package com.valledex.languagetranslator.ui.component.vocabularyexercises

import adbinding.NativeAdsBinding
import adapter.SentenceAdapter
import adapter.WordHistoryAdapter
import app.ads2.NativeAdHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import app.vocabulary.DownloadClickListener
import app.click.SwitchClickListener
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.collectiondetail.CollectionDetailActivity
import com.valledex.languagetranslator.ui.component.main.MainActivity
import com.valledex.languagetranslator.ui.component.settinglearn.SettingLearnActivity
import com.valledex.languagetranslator.ui.component.stats.StatsActivity
import app.binding.ToolbarBinding
import app.binding.VocabularyExercisesBinding
import app.support.hide
import app.support.setDrawableStart
import app.support.setTopMargin
import app.support.show
import app.support.showInterstitialThen
import app.model.Collection
import vocabulary.CollectionListener
import app.vocabulary.VocabularyExercisesViewModel

class VocabularyExercisesActivity : BaseActivity(), CollectionListener {

    /**
     * Obtained through `viewModels()`, so it is scoped to this activity and survives configuration
     * changes. `ActivityCallback` also reaches it through the activity reference.
     */
    val viewModel: VocabularyExercisesViewModel by viewModels()

    // Inflates the layout and resolves every required child view, failing on the first missing one
    val binding by lazy {
        // Inflated with no parent and `attachToRoot` false, so the view stays detached until
        // `setupContentView` passes `binding.root` to `setContentView`. That first access is also
        // what runs this lazy block.
        val view = layoutInflater.inflate(R.layout.activity_vocabulary_exercises, null, false)

        // Returns `Nothing`, so each elvis branch below type-checks as the view type. The thrown
        // message carries the full resource name of the absent id.
        fun missing(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // Some views, such as this guideline, are only checked for presence; their lookups are not
        // kept or passed to the binding.
        ViewBindings.findChildViewById<View>(view, R.id.glMenu) as Guideline? ?: missing(R.id.glMenu)
        val groupsMenu =
            ViewBindings.findChildViewById<View>(view, R.id.groupsMenu) as Group? ?: missing(R.id.groupsMenu)
        val ivContinue =
            ViewBindings.findChildViewById<View>(view, R.id.ivContinue) as ImageView? ?: missing(R.id.ivContinue)
        val ivDown =
            ViewBindings.findChildViewById<View>(view, R.id.ivDown) as ImageView? ?: missing(R.id.ivDown)
        ViewBindings.findChildViewById<View>(view, R.id.llMenuMore) as LinearLayout? ?: missing(R.id.llMenuMore)
        val nativeAds =
            ViewBindings.findChildViewById<View>(view, R.id.nativeAds) as View? ?: missing(R.id.nativeAds)
        NativeAdsBinding.bind(nativeAds)
        val rcvCollection =
            ViewBindings.findChildViewById<View>(view, R.id.rcvCollection) as RecyclerView?
                ?: missing(R.id.rcvCollection)
        val rcvRecentCollection =
            ViewBindings.findChildViewById<View>(view, R.id.rcvRecentCollection) as RecyclerView?
                ?: missing(R.id.rcvRecentCollection)
        val toolbarView =
            ViewBindings.findChildViewById<View>(view, R.id.toolbar) as View? ?: missing(R.id.toolbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        val tvAbout =
            ViewBindings.findChildViewById<View>(view, R.id.tvAbout) as TextView? ?: missing(R.id.tvAbout)
        val tvContinue =
            ViewBindings.findChildViewById<View>(view, R.id.tvContinue) as TextView? ?: missing(R.id.tvContinue)
        ViewBindings.findChildViewById<View>(view, R.id.tvDescSelect) as TextView? ?: missing(R.id.tvDescSelect)
        val tvHelp =
            ViewBindings.findChildViewById<View>(view, R.id.tvHelp) as TextView? ?: missing(R.id.tvHelp)
        ViewBindings.findChildViewById<View>(view, R.id.tvRecently) as TextView? ?: missing(R.id.tvRecently)
        val tvSelectCollection =
            ViewBindings.findChildViewById<View>(view, R.id.tvSelectCollection) as TextView?
                ?: missing(R.id.tvSelectCollection)
        val tvStats =
            ViewBindings.findChildViewById<View>(view, R.id.tvStats) as TextView? ?: missing(R.id.tvStats)
        val tvTtsSettings =
            ViewBindings.findChildViewById<View>(view, R.id.tvTtsSettings) as TextView?
                ?: missing(R.id.tvTtsSettings)
        val viewBlur =
            ViewBindings.findChildViewById<View>(view, R.id.viewBlur) as View? ?: missing(R.id.viewBlur)
        val viewMenu =
            ViewBindings.findChildViewById<View>(view, R.id.viewMenu) as View? ?: missing(R.id.viewMenu)

        // The cast requires the layout root to be a `ConstraintLayout`, otherwise it throws
        // `ClassCastException`.
        VocabularyExercisesBinding(
            view as ConstraintLayout,
            groupsMenu,
            ivContinue,
            ivDown,
            rcvCollection,
            rcvRecentCollection,
            toolbar,
            tvAbout,
            tvContinue,
            tvHelp,
            tvSelectCollection,
            tvStats,
            tvTtsSettings,
            viewBlur,
            viewMenu
        )
    }
    /**
     * `onDestroy` dismisses whatever dialog is stored here.
     */
    var dialog: AlertDialog? = null
    /**
     * Assigned in `onCreate`. `OpenCollectionDetailAction` reads it, so opening a collection
     * before `onCreate` has run would hit an uninitialized `lateinit`.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Stays null until an `allLanguages` emission finds a collection to select or the user picks
     * one. While it is null, the Continue branch of `ivContinue` does nothing.
     */
    var selectedCollection: Collection? = null

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun setBackIconColor(color: Int) {
        setTopMargin(color, binding.toolbar.ivBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here in `onCreate` because AndroidX requires result callers to be registered
        // before the activity reaches `STARTED`.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityCallback(this)
        )

        val toolbar = binding.toolbar
        toolbar.title.text = getString(R.string.language_exercise)
        toolbar.ivMore.show()
        toolbar.ivHome.show()
        // Triggers the first `allLanguages` and `downloadedLanguages` emissions, which
        // `observeViewModel` turns into adapters.
        viewModel.loadData()

        // Requests a native ad for this activity with the `screen_language_exercise` label and an
        // empty completion lambda.
        NativeAdHelper().loadNativeAd(
            this@VocabularyExercisesActivity,
            null,
            "screen_language_exercise",
            {}
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a dialog from outliving its window when the activity is destroyed.
        dialog?.dismiss()
    }

    override fun observeViewModel() {
        with(viewModel) {
            with(binding) {
                // Runs on every emission, including reloads after `ActivityCallback`. Each run
                // re-reads the saved key, reselects, and builds a fresh adapter and layout
                // manager.
                allLanguages.observe(this@VocabularyExercisesActivity) { listData ->
                    val sharedPreferences =
                        this@VocabularyExercisesActivity.getSharedPreferences(
                            "app_prefs",
                            MODE_PRIVATE
                        )
                    val savedCollection =
                        sharedPreferences.getString("collection_collected", "") ?: ""

                    // With nothing saved, the first collection is chosen. `first()` throws
                    // `NoSuchElementException` on an empty list, so this branch expects at least
                    // one item.
                    if (savedCollection.isEmpty()) {
                        selectedCollection = listData.first()
                        tvSelectCollection.text =
                            "${listData.first().languageMain}${getString(R.string.from)}${listData.first().languageFrom}"
                        updateCollectionLabel(listData.first())
                    } else {
                        // The saved key has the form `keyLanguageMain-keyLanguageFrom`. For
                        // example, keys `en` and `fr` match the string `en-fr`. If no item
                        // matches, `selectedCollection` and the labels keep their previous values.
                        val matchedCollection = listData.find { item ->
                            "${item.keyLanguageMain}-${item.keyLanguageFrom}" == savedCollection
                        }

                        if (matchedCollection != null) {
                            selectedCollection = matchedCollection
                            tvSelectCollection.text =
                                "${matchedCollection.languageMain}${getString(R.string.from)}${matchedCollection.languageFrom}"
                            updateCollectionLabel(matchedCollection)
                        }
                    }

                    rcvCollection.adapter =
                        WordHistoryAdapter(
                            this@VocabularyExercisesActivity,
                            listData,
                            this@VocabularyExercisesActivity
                        )
                    rcvCollection.layoutManager = LinearLayoutManager(
                        this@VocabularyExercisesActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                }
                downloadedLanguages.observe(this@VocabularyExercisesActivity) { listData ->
                    rcvRecentCollection.adapter =
                        SentenceAdapter(
                            this@VocabularyExercisesActivity,
                            listData,
                            this@VocabularyExercisesActivity
                        )
                    rcvRecentCollection.layoutManager = LinearLayoutManager(
                        this@VocabularyExercisesActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                }
            }
        }
    }

    override fun setupListeners() {
        with(binding) {

            // `tvSelectCollection` and `viewBlur` both call `toggleMenu`, so tapping the dimmed
            // area closes the open list.
            tvSelectCollection.setOnClickListener { toggleMenu() }
            toolbar.ivMore.setOnClickListener {
                // Any state other than `VISIBLE` (`GONE` or `INVISIBLE`) becomes `VISIBLE`. The
                // same toggle is wired to `viewMenu`.
                groupsMenu.visibility =
                    if (groupsMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            toolbar.ivBack.setOnClickListener {
                FinishActivityAction(this@VocabularyExercisesActivity).invoke()
            }
            toolbar.ivHome.setOnClickListener {
                // Starts `MainActivity` without finishing this screen.
                startActivity(Intent(this@VocabularyExercisesActivity, MainActivity::class.java))
            }
            ivContinue.setOnClickListener {
                // The mode is read from the button text, which `updateCollectionLabel` and
                // `setLessonCompleted` set. Continue opens the selected collection behind an
                // interstitial; any other text hands the click to `DownloadClickListener` with
                // argument 0.
                if (tvContinue.text == getString(R.string.continue_)) {
                    selectedCollection?.let { showCollection(it) }
                } else {
                    DownloadClickListener(binding, this@VocabularyExercisesActivity, 0).onClick(it)
                }
            }
            viewMenu.setOnClickListener {
                groupsMenu.visibility =
                    if (groupsMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            tvStats.setOnClickListener {
                startActivity(Intent(this@VocabularyExercisesActivity, StatsActivity::class.java))
            }
            tvTtsSettings.setOnClickListener {
                startActivity(
                    Intent(
                        this@VocabularyExercisesActivity,
                        SettingLearnActivity::class.java
                    )
                )
            }
            // Uses the same listener class as the download path, constructed with 1 instead of 0.
            tvAbout.setOnClickListener(DownloadClickListener(binding, this@VocabularyExercisesActivity, 1))
            tvHelp.setOnClickListener(SwitchClickListener(15, binding, this@VocabularyExercisesActivity))
            viewBlur.setOnClickListener {
                toggleMenu()
            }
        }
    }

    /**
     * Saves the picked collection's key in the format the `allLanguages` observer matches against.
     * `toggleMenu` then flips the list state, which closes it when the pick came from the open
     * list.
     */
    override fun onCollectionUpdated(collection: Collection) {
        val sharedPreferences = this.getSharedPreferences("app_prefs", MODE_PRIVATE)
        val keyCollection = "${collection.keyLanguageMain}-${collection.keyLanguageFrom}"
        with(sharedPreferences.edit()) {
            putString("collection_collected", keyCollection)
            apply()
        }
        selectedCollection = collection
        toggleMenu()
        updateCollectionLabel(collection)
    }

    override fun onCollectionDeleted(collection: Collection) {
        runOnUiThread {
            // Launches the detail screen directly on the main thread, with no interstitial.
            OpenCollectionDetailAction(this, collection).invoke()
        }
    }

    /**
     * On the main thread, shows the interstitial, then opens the collection's detail screen (the
     * step of app/dispatch2/TaskRunnable2.kt kind 16).
     */
    fun showCollection(collection: Collection) = runOnUiThread {
        // `OpenCollectionDetailAction` is a `Function0`, so it can be handed over as the action
        // run after the ad.
        showInterstitialThen(false, OpenCollectionDetailAction(this, collection))
    }

    /** After a download: the button reads Continue (from androidx/activity/j_2.kt, case 17). */
    fun setLessonCompleted() {
        // Gives the same button state as the `status == true` branch of `updateCollectionLabel`,
        // so the next `ivContinue` tap opens the collection instead of downloading.
        binding.tvContinue.text = getString(R.string.continue_)
        binding.tvContinue.setDrawableStart(null)
    }

    private fun updateCollectionLabel(collection: Collection) {
        // The label reads main language, the `from` string, then source language. `status` alone
        // picks between Continue with no icon and Download with the download icon.
        with(binding) {
            tvSelectCollection.text =
                "${collection.languageMain}${getString(R.string.from)}${collection.languageFrom}"
            if (collection.status) {
                tvContinue.text = getString(R.string.continue_)
                tvContinue.setDrawableStart(null)
            } else {
                tvContinue.text = getString(R.string.download)
                tvContinue.setDrawableStart(R.drawable.ic_download)
            }
        }
    }

    fun toggleMenu() {
        with(binding) {
            // `isSelected` holds the open or closed state. The first call turns false into true,
            // rotates the arrow to 180 and shows the list and blur. The next call sets 360, which
            // draws the same as the starting orientation, and hides both.
            tvSelectCollection.isSelected = !tvSelectCollection.isSelected
            if (tvSelectCollection.isSelected) {
                ivDown.rotation = 180f
                rcvCollection.show()
                viewBlur.show()
            } else {
                ivDown.rotation = 360f
                rcvCollection.hide()
                viewBlur.hide()
            }
        }
    }

    /**
     * The callback keeps a reference to the activity so it can reach its viewModel.
     */
    class ActivityCallback(val activity: VocabularyExercisesActivity) :
        ActivityResultCallback<ActivityResult> {
        /**
         * Only `RESULT_OK` reloads, which re-emits both lists and refreshes the selection. Other
         * result codes leave the screen as it was.
         */
        override fun onActivityResult(activityResult: ActivityResult) {
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activity.viewModel.loadData()
            }
        }
    }

    /**
     * The back button invokes this as a `Function0` to finish the activity.
     */
    class FinishActivityAction(
        val activity: VocabularyExercisesActivity
    ) : Function0<Unit> {
        override fun invoke() {
            activity.finish()
        }

    }

    /**
     * Used by both `showCollection` and `onCollectionDeleted`. It launches through the activity's
     * `launcher`, so the detail screen's result reaches `ActivityCallback`.
     */
    class OpenCollectionDetailAction(
        val activity: VocabularyExercisesActivity,
        val collection: Collection
    ) : Function0<Unit> {
        override fun invoke() {
            activity.launcher.launch(
                Intent(
                    activity,
                    CollectionDetailActivity::class.java
                ).apply {
                    // Passes the whole collection under the `collection` key through
                    // `Intent.putExtra`, whose overloads accept only types such as `Parcelable` or
                    // `Serializable`.
                    putExtra("collection", collection)
                }
            )
        }

    }
}
