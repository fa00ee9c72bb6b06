/*
 * Shows one language collection: a label with its language pair, four counters taken from its
 * lists, and a collapsible list of collections supplied by the view model. The collection first
 * arrives as a serializable intent extra. It is replaced whenever a screen started through
 * resultLauncher hands one back, and switched when the list reports a pick through
 * onCollectionUpdated. The helper action classes read collection, viewModel, resultLauncher and
 * isDataChanged from this activity. When the view model signals completed, an interstitial runs
 * before the screen finishes with a changed-data result.
 */
package com.valledex.languagetranslator.ui.component.collectiondetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import adbinding.NativeAdsBinding
import adapter.WordHistoryAdapter
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import base.BaseActivity
import collectiondetail.ActionClickListener
import collectiondetail.CollectionDetailViewModel
import collectiondetail.DeleteClickListener
import collectiondetail.ExerciseClickListener
import collectiondetail.SentenceClickListener
import collectiondetail.loadCollections
import com.valledex.languagetranslator.R
import app.model.Collection
import app.binding.CollectionDetailBinding
import app.binding.ToolbarBinding
import app.binding.WordItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support.hide
import app.support.setTopMargin
import app.support.show
import app.support.showInterstitialThen
import vocabulary.CollectionListener

class CollectionDetailActivity : BaseActivity(), CollectionListener {

