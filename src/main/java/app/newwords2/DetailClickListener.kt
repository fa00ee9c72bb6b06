package app.newwords2

import android.view.View
import app.binding.ActivityNewWordsDetailBinding
import app.support.CustomToast
import app.support.showInterstitialThen
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.newwordsdetailword.NewWordsDetailWordActivity
import com.valledex.languagetranslator.ui.component.newwordsdetailword.SrcDownloadAction

/**
 * The private constructor is reached only through the two public ones, which choose type by
 * argument order: (activity, binding) downloads, (binding, activity) swaps languages.
 */
class DetailClickListener private constructor(
    private val activity: NewWordsDetailWordActivity,
    private val binding: ActivityNewWordsDetailBinding,
    private val type: Int
) : View.OnClickListener {

    companion object {
        const val DOWNLOAD_SRC_TYPE = 0
        const val CHANGE_LANGUAGE_TYPE = 1
    }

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
                // Marks the source side as the download target before the interstitial runs
                // SrcDownloadAction.
                activity.downloadType = 1
                showInterstitialThen(
                    activity,
                    false,
                    SrcDownloadAction(activity, binding)
                )
            }
            CHANGE_LANGUAGE_TYPE -> {
                // Both labels are read before either is overwritten; otherwise both sides would
                // end up with the same language.
                val srcLanguage = binding.srcTitle.description.text
                val targetLanguage = binding.targetTitle.description.text
                binding.apply {
                    srcTitle.description.text = targetLanguage
                    targetTitle.description.text = srcLanguage
                    srcSample.text = targetLanguage
                    targetSample.text = srcLanguage
                    // The source word is copied to a String first because srcWord is overwritten
                    // on the next line.
                    val srcWordText = srcWord.text.toString()
                    srcWord.text = targetWord.text.toString()
                    targetWord.text = srcWordText
                }
                // The arguments are swapped so the activity's pair matches what the screen now
                // shows.
                activity.updateWordPair(
                    srcLanguage = targetLanguage.toString(),
                    targetLanguage = srcLanguage.toString()
                )
                CustomToast.ToastHelper.show(
                    context = activity,
                    msg = activity.getString(R.string.language_changed),
                    style = 1
                )
            }
        }
    }
}
