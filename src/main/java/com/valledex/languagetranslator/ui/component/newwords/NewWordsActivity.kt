/*
 * Shows a two-column grid of nineteen vocabulary topics and opens a detail screen for the one
 * tapped. onCreate fills the view model's LiveData with NewWord entries built from the view
 * model's icons and word lists. The observer in observeViewModel turns that list into a
 * NewWordsAdapter and a grid layout, and adds a full-width native ad placeholder row when the ad
 * preference, premium flag, connectivity and remote-config checks all pass. The shared
 * NativeItemAdsLoader reports failures through onNativeAdFailed, which drops the row at the given
 * position. That callback reads the adapter, so the observer must have run before it arrives. Taps
 * on a topic reach openWordDetail through NewWordsListener.
 */
package com.valledex.languagetranslator.ui.component.newwords

import app.newwords.NewWordsAdapter
import adbinding.LayoutItemNativeAdsBinding
import app.ads2.ConnectivityUtils
import app.ads2.NativeItemAdsLoader
import app.binding.ListScreenBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.newwordsdetail.NewWordDetailActivity
import app.model.NewWord
import newwords.NewWordsListener
import newwords.NewWordsViewModel
import remoteconfig.RemoteConfig
import app.support.hide
import app.support.setTopMargin
import app.support.startActivityWithAd

/**
 * Gets NewWordsListener callbacks from the adapter and ad callbacks from NativeItemAdsLoader,
 * because the observer sets this activity as the loader's listener.
 */
class NewWordsActivity : BaseActivity(), NewWordsListener, NativeItemAdsLoader.ItemAdsListener {
    /**
     * Set only inside the LiveData observer, and replaced each time the observer runs. Reading it
     * before the first emission, as onNativeAdFailed does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NewWordsAdapter

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes,
     * while onCreate still rebuilds and reassigns the topic list each time.
     */
    private val viewModel: NewWordsViewModel by viewModels()

    /**
     * Inflated on first access, so setupContentView, setupListeners and the toolbar code in
     * onCreate all share one view tree. The root set as content view is the same tree those
     * listeners attach to.
     */
    private val binding: ListScreenBinding by lazy {
        ListScreenBinding.inflate(layoutInflater)
    }

    /**
     * Wires the two toolbar buttons. ivHome gets a listener too, although onCreate hides it.
     */
    override fun setupListeners() {
        binding.toolbar.apply {
            ivBack.setOnClickListener {
                // Hands the press to the activity's standard back handling instead of finishing
                // directly, so any back behaviour defined higher up still applies.
                onBackPressed()
            }

            ivHome.setOnClickListener {
                // Closes only this activity. Whatever screen started it comes back into view.
                finish()
            }
        }
    }

    override fun setupContentView() {
        setContentView(binding.root)
    }

