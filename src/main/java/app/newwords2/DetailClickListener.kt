/*
 * Click handler for two NewWordsDetailWordActivity actions, whose type is set by which public
 * constructor is called. The download action records side 1 on the activity and hands a
 * SrcDownloadAction to showInterstitialThen. The change-language action swaps the two language
 * labels and the two card words, saves the new pair, reloads the word lists and shows a toast.
 */
package app.newwords2

import android.view.View
import app.binding.ActivityNewWordsDetailBinding
import app.support.CustomToast
import app.support.showInterstitialThen
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.newwordsdetailword.NewWordsDetailWordActivity
import com.valledex.languagetranslator.ui.component.newwordsdetailword.SrcDownloadAction

class DetailClickListener private constructor(
    private val activity: NewWordsDetailWordActivity,
    private val binding: ActivityNewWordsDetailBinding,
    private val type: Int
) : View.OnClickListener {

    companion object {
        const val DOWNLOAD_SRC_TYPE = 0
        const val CHANGE_LANGUAGE_TYPE = 1
    }

    /**
     * Arguments in activity, binding order give DOWNLOAD_SRC_TYPE; the reverse order below gives
     * CHANGE_LANGUAGE_TYPE, so swapping the arguments changes the action.
     */
    constructor(
        activity: NewWordsDetailWordActivity,
        binding: ActivityNewWordsDetailBinding
    ) : this(activity, binding, DOWNLOAD_SRC_TYPE)

    constructor(
        binding: ActivityNewWordsDetailBinding,
        activity: NewWordsDetailWordActivity
    ) : this(activity, binding, CHANGE_LANGUAGE_TYPE)

    override fun onClick(v: View?) {
        when (type) {
            DOWNLOAD_SRC_TYPE -> {
                activity.selectingSide = 1
                activity.showInterstitialThen(
                    false,
                    SrcDownloadAction(activity, binding)
                )
            }
            CHANGE_LANGUAGE_TYPE -> {
                // Both labels are read before either is overwritten, so the swap below uses the
                // old values.
                val srcLanguage = binding.itemFirstLanguage.description.text
                val targetLanguage = binding.itemSecondLanguage.description.text
                binding.apply {
                    itemFirstLanguage.description.text = targetLanguage
                    itemSecondLanguage.description.text = srcLanguage
                    tvSrcWord.text = targetLanguage
                    tvTargetWord.text = srcLanguage
                    // The source word is copied to a String first because tvSrc is overwritten
                    // on the next line.
                    val srcWordText = tvSrc.text.toString()
                    tvSrc.text = tvTarget.text.toString()
                    tvTarget.text = srcWordText
                }
                // The swapped pair is saved with the new first language, the old target, before
                // the new second one.
                activity.saveLanguageSelection(
                    targetLanguage.toString(),
                    srcLanguage.toString()
                )
                // The lists follow the swapped cards, so next and previous stay in step.
                activity.refreshWords()
                CustomToast.ToastHelper.show(
                    activity,
                    activity.getString(R.string.language_changed),
                    1
                )
            }
        }
    }
}
