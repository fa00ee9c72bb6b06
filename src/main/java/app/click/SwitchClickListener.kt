/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor fixes caseId
 * and two untyped objects, and onClick casts them to the binding, activity, adapter, holder,
 * dialog or callback types that case expects. Each pairing of caseId with argument types is a
 * precondition set where the listener is built; a mismatched pair throws ClassCastException only
 * when the view is clicked, not at construction. Cases edit views directly, hand a row's item to
 * an adapter callback, persist a setting, or start another screen through startActivityWithAd or
 * showInterstitialThen.
 */
package app.click

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import app.binding.ActivitySentencesBinding
import app.binding.AnnotationBinding
import app.binding.DorvoRixBinding
import app.binding.CropImageBinding
import app.binding.DetailHeaderBinding
import app.binding.FragmentTranslatePetBinding
import app.binding.ListHeaderBinding
import app.binding.PremiumBinding
import app.binding.SwapScreenBinding
import app.binding.VocabularyExercisesBinding
import app.binding.VoiceTranslateBinding
import app.annotation.AnnotationAdapter
import favoritelist.FavoriteAdapter
import app.history.LanguageAdapter
import app.model.LanguageTranslator
import app.model.WordLock
import adapter.SavedWordsAdapter
import adapter.SentenceAdapter
import model.TypeSentence
import callback.BottomSheetCallback
import app.support.CustomToast
import app.support.hide
import app.support.showInterstitialThen
import app.support.startActivityWithAd
import app.translate.pet.TranslatePetFragment
import app.util.ToastUtils
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.annotation.AnnotationActivity
import com.valledex.languagetranslator.ui.component.dorvorix.DorvoRixActivity
import com.valledex.languagetranslator.ui.component.crop.CropActivity
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.englishidiomsdetail.EnglishIdiomsDetailActivity
import com.valledex.languagetranslator.ui.component.help.HelpActivity
import com.valledex.languagetranslator.ui.component.newwordsdetail.NewWordDetailActivity
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import com.valledex.languagetranslator.ui.component.resulttranslatebaby.ResultTranslateBabyActivity
import com.valledex.languagetranslator.ui.component.sentences.SentencesActivity
import com.valledex.languagetranslator.ui.component.settinglearn.SettingLearnActivity
import com.valledex.languagetranslator.ui.component.translatebaby.TranslateBabyActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity
import com.valledex.languagetranslator.ui.component.voicetranslate.OpenSecondLanguageDownloadAction
import com.valledex.languagetranslator.ui.component.voicetranslate.VoiceTranslateActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import crop.translate.SaveTranslateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.wordlock.WordLockPagerAdapter
import java.io.File