    /**
     * Runs once for each value the LiveData delivers, and each run builds a fresh adapter, layout
     * manager and, if the checks pass, another ad placeholder, all working on the delivered list
     * itself.
     */
    override fun observeViewModel() {
        viewModel.liveData.observe(this) {
            // The third argument re-reads the same "is_enable_ads" flag (default true) that gates
            // the ad insertion below.
            adapter =
                NewWordsAdapter(
                    it,
                    this,
                    getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).getBoolean(
                        "is_enable_ads",
                        true
                    )
                )
            binding.recyclerView.adapter = adapter

            // Two spans per row: topic cells take one span each, so two topics sit side by side,
            // and an ad row takes both.
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Looks the position up in the observed list `it`, not in adapter.items.
                        // With 19 topics and an ad inserted at index 4, position 4 returns 2, so
                        // the ad fills a whole row, and positions 0–3 and 5–19 return 1.
                        return if (it[position] is LayoutItemNativeAdsBinding) 2 else 1
                    }
                }
            }

            // The loader instance shared through InstanceHolder. Its listener field is overwritten
            // here, so the most recently observing screen gets the callbacks.
            val manager = NativeItemAdsLoader.InstanceHolder.INSTANCE
            // Insert a native ad placeholder item when ads are enabled for this screen
            if (getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).getBoolean("is_enable_ads", true) &&
                !getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("prefs_premium_key", false) &&
                ConnectivityUtils.hasInternetConnection(this)
            ) {
                // A null index means this screen has no ad slot, and nothing is inserted.
                val position = NativeItemAdsLoader.getNewWordsAdsIndex()
                // Registered before the insertion and the load below, so a failure reported during
                // loading can reach onNativeAdFailed.
                manager.listener = this
                // The remote-config flag is checked only after the local checks pass. Both it and
                // a non-null index are needed for the placeholder.
                if (position != null &&
                    RemoteConfig.getInstance().getBoolean("is_show_item_native_screen_new_words")
                ) {
                    // ArrayList.add(index, element) shifts later topics right. The index must lie
                    // between 0 and the list size (19 topics before any insert), or it throws
                    // IndexOutOfBoundsException. The inflated binding is the object spanSizeLookup
                    // tests for.
                    it.add(position, LayoutItemNativeAdsBinding.inflate(layoutInflater))
                }
            }
            NativeItemAdsLoader()
            // Sits outside the eligibility block, so this load is requested whenever the loader
            // returns an index, passing the list, 0 and the screen key "screen_new_words".
            NativeItemAdsLoader.getNewWordsAdsIndex()?.let { position ->
                manager.loadItemNativeAds2(this, position, it, 0, "screen_new_words")
            }
        }
    }

    /**
     * Called by the adapter with the tapped topic. The whole NewWord, with its word lists, goes in
     * the Intent, so the detail screen needs no further lookup.
     */
    override fun openWordDetail(word: NewWord) {
        Intent(this, NewWordDetailActivity::class.java).apply {
            // Uses the key "new_word". The detail screen must read the same key. The putExtra
            // overload taking an object only accepts Parcelable or Serializable values, which
            // NewWord must therefore be.
            putExtra("new_word", word)
            // Inside apply, `this` is the Intent, so it is the Intent that goes to
            // startActivityWithAd, not the activity.
            startActivityWithAd(this)
        }
    }

    /**
     * Called by the shared loader with the index of the ad row that failed to load.
     */
    override fun onNativeAdFailed(position: Int) {
        // Guards against positions past the end, for example when the list was rebuilt or
        // shortened after the load started. With 20 items, position 4 is removed and items 5–19
        // move down one. A position of 20 or more is ignored.
        if (position < adapter.items.size) {
            // Removes whatever item sits at that index; the code does not check that it is the ad
            // placeholder.
            adapter.items.removeAt(position)
            // Tells the RecyclerView that exactly one row left, so it can animate it and keep the
            // other positions valid without a full rebind.
            adapter.notifyItemRemoved(position)
        }
    }

    /**
     * The topic list goes in after super.onCreate, and observeViewModel builds the grid from it
     * when the LiveData delivers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The list that follows assigns ids 0–18 in order and takes icons[id] for each, so
        // viewModel.icons needs at least 19 entries. Every topic gets the base list of its
        // category plus lists 1–17, eighteen in all, always in that order. It is an ArrayList of
        // Any, so the observer can later insert ad bindings alongside the NewWord items.
        super.onCreate(savedInstanceState)

        // Each topic: id, title, icon, then its word lists
        viewModel.liveData.value = arrayListOf<Any>(
            NewWord(
                0,
                getString(R.string.number),
                viewModel.icons[0],
                viewModel.numberWords,
                viewModel.numberWords1,
                viewModel.numberWords2,
                viewModel.numberWords3,
                viewModel.numberWords4,
                viewModel.numberWords5,
                viewModel.numberWords6,
                viewModel.numberWords7,
                viewModel.numberWords8,
                viewModel.numberWords9,
                viewModel.numberWords10,
                viewModel.numberWords11,
                viewModel.numberWords12,
                viewModel.numberWords13,
                viewModel.numberWords14,
                viewModel.numberWords15,
                viewModel.numberWords16,
                viewModel.numberWords17
            ),
            NewWord(
                1,
                getString(R.string.color),
                viewModel.icons[1],
                viewModel.colorWords,
                viewModel.colorWords1,
                viewModel.colorWords2,
                viewModel.colorWords3,
                viewModel.colorWords4,
                viewModel.colorWords5,
                viewModel.colorWords6,
                viewModel.colorWords7,
                viewModel.colorWords8,
                viewModel.colorWords9,
                viewModel.colorWords10,
                viewModel.colorWords11,
                viewModel.colorWords12,
                viewModel.colorWords13,
                viewModel.colorWords14,
                viewModel.colorWords15,
                viewModel.colorWords16,
                viewModel.colorWords17
            ),
            NewWord(
                2,
                getString(R.string.day_month_season),
                viewModel.icons[2],
                viewModel.dayMonthSeasonWords,
                viewModel.dayMonthSeasonWords1,
                viewModel.dayMonthSeasonWords2,
                viewModel.dayMonthSeasonWords3,
                viewModel.dayMonthSeasonWords4,
                viewModel.dayMonthSeasonWords5,
                viewModel.dayMonthSeasonWords6,
                viewModel.dayMonthSeasonWords7,
                viewModel.dayMonthSeasonWords8,
                viewModel.dayMonthSeasonWords9,
                viewModel.dayMonthSeasonWords10,
                viewModel.dayMonthSeasonWords11,
                viewModel.dayMonthSeasonWords12,
                viewModel.dayMonthSeasonWords13,
                viewModel.dayMonthSeasonWords14,
                viewModel.dayMonthSeasonWords15,
                viewModel.dayMonthSeasonWords16,
                viewModel.dayMonthSeasonWords17
            ),
            NewWord(
                3,
                getString(R.string.family_member),
                viewModel.icons[3],
                viewModel.familyMemberWords,
                viewModel.familyMemberWords1,
                viewModel.familyMemberWords2,
                viewModel.familyMemberWords3,
                viewModel.familyMemberWords4,
                viewModel.familyMemberWords5,
                viewModel.familyMemberWords6,
                viewModel.familyMemberWords7,
                viewModel.familyMemberWords8,
                viewModel.familyMemberWords9,
                viewModel.familyMemberWords10,
                viewModel.familyMemberWords11,
                viewModel.familyMemberWords12,
                viewModel.familyMemberWords13,
                viewModel.familyMemberWords14,
                viewModel.familyMemberWords15,
                viewModel.familyMemberWords16,
                viewModel.familyMemberWords17
            ),
            NewWord(
                4,
                getString(R.string.fruits),
                viewModel.icons[4],
                viewModel.fruitWords,
                viewModel.fruitWords1,
                viewModel.fruitWords2,
                viewModel.fruitWords3,
                viewModel.fruitWords4,
                viewModel.fruitWords5,
                viewModel.fruitWords6,
                viewModel.fruitWords7,
                viewModel.fruitWords8,
                viewModel.fruitWords9,
                viewModel.fruitWords10,
                viewModel.fruitWords11,
                viewModel.fruitWords12,
                viewModel.fruitWords13,
                viewModel.fruitWords14,
                viewModel.fruitWords15,
                viewModel.fruitWords16,
                viewModel.fruitWords17
            ),
            NewWord(
                5,
                getString(R.string.foods),
                viewModel.icons[5],
                viewModel.foodWords,
                viewModel.foodWords1,
                viewModel.foodWords2,
                viewModel.foodWords3,
                viewModel.foodWords4,
                viewModel.foodWords5,
                viewModel.foodWords6,
                viewModel.foodWords7,
                viewModel.foodWords8,
                viewModel.foodWords9,
                viewModel.foodWords10,
                viewModel.foodWords11,
                viewModel.foodWords12,
                viewModel.foodWords13,
                viewModel.foodWords14,
                viewModel.foodWords15,
                viewModel.foodWords16,
                viewModel.foodWords17
            ),
            NewWord(
                6,
                getString(R.string.animals),
                viewModel.icons[6],
                viewModel.animalWords,
                viewModel.animalWords1,
                viewModel.animalWords2,
                viewModel.animalWords3,
                viewModel.animalWords4,
                viewModel.animalWords5,
                viewModel.animalWords6,
                viewModel.animalWords7,
                viewModel.animalWords8,
                viewModel.animalWords9,
                viewModel.animalWords10,
                viewModel.animalWords11,
                viewModel.animalWords12,
                viewModel.animalWords13,
                viewModel.animalWords14,
                viewModel.animalWords15,
                viewModel.animalWords16,
                viewModel.animalWords17
            ),
            NewWord(
                7,
                getString(R.string.jobs),
                viewModel.icons[7],
                viewModel.jobWords,
                viewModel.jobWords1,
                viewModel.jobWords2,
                viewModel.jobWords3,
                viewModel.jobWords4,
                viewModel.jobWords5,
                viewModel.jobWords6,
                viewModel.jobWords7,
                viewModel.jobWords8,
                viewModel.jobWords9,
                viewModel.jobWords10,
                viewModel.jobWords11,
                viewModel.jobWords12,
                viewModel.jobWords13,
                viewModel.jobWords14,
                viewModel.jobWords15,
                viewModel.jobWords16,
                viewModel.jobWords17
            ),
            NewWord(
                8,
                getString(R.string.clothes),
                viewModel.icons[8],
                viewModel.clothesWords,
                viewModel.clothesWords1,
                viewModel.clothesWords2,
                viewModel.clothesWords3,
                viewModel.clothesWords4,
                viewModel.clothesWords5,
                viewModel.clothesWords6,
                viewModel.clothesWords7,
                viewModel.clothesWords8,
                viewModel.clothesWords9,
                viewModel.clothesWords10,
                viewModel.clothesWords11,
                viewModel.clothesWords12,
                viewModel.clothesWords13,
                viewModel.clothesWords14,
                viewModel.clothesWords15,
                viewModel.clothesWords16,
                viewModel.clothesWords17
            ),
            NewWord(
                9,
                getString(R.string.appearances),
                viewModel.icons[9],
                viewModel.appearanceWords,
                viewModel.appearanceWords1,
                viewModel.appearanceWords2,
                viewModel.appearanceWords3,
                viewModel.appearanceWords4,
                viewModel.appearanceWords5,
                viewModel.appearanceWords6,
                viewModel.appearanceWords7,
                viewModel.appearanceWords8,
                viewModel.appearanceWords9,
                viewModel.appearanceWords10,
                viewModel.appearanceWords11,
                viewModel.appearanceWords12,
                viewModel.appearanceWords13,
                viewModel.appearanceWords14,
                viewModel.appearanceWords15,
                viewModel.appearanceWords16,
                viewModel.appearanceWords17
            ),
            NewWord(
                10,
                getString(R.string.weather),
                viewModel.icons[10],
                viewModel.weatherWords,
                viewModel.weatherWords1,
                viewModel.weatherWords2,
                viewModel.weatherWords3,
                viewModel.weatherWords4,
                viewModel.weatherWords5,
                viewModel.weatherWords6,
                viewModel.weatherWords7,
                viewModel.weatherWords8,
                viewModel.weatherWords9,
                viewModel.weatherWords10,
                viewModel.weatherWords11,
                viewModel.weatherWords12,
                viewModel.weatherWords13,
                viewModel.weatherWords14,
                viewModel.weatherWords15,
                viewModel.weatherWords16,
                viewModel.weatherWords17
            ),
            NewWord(
                11,
                getString(R.string.feelings),
                viewModel.icons[11],
                viewModel.feelingWords,
                viewModel.feelingWords1,
                viewModel.feelingWords2,
                viewModel.feelingWords3,
                viewModel.feelingWords4,
                viewModel.feelingWords5,
                viewModel.feelingWords6,
                viewModel.feelingWords7,
                viewModel.feelingWords8,
                viewModel.feelingWords9,
                viewModel.feelingWords10,
                viewModel.feelingWords11,
                viewModel.feelingWords12,
                viewModel.feelingWords13,
                viewModel.feelingWords14,
                viewModel.feelingWords15,
                viewModel.feelingWords16,
                viewModel.feelingWords17
            ),
            NewWord(
                12,
                getString(R.string.questions),
                viewModel.icons[12],
                viewModel.questionWords,
                viewModel.questionWords1,
                viewModel.questionWords2,
                viewModel.questionWords3,
                viewModel.questionWords4,
                viewModel.questionWords5,
                viewModel.questionWords6,
                viewModel.questionWords7,
                viewModel.questionWords8,
                viewModel.questionWords9,
                viewModel.questionWords10,
                viewModel.questionWords11,
                viewModel.questionWords12,
                viewModel.questionWords13,
                viewModel.questionWords14,
                viewModel.questionWords15,
                viewModel.questionWords16,
                viewModel.questionWords17
            ),
            NewWord(
                13,
                getString(R.string.verbs),
                viewModel.icons[13],
                viewModel.verbWords,
                viewModel.verbWords1,
                viewModel.verbWords2,
                viewModel.verbWords3,
                viewModel.verbWords4,
                viewModel.verbWords5,
                viewModel.verbWords6,
                viewModel.verbWords7,
                viewModel.verbWords8,
                viewModel.verbWords9,
                viewModel.verbWords10,
                viewModel.verbWords11,
                viewModel.verbWords12,
                viewModel.verbWords13,
                viewModel.verbWords14,
                viewModel.verbWords15,
                viewModel.verbWords16,
                viewModel.verbWords17
            ),
            NewWord(
                14,
                getString(R.string.travel),
                viewModel.icons[14],
                viewModel.travelWords,
                viewModel.travelWords1,
                viewModel.travelWords2,
                viewModel.travelWords3,
                viewModel.travelWords4,
                viewModel.travelWords5,
                viewModel.travelWords6,
                viewModel.travelWords7,
                viewModel.travelWords8,
                viewModel.travelWords9,
                viewModel.travelWords10,
                viewModel.travelWords11,
                viewModel.travelWords12,
                viewModel.travelWords13,
                viewModel.travelWords14,
                viewModel.travelWords15,
                viewModel.travelWords16,
                viewModel.travelWords17
            ),
            NewWord(
                15,
                getString(R.string.internet),
                viewModel.icons[15],
                viewModel.internetWords,
                viewModel.internetWords1,
                viewModel.internetWords2,
                viewModel.internetWords3,
                viewModel.internetWords4,
                viewModel.internetWords5,
                viewModel.internetWords6,
                viewModel.internetWords7,
                viewModel.internetWords8,
                viewModel.internetWords9,
                viewModel.internetWords10,
                viewModel.internetWords11,
                viewModel.internetWords12,
                viewModel.internetWords13,
                viewModel.internetWords14,
                viewModel.internetWords15,
                viewModel.internetWords16,
                viewModel.internetWords17
            ),
            NewWord(
                16,
                getString(R.string.sports),
                viewModel.icons[16],
                viewModel.sportWords,
                viewModel.sportWords1,
                viewModel.sportWords2,
                viewModel.sportWords3,
                viewModel.sportWords4,
                viewModel.sportWords5,
                viewModel.sportWords6,
                viewModel.sportWords7,
                viewModel.sportWords8,
                viewModel.sportWords9,
                viewModel.sportWords10,
                viewModel.sportWords11,
                viewModel.sportWords12,
                viewModel.sportWords13,
                viewModel.sportWords14,
                viewModel.sportWords15,
                viewModel.sportWords16,
                viewModel.sportWords17
            ),
            NewWord(
                17,
                getString(R.string.transportations),
                viewModel.icons[17],
                viewModel.transportationWords,
                viewModel.transportationWords1,
                viewModel.transportationWords2,
                viewModel.transportationWords3,
                viewModel.transportationWords4,
                viewModel.transportationWords5,
                viewModel.transportationWords6,
                viewModel.transportationWords7,
                viewModel.transportationWords8,
                viewModel.transportationWords9,
                viewModel.transportationWords10,
                viewModel.transportationWords11,
                viewModel.transportationWords12,
                viewModel.transportationWords13,
                viewModel.transportationWords14,
                viewModel.transportationWords15,
                viewModel.transportationWords16,
                viewModel.transportationWords17
            ),
            NewWord(
                18,
                getString(R.string.street),
                viewModel.icons[18],
                viewModel.streetWords,
                viewModel.streetWords1,
                viewModel.streetWords2,
                viewModel.streetWords3,
                viewModel.streetWords4,
                viewModel.streetWords5,
                viewModel.streetWords6,
                viewModel.streetWords7,
                viewModel.streetWords8,
                viewModel.streetWords9,
                viewModel.streetWords10,
                viewModel.streetWords11,
                viewModel.streetWords12,
                viewModel.streetWords13,
                viewModel.streetWords14,
                viewModel.streetWords15,
                viewModel.streetWords16,
                viewModel.streetWords17
            )
        )

        // Runs after the list is posted, and only changes toolbar views, so it does not depend on
        // the observer having run.
        binding.toolbar.apply {
            // Only the back arrow stays visible, so its listener is the one the user can reach.
            ivHome.hide()
            title.text = getString(R.string.new_words)
        }
    }

    /**
     * Applies the given value as the back icon's top margin through setTopMargin; no colour is
     * changed here.
     */
    override fun setBackIconColor(marginTop: Int) {
        setTopMargin(marginTop, binding.toolbar.ivBack)
    }

    /**
     * Required by NewWordsListener but does nothing on this screen; expression-bodied so it
     * returns Unit.
     */
    override fun onWordTranslated(
        position: Int,
        srcWord: String,
        targetWord: String
    ) = Unit

}
