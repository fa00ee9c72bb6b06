/*
 * Routes View clicks for several screens and adapters through one listener class. The actionId
 * chosen at construction selects a branch in onClick, which casts primaryTarget and
 * secondaryTarget to the types that branch expects and then calls into them. All three fields are
 * fixed vals, so one instance can stay attached to a view and be reused for every click. Callers
 * must pair each actionId with targets of the matching types, because a mismatch throws
 * ClassCastException on the first click. Any id outside 0 to 11 falls through to the branch that
 * expects a BottomSheetCallback and a String.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.annotation.AnnotationActivity
import com.valledex.languagetranslator.ui.component.dorvorix.DorvoRixActivity
import com.valledex.languagetranslator.ui.component.newwordsdetail.NewWordDetailActivity
import com.valledex.languagetranslator.ui.component.newwordsdetailword.NewWordsDetailWordActivity
import com.valledex.languagetranslator.ui.component.sentences.SentencesActivity
import com.valledex.languagetranslator.ui.component.stats.StatsActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.binding.ActivityAnnotationBinding
import app.binding.AnnotationBinding
import app.binding.ActivitySentencesBinding
import app.binding.VocabularyExercisesBinding
import app.binding.DorvoRixBinding
import app.binding.ActivityNewWordsDetailBinding
import app.binding.ListHeaderBinding
import app.model.WordLock
import app.language2.LanguageAdapter
import app.language2.LanguageItemState
import app.history.LanguageAdapter as HistoryLanguageAdapter
import app.words.WordListAdapter
import adapter.NewWordAdapter
import callback.BottomSheetCallback
import app.support.showPermissionDialog
import app.support.PermissionHelper
import app.support.hide
import app.support.startActivityWithAd
import app.support.showInterstitialThen
import app.model.LanguageTranslator
import ui.wordlock.WordLockPagerAdapter
import app.global.AppGlobals
import model.TypeSentence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionClickListener : View.OnClickListener {
    /**
     * Selects the branch of onClick. The first constructor stores it unchanged, and the second
     * always sets 1.
     */
    @JvmField
    val actionId: Int
    /**
     * The object each branch acts on first, usually an activity or adapter. Branch 10 instead
     * expects a VocabularyExercisesBinding here, and the default branch expects a
     * BottomSheetCallback.
     */
    @JvmField
    val primaryTarget: Any?
    @JvmField
    val secondaryTarget: Any?

    constructor(actionId: Int, primaryTarget: Any?, secondaryTarget: Any?) {
        this.actionId = actionId
        this.primaryTarget = primaryTarget
        this.secondaryTarget = secondaryTarget
    }

    /**
     * Shortcut for the speech action of branch 1. The binding is the first argument, but the
     * activity is stored as primaryTarget and the binding as secondaryTarget, because that is how
     * branch 1 casts them.
     */
    constructor(binding: AnnotationBinding, activity: AnnotationActivity) {
        actionId = 1
        primaryTarget = activity
        secondaryTarget = binding
    }

    /**
     * Each branch reads its targets again on every click. The listener keeps nothing of its own
     * between clicks.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = primaryTarget as AnnotationActivity
                val binding = secondaryTarget as ActivityAnnotationBinding
                val viewModel = activity.viewModel
                // Only a non-empty collection is cleared and saved, so clicking on an already
                // empty list starts no IO coroutine. The save runs on Dispatchers.IO inside
                // viewModelScope, so it is cancelled if the view model is cleared before it
                // finishes.
                if (viewModel.currentCollection.annotations.isNotEmpty()) {
                    viewModel.currentCollection.annotations.clear()
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.updateCollection()
                    }
                }
                // The menu is hidden whether or not anything was cleared.
                binding.groupsMenu.hide()
            }

            1 -> {
                val binding = secondaryTarget as AnnotationBinding
                val activity = primaryTarget as AnnotationActivity
                // The selected state of the swap icon decides the language: selected speaks with
                // keyLanguageMain, unselected with keyLanguageFrom. The spoken text is always the
                // tvAnnotationTo text, and ivVolumeTo is the icon handed to toggleSpeech.
                val language = if (binding.ivSwapSpeak.isSelected)
                    activity.viewModel.currentCollection.keyLanguageMain
                else
                    activity.viewModel.currentCollection.keyLanguageFrom
                activity.toggleSpeech(binding.ivVolumeTo, binding.tvAnnotationTo.text.toString(), language)
            }

            2 -> {
                val activity = primaryTarget as DorvoRixActivity
                val binding = secondaryTarget as DorvoRixBinding
                // Set before the null check, so the click is recorded even when no floating button
                // exists and nothing else happens.
                activity.clicked = true
                val floatingButtonBase = activity.floatingButton
                if (floatingButtonBase != null) {
                    // Both the overlay permission and the accessibility service are required. If
                    // either is missing, the permission dialog is shown and the toggle is left as
                    // it was.
                    if (!Settings.canDrawOverlays(activity) || !PermissionHelper.isAccessibilityServiceEnabled(
                            activity
                        )
                    ) {
                        showPermissionDialog(activity, activity.viewModel)
                    } else {
                        val pLayout: ImageView = binding.ivOn
                        val action: ImageView = binding.ivOff
                        // Swaps the on/off icons, hides the hand animation and shows the
                        // tap-to-disable text before the overlay flag is set.
                        activity.setToggleState(pLayout, action, true)
                        binding.lavHand.hide()
                        val textApp = activity.getString(R.string.tap_to_disable)
                        binding.tvStatus.text = textApp
                        activity.setOverlayEnabled(true)
                        val preferences =
                            activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        // Typed preference read with a Boolean default
                        val out =
                            when (val default: Any = java.lang.Boolean.valueOf(false)) {
                                is String -> preferences.getString("is_show_btn_over_app", default)
                                    ?: default
                                is Int -> Integer.valueOf(
                                    preferences.getInt(
                                        "is_show_btn_over_app",
                                        default.toInt()
                                    )
                                )
                                is Boolean -> java.lang.Boolean.valueOf(
                                    preferences.getBoolean(
                                        "is_show_btn_over_app",
                                        default
                                    )
                                )
                                else -> default
                            } as Boolean
                        // The default is a Boolean, so only the getBoolean branch above runs, and
                        // an absent key reads as false. In that case the floating button is
                        // refreshed, and the call is skipped when AppGlobals holds no
                        // accessibility service.
                        if (!out) {
                            val textToSpeech = AppGlobals.accessibilityService
                            textToSpeech?.refreshFloatingButton()
                        }
                    }
                }
            }

            3 -> {
                val adapter = primaryTarget as NewWordAdapter
                val holder = secondaryTarget as NewWordAdapter.ViewHolder
                // The holder must be bound to a row, since its absolute position indexes items
                // directly. The saved item is handed to the adapter's listener rather than kept
                // here.
                val adapterPosition = holder.getAbsoluteAdapterPosition()
                val item = adapter.items[adapterPosition]
                adapter.listener.onNewWordSaved(item)
            }

            4 -> {
                val outputLanguageName = primaryTarget as WordListAdapter
                val languageNameHolder = secondaryTarget as WordListAdapter.WordViewHolder
                val outputLanguageCodeHolder =
                    outputLanguageName.words[languageNameHolder.getAbsoluteAdapterPosition()]
                val inputLanguageCodeHolder =
                    outputLanguageName.meanings[languageNameHolder.getAbsoluteAdapterPosition()]
                // words and meanings are indexed by the same position, so they need matching
                // lengths.
                val absoluteAdapterPosition = languageNameHolder.getAbsoluteAdapterPosition()
                // The row position is passed along with the word and its meaning, so the callback
                // can refer back to the row that was clicked.
                outputLanguageName.callback.onTranslateWord(
                    absoluteAdapterPosition,
                    outputLanguageCodeHolder,
                    inputLanguageCodeHolder
                )
            }

            5 -> {
                val outputLanguageName = primaryTarget as HistoryLanguageAdapter
                val languageNameHolder = secondaryTarget as HistoryLanguageAdapter.LanguageViewHolder
                // Every entry in this adapter's items must be a LanguageTranslator for the cast to
                // hold. The click only opens the delete dialog and leaves the deleting to the
                // callback.
                val languageTranslate =
                    outputLanguageName.items[languageNameHolder.getAbsoluteAdapterPosition()] as LanguageTranslator
                outputLanguageName.callback.showDeleteDialog(languageTranslate)
            }

            6 -> {
                val outputLanguageName = primaryTarget as LanguageAdapter
                val languageNameHolder = secondaryTarget as LanguageItemState
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(outputLanguageName.context)
                val bundle = Bundle()
                // The event carries no parameters and is logged before the new selection is
                // published.
                mFirebaseAnalytics.logEvent("change_screen_tick_button", bundle)
                val languageViewModel = outputLanguageName.viewModel

                // The clicked item is set on the view model's selectedLanguage, not on the
                // adapter.
                languageViewModel.selectedLanguage.value = languageNameHolder
            }

            7 -> {
                val binding = primaryTarget as NewWordDetailActivity
                val secondLanguageDownloader = secondaryTarget as ListHeaderBinding
                // Slot 2 is set before the interstitial call, so it is already in place whenever
                // the SecondLanguageDownloader runs.
                binding.selectedLanguageSlot = 2
                binding.showInterstitialThen(
                    false,
                    NewWordDetailActivity.SecondLanguageDownloader(binding, secondLanguageDownloader)
                )
            }

            8 -> {
                val handler = primaryTarget as NewWordsDetailWordActivity
                val binding = secondaryTarget as ActivityNewWordsDetailBinding
                // The click does nothing unless both lists are non-empty. targetWords is indexed
                // with the srcWords index, so it needs at least as many entries as srcWords.
                if (!handler.srcWords.isNullOrEmpty() && !handler.targetWords.isNullOrEmpty()) {
                    val viewModel = handler.viewModel
                    val words = handler.srcWords!!
                    val phonetics = handler.targetWords!!
                    // Step back one entry, wrapping around to the last one
                    viewModel.cycleIndex -= 1
                    // Example with three words: cycleIndex 0 becomes -1 and wraps to 2, and later
                    // clicks give 1 and then 0. Source and target text always come from the same
                    // index.
                    if (viewModel.cycleIndex < 0) {
                        viewModel.cycleIndex = words.size - 1
                    }
                    binding.tvSrc.text = words[viewModel.cycleIndex]
                    binding.tvTarget.text = phonetics[viewModel.cycleIndex]
                }
            }

            9 -> {
                val _binding = primaryTarget as SentencesActivity
                val s = secondaryTarget as ActivitySentencesBinding
                _binding.viewModel.selectMode(TypeSentence.TODO.ordinal)
                _binding.viewModel.mode = TypeSentence.TODO.ordinal
                val editText = s.groupsMenu
                editText.hide()
            }

            10 -> {
                val s = primaryTarget as VocabularyExercisesBinding
                val listener = secondaryTarget as VocabularyExercisesActivity
                // GONE removes the menu from the layout, not just from sight, before StatsActivity
                // is launched through startActivityWithAd with the exercises activity as context.
                s.groupsMenu.visibility = View.GONE
                listener.startActivityWithAd(Intent(listener, StatsActivity::class.java))
            }

            11 -> {
                val wordLock = primaryTarget as WordLockPagerAdapter
                val wordLockModel = secondaryTarget as WordLock
                // The word is spoken through the adapter's host, so the host must be set before
                // any click.
                wordLock.host.speakWord(wordLockModel)
            }

            else -> {
                // Every actionId not matched above lands here, so the targets must be a
                // BottomSheetCallback and the String to speak.
                val filter = primaryTarget as BottomSheetCallback
                val string = secondaryTarget as String
                filter.speakText(string)
            }
        }
    }
}