// Shared click handler: caseId selects which screen's action runs on the two captured objects.
class SwitchClickListener(val caseId: Int, val firstArg: Any, val secondArg: Any) : View.OnClickListener {
    /**
     * The when has no else branch, so a caseId outside 0 to 19 makes the click do nothing. Views
     * are read on every click, so text and selection state are current values, not those at
     * construction.
     */
    override fun onClick(v: View) {
        when(caseId) {
            0 -> @Suppress("UNCHECKED_CAST") run {
                    val binding = firstArg as AnnotationBinding
                val activity = secondArg as AnnotationActivity

                        // The language key follows ivSwapSpeak: selected gives keyLanguageMain,
                        // otherwise keyLanguageFrom, both read from the view model's lateinit
                        // currentCollection, which must already be assigned.
                        val text =
                            if (binding.ivSwapSpeak.isSelected) {
                                activity.viewModel.currentCollection.keyLanguageMain
                            } else {
                                activity.viewModel.currentCollection.keyLanguageFrom
                            }

                        // toggleSpeech receives the volume icon, the annotation's source text and
                        // the key chosen above.
                        activity.toggleSpeech(
                            binding.ivVolumeFrom,
                            binding.tvAnnotationFrom.text.toString(),
                            text
                        )
                }
            1 -> @Suppress("UNCHECKED_CAST") run {
                // The item is looked up by the holder's absoluteAdapterPosition at click time, so
                // it matches the row as the adapter holds it now, not the row it was first bound
                // to.
                val annotation = (firstArg as AnnotationAdapter).annotations[(secondArg as AnnotationAdapter.ViewHolder).absoluteAdapterPosition]
                (firstArg as AnnotationAdapter).clickCallback.onAnnotationClick(annotation)
                }
            2 -> @Suppress("UNCHECKED_CAST") run {
                    val binding = firstArg as DorvoRixBinding
                val activity = secondArg as DorvoRixActivity
                // The swap only happens while swapButton is selected; otherwise the click changes
                // nothing.
                if (binding.swapButton.isSelected) {
                        // The old source text is held before being overwritten so it can become
                        // the target: source English and target French become source French and
                        // target English, and saveLanguages receives French then English.
                        val previousSourceText = binding.sourceText.text
                        binding.sourceText.text = binding.targetText.text
                        binding.targetText.text = previousSourceText

                        activity.saveLanguages(
                            binding.sourceText.text.toString(),
                            previousSourceText.toString()
                        )
                    }
                }
            3 -> @Suppress("UNCHECKED_CAST") run {
                    val binding = firstArg as CropImageBinding
                val activity = secondArg as CropActivity

                        // A progress view that is not GONE means a crop is already in work, so the
                        // click is ignored until it is GONE again.
                        if (binding.progress.visibility == View.GONE) {
                            val viewModel =
                                activity.viewModel
                            val fromLanguageName = binding.tvLanguageFirst.text.toString()
                            val translateToLanguageName = binding.tvLanguageSecond.text.toString()
                            val mCropImageView = activity.binding.cropImageView
                            // loading is set on the main thread before the coroutine launches, so
                            // observers see it before any background work starts.
                            viewModel.loading.value = true
                        val outputFile = File(activity.filesDir, "crop_temp.png")
                        // getCroppedImage can yield null and the safe call keeps croppedBitmap
                        // null then; otherwise copy makes a mutable ARGB_8888 bitmap separate from
                        // the view's.
                        val croppedBitmap =
                            mCropImageView.getCroppedImage()?.copy(Bitmap.Config.ARGB_8888, true)
                        // Saving and translating run on Dispatchers.IO in a new CoroutineScope,
                        // off the main thread; the language names and view model captured above
                        // are passed in as values.
                        CoroutineScope(Dispatchers.IO).launch {
                                SaveTranslateCoroutine(
                                    outputFile,
                                    croppedBitmap,
                                    viewModel,
                                    fromLanguageName,
                                    activity,
                                    translateToLanguageName
                                ).saveAndTranslateImage()
                        }

                        }
                }
            4 -> @Suppress("UNCHECKED_CAST") run {
                    val dialog = firstArg as AlertDialog
                val activity = secondArg as DownloadModelActivity
                // The dialog is closed first, then PremiumActivity is opened through
                // startActivityWithAd.
                dialog.dismiss()
                    val intent = Intent(activity, PremiumActivity::class.java)
                activity.startActivityWithAd(intent)
                }
            5 -> @Suppress("UNCHECKED_CAST") run {
                    val binding = firstArg as SwapScreenBinding
                val activity = secondArg as EnglishIdiomsDetailActivity
                binding.apply {
                        // Both descriptions are captured before either is set, so neither side is
                        // lost in the swap.
                        val left = leftCard.description.text
                        val right = rightCard.description.text
                        leftCard.description.text = right
                        rightCard.description.text = left

                        // updateWordList runs after the swap so it sees the new card texts;
                        // saveSelectedLanguages then gets the new left text first and the new
                        // right text second.
                        activity.updateWordList()
                        activity.saveSelectedLanguages(right.toString(), left.toString())

                        CustomToast.ToastHelper.show(activity, activity.getString(R.string.language_changed), 1)
                }
                }
            6 -> @Suppress("UNCHECKED_CAST") run {
                    // The row's item is cast to LanguageTranslator and passed to copyToClipboard;
                    // an element of another type throws ClassCastException here.
                    val item = (firstArg as FavoriteAdapter).currentList[(secondArg as FavoriteAdapter.WordViewHolder).absoluteAdapterPosition] as LanguageTranslator
                    (firstArg as FavoriteAdapter).callback.copyToClipboard(
                        item
                    )
                }
            7 -> @Suppress("UNCHECKED_CAST") run {
                    // Same lookup as the favorites case, but against LanguageAdapter.items and its
                    // copyText callback.
                    val item = (firstArg as LanguageAdapter).items[(secondArg as LanguageAdapter.LanguageViewHolder).absoluteAdapterPosition] as LanguageTranslator
                    (firstArg as LanguageAdapter).callback.copyText(
                        item
                    )
                }
            8 -> @Suppress("UNCHECKED_CAST") run {
                    val activity = firstArg as NewWordDetailActivity
                val binding = secondArg as ListHeaderBinding

                        // Slot 1 is stored before the interstitial, so it is already set when
                        // FirstLanguageDownloader runs through showInterstitialThen.
                        activity.selectedLanguageSlot = 1
                        val downloader = NewWordDetailActivity.FirstLanguageDownloader(activity, binding)
                        activity.showInterstitialThen(false, downloader)


                }
            9 -> @Suppress("UNCHECKED_CAST") run {
                    val activity = firstArg as PremiumActivity
                val binding = secondArg as PremiumBinding
                // selectedProductId is assigned before setDrawableSelected, so the yearly plan's id
                // is set when the plan is marked.
                activity.selectedProductId = "language-translator-yearly-cost"
                        activity.setDrawableSelected(binding.tvPriceYearly, 2)
                }
            10 -> @Suppress("UNCHECKED_CAST") run {
                    val activity = firstArg as SentencesActivity
                val binding = secondArg as ActivitySentencesBinding
                        // setMode was the setter of mode: both lines store the same mode.
                        activity.viewModel.mode = TypeSentence.DONE.ordinal
                        activity.viewModel.mode = TypeSentence.DONE.ordinal
                        // mode holds TypeSentence's ordinal as an Int, so reordering the enum's
                        // constants changes which number DONE stores; the group menu is hidden
                        // once the mode is set.
                        binding.groupsMenu.hide()
                }
            11 -> @Suppress("UNCHECKED_CAST") run {
                    val item = (firstArg as SavedWordsAdapter).items[(secondArg as SavedWordsAdapter.ViewHolder).absoluteAdapterPosition]
                    (firstArg as SavedWordsAdapter).callback.onSentenceSelected(
                        item
                    )
                }
            12 -> @Suppress("UNCHECKED_CAST") run {
                    val binding = firstArg as DetailHeaderBinding
                val activity = secondArg as SettingLearnActivity
                        // The icon's selected state is the setting itself: it is flipped first and
                        // that new value is written, so each click alternates enable_tts between
                        // true and false.
                        binding.imageView.isSelected = !binding.imageView.isSelected
                        val sharedPreferences =
                            activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        // The KTX edit block applies by default, so the write reaches disk
                        // asynchronously while the in-memory value is readable at once.
                        sharedPreferences.edit { putBoolean("enable_tts", binding.imageView.isSelected) }

                }
            13 -> @Suppress("UNCHECKED_CAST") run {
                    val activity = firstArg as TranslateBabyActivity
                val dialog = secondArg as AlertDialog
                val intent = Intent(activity, ResultTranslateBabyActivity::class.java)
                        // The result screen starts with type_result_translate set to type_baby,
                        // and the dialog is dismissed only after the start call returns.
                        intent.putExtra("type_result_translate", "type_baby")
                        activity.startActivityWithAd(intent)

                        dialog.dismiss()
                }
            14 -> @Suppress("UNCHECKED_CAST") run {
                    val binding = firstArg as FragmentTranslatePetBinding
                val fragment = secondArg as TranslatePetFragment
                // While ivBgMicVoice is selected the swap is refused with a
                // please_finish_recording toast and no view changes.
                if (binding.ivBgMicVoice.isSelected) {
                            ToastUtils.showToast(
                                fragment.requireContext(),
                                fragment.getString(R.string.please_finish_recording))
                        } else {
                            // The two labels trade texts through valueReceiver: tvTranslateFrom
                            // takes tvReplaceTranslateFrom's text now, and tvReplaceTranslateFrom
                            // takes the old value at the end.
                            val valueReceiver = binding.tvTranslateFrom.text
                            binding.tvTranslateFrom.text = binding.tvReplaceTranslateFrom.text
                            binding.tvTranslateFrom.isSelected = !binding.tvTranslateFrom.isSelected
                            // v is the clicked view, so the swap control hides itself after use.
                            v.hide()
                            // The voice label follows the replaced value: if the old source read
                            // the cat string, it becomes dog_voice with the dog icon; any other
                            // old value gives cat_voice with the cat icon.
                            if (valueReceiver == fragment.getString(R.string.cat)) {
                                binding.tvAnimalVoice.text = fragment.getString(R.string.dog_voice)
                                val drawable =
                                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_dog_voice)
                                binding.tvAnimalVoice.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    drawable,
                                    null,
                                    null
                                )
                            } else {
                                binding.tvAnimalVoice.text = fragment.getString(R.string.cat_voice)
                                val drawable =
                                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_cat_voice)
                                binding.tvAnimalVoice.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    drawable,
                                    null,
                                    null
                                )
                            }
                            binding.tvReplaceTranslateFrom.text = valueReceiver
                        }
                }
            15 -> @Suppress("UNCHECKED_CAST") run {
                    val binding = firstArg as VocabularyExercisesBinding
                val activity = secondArg as VocabularyExercisesActivity

                        // The group menu is hidden before the help screen is started through
                        // startActivityWithAd.
                        binding.groupsMenu.visibility = View.GONE
                        activity.startActivityWithAd(Intent(activity, HelpActivity::class.java))

                }
            16 -> @Suppress("UNCHECKED_CAST") run {
                    // getOrNull yields null for a position outside sentences, such as
                    // RecyclerView.NO_POSITION (-1) once the row has left the adapter, and the
                    // case then returns without calling onCollectionDeleted.
                    val item = (firstArg as SentenceAdapter).sentences.getOrNull((secondArg as SentenceAdapter.ViewHolder).absoluteAdapterPosition) ?: return@run
                    (firstArg as SentenceAdapter).callback.onCollectionDeleted(
                        item
                    )
                }
            17 -> @Suppress("UNCHECKED_CAST") run {
                    val activity = firstArg as VoiceTranslateActivity
                val binding = secondArg as VoiceTranslateBinding
                // Slot 2 is stored before the interstitial, as slot 1 is in the word-detail case,
                // so it is set when OpenSecondLanguageDownloadAction runs.
                activity.selectedSlot = 2
                activity.showInterstitialThen(
                            false,
                            OpenSecondLanguageDownloadAction(activity, binding)
                        )
                }
            18 -> @Suppress("UNCHECKED_CAST") run {
                    // secondArg is the WordLock entry itself, fixed when the listener was built,
                    // so no adapter position is looked up; the adapter's host receives it
                    // directly.
                    val adapter = firstArg as WordLockPagerAdapter
                    val entry = secondArg as WordLock
                    val callback = adapter.host
                callback.openTranslator(entry)
                }
            19 -> @Suppress("UNCHECKED_CAST") run {
                    val callback = firstArg as BottomSheetCallback
                val dialog = secondArg as BottomSheetDialog
                // onPreviousQuestion runs before the sheet is dismissed.
                callback.onPreviousQuestion()
                dialog.dismiss()
                }
        }
    }
}
