package com.valledex.languagetranslator.ui.component.vocabularyexercises

import adbinding.NativeAdBinding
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
import android.widget.Toast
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
import bindingsupport.ViewFinder
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.collectiondetail.CollectionDetailActivity
import com.valledex.languagetranslator.ui.component.main.MainActivity
import com.valledex.languagetranslator.ui.component.stat.StatActivity
import com.valledex.languagetranslator.ui.component.ttspractice.TTSPracticeActivity
import com.valledex.languagetranslator.ui.component.vocabularylist.VocabularyListActivity
import com.valledex.languagetranslator.ui.dialog.createAboutDialog
import com.valledex.languagetranslator.ui.dialog.createDownloadLanguagePackDialog
import com.valledex.languagetranslator.ui.dialog.createHelpDialog
import app.binding.ToolbarBinding
import app.binding.VocabularyExercisesBinding
import extensions.hide
import extensions.setDrawableStart
import extensions.setTopMargin
import extensions.show
import model.Collection
import vocabulary.VocabularyCallbacks
import app.vocabulary.VocabularyExercisesViewModel

class VocabularyExercisesActivity : BaseActivity(), VocabularyCallbacks {

    private val viewModel: VocabularyExercisesViewModel by viewModels()

    // Inflates the layout and resolves every required child view, failing on the first missing one
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_vocabulary_exercises, null, false)

        fun missing(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // This view and those at 68, 85 and 88 are only checked for presence and are not passed to
        // the binding.
        ViewFinder.findChildView(R.id.glMenu, view) as Guideline? ?: missing(R.id.glMenu)
        val groupsMenu =
            ViewFinder.findChildView(R.id.groupsMenu, view) as Group? ?: missing(R.id.groupsMenu)
        val ivContinue =
            ViewFinder.findChildView(R.id.ivContinue, view) as ImageView? ?: missing(R.id.ivContinue)
        val ivDown =
            ViewFinder.findChildView(R.id.ivDown, view) as ImageView? ?: missing(R.id.ivDown)
        ViewFinder.findChildView(R.id.llMenuMore, view) as LinearLayout? ?: missing(R.id.llMenuMore)
        val nativeAds =
            ViewFinder.findChildView(R.id.nativeAds, view) as View? ?: missing(R.id.nativeAds)
        // The result of bind is discarded here.
        NativeAdBinding.bind(nativeAds)
        val rcvCollection =
            ViewFinder.findChildView(R.id.rcvCollection, view) as RecyclerView?
                ?: missing(R.id.rcvCollection)
        val rcvRecentCollection =
            ViewFinder.findChildView(R.id.rcvRecentCollection, view) as RecyclerView?
                ?: missing(R.id.rcvRecentCollection)
        val toolbarView =
            ViewFinder.findChildView(R.id.toolbar, view) as View? ?: missing(R.id.toolbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        val tvAbout =
            ViewFinder.findChildView(R.id.tvAbout, view) as TextView? ?: missing(R.id.tvAbout)
        val tvContinue =
            ViewFinder.findChildView(R.id.tvContinue, view) as TextView? ?: missing(R.id.tvContinue)
        ViewFinder.findChildView(R.id.tvDescSelect, view) as TextView? ?: missing(R.id.tvDescSelect)
        val tvHelp =
            ViewFinder.findChildView(R.id.tvHelp, view) as TextView? ?: missing(R.id.tvHelp)
        ViewFinder.findChildView(R.id.tvRecently, view) as TextView? ?: missing(R.id.tvRecently)
        val tvSelectCollection =
            ViewFinder.findChildView(R.id.tvSelectCollection, view) as TextView?
                ?: missing(R.id.tvSelectCollection)
        val tvStats =
            ViewFinder.findChildView(R.id.tvStats, view) as TextView? ?: missing(R.id.tvStats)
        val tvTtsSettings =
            ViewFinder.findChildView(R.id.tvTtsSettings, view) as TextView?
                ?: missing(R.id.tvTtsSettings)
        val viewBlur =
            ViewFinder.findChildView(R.id.viewBlur, view) as View? ?: missing(R.id.viewBlur)
        val viewMenu =
            ViewFinder.findChildView(R.id.viewMenu, view) as View? ?: missing(R.id.viewMenu)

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
    private var dialog: AlertDialog? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var selectedCollection: Collection? = null

    override fun inflateLayout() {
        // The first read of binding inflates the layout. A missing required view throws
        // NullPointerException naming that view's resource.
        setContentView(binding.root)
    }

    override fun setBackIconColor(color: Int) {
        setTopMargin(color, binding.toolbar.ivBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must be registered here, before the activity is started.
        // OpenCollectionDetailAction reads this lateinit field, so it must be set before any
        // collection callback arrives.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityCallback(this)
        )

        val toolbar = binding.toolbar
        toolbar.title.text = getString(R.string.language_exercise)
        toolbar.ivMore.show()
        toolbar.ivHome.show()
        viewModel.loadData()

        NativeAdHelper().loadNativeAd(
            this@VocabularyExercisesActivity,
            null,
            "screen_language_exercise",
            {}
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the most recently created dialog is held in this field, so only that one is
        // dismissed when the activity is destroyed.
        dialog?.dismiss()
    }

    override fun observeViewModel() {
        with(viewModel) {
            with(binding) {
                allLanguages.observe(this@VocabularyExercisesActivity) { listData ->
                    val sharedPreferences =
                        this@VocabularyExercisesActivity.getSharedPreferences(
                            "app_prefs",
                            MODE_PRIVATE
                        )
                    // The saved value has the same "keyLanguageMain-keyLanguageFrom" form that
                    // onCollectionUpdated writes. For example, keys "a" and "b" give "a-b".
                    val savedCollection =
                        sharedPreferences.getString("collection_collected", "") ?: ""

                    // With nothing saved, the first item is chosen. first() throws on an empty
                    // list, so allLanguages must emit at least one collection.
                    if (savedCollection.isEmpty()) {
                        selectedCollection = listData.first()
                        tvSelectCollection.text =
                            "${listData.first().languageMain}${getString(R.string.from)}${listData.first().languageFrom}"
                        updateCollectionLabel(listData.first())
                    } else {
                        val matchedCollection = listData.find { item ->
                            "${item.keyLanguageMain}-${item.keyLanguageFrom}" == savedCollection
                        }

                        // If the saved key matches no item, selectedCollection and the labels are
                        // left as they were and may still be null or the layout defaults.
                        if (matchedCollection != null) {
                            selectedCollection = matchedCollection
                            tvSelectCollection.text =
                                "${matchedCollection.languageMain}${getString(R.string.from)}${matchedCollection.languageFrom}"
                            updateCollectionLabel(matchedCollection)
                        }
                    }

                    // Each emission builds a new adapter and layout manager around the new list,
                    // rather than updating the existing adapter.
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

    override fun bindClickListeners() {
        with(binding) {

            tvSelectCollection.setOnClickListener { toggleMenu() }
            toolbar.ivMore.setOnClickListener {
                // The more icon and viewMenu both flip groupsMenu between visible and gone.
                groupsMenu.visibility =
                    if (groupsMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            toolbar.ivBack.setOnClickListener {
                FinishActivityAction(this@VocabularyExercisesActivity).invoke()
            }
            toolbar.ivHome.setOnClickListener {
                startActivity(Intent(this@VocabularyExercisesActivity, MainActivity::class.java))
            }
            ivContinue.setOnClickListener {
                // The branch is chosen by comparing the shown label with the string resource, so
                // it depends on updateCollectionLabel. A true status writes continue_, and
                // anything else leads to the download dialog. Before any collection is selected,
                // the label keeps its layout text.
                if (tvContinue.text == getString(R.string.continue_)) {
                    startActivity(
                        Intent(
                            this@VocabularyExercisesActivity,
                            VocabularyListActivity::class.java
                        )
                    )
                } else {
                    // This replaces any earlier dialog reference, whether from About, Help or a
                    // previous download prompt.
                    dialog = createDownloadLanguagePackDialog(
                        onConfirm = {
                            dialog?.dismiss()
                            viewModel.downloadLanguage(
                                keyLanguageCode = selectedCollection?.keyLanguageFrom ?: "",
                                isForToSpeech = false,
                                onDownloading = {
                                    showLoading(
                                        cancelable = false,
                                        unableScreen = true
                                    )
                                },
                                onDownloadComplete = {
                                    hideLoading()
                                    showSuccessToast(
                                        R.string.dictionary_pack_downloaded_successfully,
                                        Toast.LENGTH_LONG
                                    )
                                },
                                onDownloadFailed = {
                                    hideLoading()
                                    showFailureToast(
                                        R.string.error_downloading_dictionary_pack,
                                        Toast.LENGTH_LONG
                                    )
                                }
                            )
                        },
                        keyLanguageCode = selectedCollection?.keyLanguageFrom,
                        languageLabel = selectedCollection?.languageFrom
                    )
                    dialog?.show()
                }
            }
            viewMenu.setOnClickListener {
                groupsMenu.visibility =
                    if (groupsMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            tvStats.setOnClickListener {
                startActivity(Intent(this@VocabularyExercisesActivity, StatActivity::class.java))
            }
            tvTtsSettings.setOnClickListener {
                startActivity(
                    Intent(
                        this@VocabularyExercisesActivity,
                        TTSPracticeActivity::class.java
                    )
                )
            }
            tvAbout.setOnClickListener {
                dialog = createAboutDialog(
                    this@VocabularyExercisesActivity,
                    getString(R.string.about)
                )
                dialog?.show()
            }
            tvHelp.setOnClickListener {
                dialog = createHelpDialog(
                    this@VocabularyExercisesActivity,
                    getString(R.string.about)
                )
                dialog?.show()
            }
            viewBlur.setOnClickListener {
                toggleMenu()
            }
        }
    }

    override fun onCollectionUpdated(collection: Collection) {
        val sharedPreferences = this.getSharedPreferences("app_prefs", MODE_PRIVATE)
        val keyCollection = "${collection.keyLanguageMain}-${collection.keyLanguageFrom}"
        with(sharedPreferences.edit()) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            putString("collection_collected", keyCollection)
            apply()
        }
        selectedCollection = collection
        // toggleMenu flips the open state rather than forcing it closed. Here it hides the list
        // the selection was made from.
        toggleMenu()
        updateCollectionLabel(collection)
    }

    override fun onCollectionDeleted(collection: Collection) {
        // The launch is posted to the main thread, so it runs there whichever thread invokes this
        // callback.
        runOnUiThread {
            OpenCollectionDetailAction(this, collection).invoke()
        }
    }

    private fun updateCollectionLabel(collection: Collection) {
        with(binding) {
            tvSelectCollection.text =
                "${collection.languageMain}${getString(R.string.from)}${collection.languageFrom}"
            // tvContinue's text set here is what the continue button's click handler compares
            // against, so these strings and that check must stay in step.
            if (collection.status) {
                tvContinue.text = getString(R.string.continue_)
                tvContinue.setDrawableStart(null)
            } else {
                tvContinue.text = getString(R.string.download)
                tvContinue.setDrawableStart(R.drawable.ic_download)
            }
        }
    }

    private fun toggleMenu() {
        with(binding) {
            // The selected flag of tvSelectCollection is the single record of whether the
            // collection list is open.
            tvSelectCollection.isSelected = !tvSelectCollection.isSelected
            if (tvSelectCollection.isSelected) {
                // 180 degrees turns the arrow to point the other way while the list is open.
                ivDown.rotation = 180f
                rcvCollection.show()
                viewBlur.show()
            } else {
                // 360 degrees looks the same as 0, which restores the closed arrow.
                ivDown.rotation = 360f
                rcvCollection.hide()
                viewBlur.hide()
            }
        }
    }

    /**
     * The callback keeps a reference to the activity so it can reach the private viewModel.
     */
    class ActivityCallback(val activity: VocabularyExercisesActivity) :
        ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(activityResult: ActivityResult) {
            // Only an OK result reloads the lists. A cancelled return keeps the current data.
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activity.viewModel.loadData()
            }
        }
    }

    class FinishActivityAction(
        val activity: VocabularyExercisesActivity
    ) : Function0<Unit> {
        override fun invoke() {
            activity.finish()
        }

    }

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
                    // The extra is stored under the key "collection". putExtra only accepts a
                    // Collection if it is Parcelable or Serializable.
                    putExtra("collection", collection)
                }
            )
        }

    }
}