    val viewModel: CollectionDetailViewModel by viewModels()
    /**
     * Builds the binding by hand on first access. Each required child is found by id, the nested
     * item layouts are wrapped in their own bindings, and the binding is only constructed once
     * every lookup has succeeded.
     */
    val binding: CollectionDetailBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_collection_detail, null, false)
        // Looks up each required child view in turn; the id of the first missing one is reported
        var missingId = R.id.gl50X
        run lookup@{
            ViewBindings.findChildViewById<Guideline>(view, R.id.gl50X) ?: return@lookup
            missingId = R.id.itemAnnotations
            val itemAnnotations = ViewBindings.findChildViewById<View>(view, R.id.itemAnnotations) ?: return@lookup
            val itemAnnotationsBinding = WordItemBinding.bind(itemAnnotations)
            missingId = R.id.itemDone
            val itemDone = ViewBindings.findChildViewById<View>(view, R.id.itemDone) ?: return@lookup
            val itemDoneBinding = WordItemBinding.bind(itemDone)
            missingId = R.id.itemRepeat
            val itemRepeat = ViewBindings.findChildViewById<View>(view, R.id.itemRepeat) ?: return@lookup
            val itemRepeatBinding = WordItemBinding.bind(itemRepeat)
            missingId = R.id.itemTodo
            val itemTodo = ViewBindings.findChildViewById<View>(view, R.id.itemTodo) ?: return@lookup
            val itemTodoBinding = WordItemBinding.bind(itemTodo)
            missingId = R.id.ivDown
            val ivDown = ViewBindings.findChildViewById<ImageView>(view, R.id.ivDown) ?: return@lookup
            missingId = R.id.nativeAds
            val nativeAds = ViewBindings.findChildViewById<View>(view, R.id.nativeAds) ?: return@lookup
            NativeAdsBinding.bind(nativeAds)
            missingId = R.id.rcvCollection
            val rcvCollection = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcvCollection) ?: return@lookup
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) ?: return@lookup
            val toolbarBinding = ToolbarBinding.bind(toolbar)
            missingId = R.id.tvDescSelect
            ViewBindings.findChildViewById<TextView>(view, R.id.tvDescSelect) ?: return@lookup
            missingId = R.id.tvRandomQuizz
            val tvRandomQuizz = ViewBindings.findChildViewById<TextView>(view, R.id.tvRandomQuizz) ?: return@lookup
            missingId = R.id.tvSelectCollection
            val tvSelectCollection = ViewBindings.findChildViewById<TextView>(view, R.id.tvSelectCollection) ?: return@lookup
            missingId = R.id.viewBlur
            val viewBlur = ViewBindings.findChildViewById<View>(view, R.id.viewBlur) ?: return@lookup
            // gl50X, nativeAds and tvDescSelect must be present but are not passed on. ivDown,
            // rcvCollection and viewBlur are kept because toggleCollectionList needs them.
            return@lazy CollectionDetailBinding(
                view as ConstraintLayout, itemAnnotationsBinding, itemDoneBinding, itemRepeatBinding,
                itemTodoBinding, ivDown, rcvCollection, toolbarBinding, tvRandomQuizz,
                tvSelectCollection, viewBlur
            )
        }
        // Reached only when a lookup returned null. missingId then holds the id that was set just
        // before that lookup, so a missing itemRepeat reports the resource name of
        // R.id.itemRepeat.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Null until onCreate reads the intent extra. After that it is replaced by results from
     * launched screens or by a pick in onCollectionUpdated.
     */
    var collection: Collection? = null
    /**
     * Set by any returned result, even one without a collection. ResultFinishAction reads it to
     * decide whether to add is_change_data.
     */
    var isDataChanged = false

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        isDataChanged = true
        // The sentence list and the exercise hand back the collection as they left it.
        (result.data?.getSerializableExtra("collection") as Collection?)?.let {
            collection = it
            updateCounts(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // The list load starts before the collection is read, and it runs in parallel with the
            // rest of this setup.
            initFragment()
            // Throws if the extra is absent or is not a Collection, so whoever starts this screen
            // must supply it.
            collection = intent.getSerializableExtra("collection") as Collection
            toolbar.apply {
                title.text = getString(R.string.language_exercise)
                ivHome.show()
                ivDelete.show()
            }
            tvSelectCollection.text =
                "${collection?.languageMain}${getString(R.string.from)}${collection?.languageFrom}"
            itemDone.apply {
                titleText.text = getString(R.string.done)
                imageItem.setImageResource(R.drawable.ic_learn_done)
            }
            itemAnnotations.apply {
                titleText.text = getString(R.string.annotations)
                imageItem.setImageResource(R.drawable.ic_learn_annotation)
            }
            itemRepeat.apply {
                titleText.text = getString(R.string.repeat)
                imageItem.setImageResource(R.drawable.ic_learn_repeat)
            }
            // Fills the four counters from the collection that was just read.
            collection?.let {
                updateCounts(it)
            }
        }
        // Requests a native ad under the screen_detail_collection key.
        NativeAdHelper().loadNativeAd(this, null, "screen_detail_collection", EmptyCallback)
    }

    private fun initFragment() {
        // Reading the view model into a local resolves the viewModels() delegate on the main
        // thread rather than inside the IO coroutine. The scope created here is never cancelled by
        // this class.
        val viewModel = viewModel
        CoroutineScope(Dispatchers.IO).launch {
            loadCollections(viewModel)
        }
    }

    override fun setBackIconColor(topMargin: Int) {
        setTopMargin(topMargin, binding.toolbar.ivBack)
    }

    /**
     * Switches the screen to the given collection when its id differs from the current one, then
     * refreshes counts and label.
     */
    override fun onCollectionUpdated(collection: Collection) {
        val current = this.collection
        if (current != null) {
            // Write the current collection back into the shown list before switching
            val list = viewModel.collections.value ?: ArrayList()
            val index = list.indexOfFirst { it.id == current.id }
            // indexOfFirst returns -1 when no id matches, which this guard skips.
            if (index >= 0 && index < list.size) {
                // Assigns into the list that the LiveData already holds without posting a new
                // value, so no observer runs and the adapter is not rebuilt.
                list[index] = current
            }
            // A matching id keeps the stored instance and only refreshes counts and label.
            if (current.id != collection.id) {
                this.collection = collection
            }
        }
        // If no collection was ever set, nothing happens. Example: with collection 3 shown and
        // collection 5 picked, the list slot for id 3 gets the current object, 5 becomes current,
        // the list collapses (assuming it was open), and the counters and label show 5.
        this.collection?.let {
            toggleCollectionList()
            updateCounts(it)
            binding.tvSelectCollection.text =
                "${it.languageMain}${getString(R.string.from)}${it.languageFrom}"
        }
    }

    /**
     * Deletion reports from the list are ignored on this screen.
     */
    override fun onCollectionDeleted(collection: Collection) {}

    override fun setupContentView() {
        binding.apply {
            setContentView(root)
        }
    }

    override fun setupListeners() {
        binding.toolbar.ivBack.setOnClickListener(SentenceClickListener(this, 0))
        binding.toolbar.ivDelete.setOnClickListener(DeleteClickListener(this, 0))
        binding.toolbar.ivHome.setOnClickListener(ExerciseClickListener(this, 0))
        binding.itemDone.root.setOnClickListener(SentenceClickListener(this, 1))
        binding.itemTodo.root.setOnClickListener(ActionClickListener(this, 1))
        binding.itemRepeat.root.setOnClickListener(DeleteClickListener(this, 1))
        binding.tvRandomQuizz.setOnClickListener(ExerciseClickListener(this, 1))
        // itemTodo already received a listener above. A View keeps only its last click listener,
        // so this SentenceClickListener with selector 2 is the one that fires.
        binding.itemTodo.root.setOnClickListener(SentenceClickListener(this, 2))
        binding.itemAnnotations.root.setOnClickListener(ActionClickListener(this, 2))
        binding.tvSelectCollection.setOnClickListener(DeleteClickListener(this, 2))
        // Tapping the blur overlay uses ActionClickListener with selector 0.
        binding.viewBlur.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun observeViewModel() {
        viewModel.completed.observe(this) {
            // Each completed emission runs the interstitial flow and then finishes with
            // is_change_data set.
            showInterstitialThen(false, ChangeResultFinishAction(this))
        }
        viewModel.collections.observe(this) { collections2 ->
            binding.rcvCollection.apply {
                // Every emission builds a fresh adapter and layout manager. This activity is
                // passed as the CollectionListener, so picks come back to onCollectionUpdated.
                adapter = WordHistoryAdapter(this@CollectionDetailActivity, collections2, this@CollectionDetailActivity)
                layoutManager = LinearLayoutManager(this@CollectionDetailActivity)
            }
        }
    }

    fun toggleCollectionList() {
        binding.apply {
            // The selected flag of tvSelectCollection stores the expanded state, so successive
            // calls alternate between opening and closing the list.
            tvSelectCollection.isSelected = !tvSelectCollection.isSelected
            val isExpanded = tvSelectCollection.isSelected
            arrayOf(rcvCollection, viewBlur).forEach {
                if (isExpanded) it.show() else it.hide()
            }
            // Expanded turns the arrow to 180 degrees. Collapsed sets 360, which looks the same as
            // 0.
            if (isExpanded) ivDown.rotation = 180f else ivDown.rotation = 360f
        }
    }

    fun updateCounts(collection: Collection) {
        binding.apply {
            // Each counter shows the size of one list. For example, a collection with three
            // questions shows 3 on itemTodo.
            itemRepeat.countText.text = collection.repeatIndex.size.toString()
            itemAnnotations.countText.text = collection.annotations.size.toString()
            itemTodo.countText.text = collection.questions.size.toString()
            itemDone.countText.text = collection.doneIndex.size.toString()
        }
    }

    /** Nothing is left to set up before an exercise: its intent carries the collection. */
    fun prepareExercise() {}

    override fun onDestroy() {
        // Only defers to the superclass.
        super.onDestroy()
    }
}
