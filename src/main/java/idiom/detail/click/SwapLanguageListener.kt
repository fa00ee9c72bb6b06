/*
 * Click handler whose mode is fixed by which constructor is used. Activity-first gives mode 0,
 * which marks language side 1 and runs the first download launcher after an interstitial.
 * Binding-first gives mode 1, which swaps the two language cards, the word labels and the
 * displayed sentences in place. After a swap it stores the new pair and rebuilds the activity's
 * sentence lists.
 */
package idiom.detail.click

import android.view.View
import app.binding.ActivityNewWordsDetailBinding
import app.support.CustomToast
import app.support.showInterstitialThen
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.englishidiomsdetailsentence.EnglishIdiomsDetailSentenceActivity

class SwapLanguageListener : View.OnClickListener {

    val mode: Int
    val activity: EnglishIdiomsDetailSentenceActivity
    val binding: ActivityNewWordsDetailBinding

    /**
     * Parameter order alone picks the mode, since both constructors take the same two types.
     */
    constructor(
        activity: EnglishIdiomsDetailSentenceActivity,
        binding: ActivityNewWordsDetailBinding,
    ) {
        mode = 0
        this.activity = activity
        this.binding = binding
    }

    constructor(
        binding: ActivityNewWordsDetailBinding,
        activity: EnglishIdiomsDetailSentenceActivity,
    ) {
        mode = 1
        this.binding = binding
        this.activity = activity
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.languageSide = 1
                // languageSide is assigned before the interstitial, so the value is already in
                // place when the launcher runs.
                activity.showInterstitialThen(
                    false,
                    EnglishIdiomsDetailSentenceActivity.WordDownloadLaunchOne(activity, binding)
                )
            }

            else -> {
                // 1. Lưu giá trị cũ
                val tempCode = binding.itemSecondLanguage.description.text
                // Both old texts are captured before either card is overwritten; assigning first
                // would lose one of the values.
                val tempLang = binding.itemFirstLanguage.description.text

                // 2. Swap ngôn ngữ (UI text)
                binding.itemFirstLanguage.description.text = tempCode
                binding.itemSecondLanguage.description.text = tempLang
                binding.tvSrcWord.text = tempCode
                binding.tvTargetWord.text = tempLang

                // 3. Swap câu hiển thị
                val saveSentence = binding.tvSrc.text.toString()
                binding.tvSrc.text = binding.tvTarget.text.toString()
                binding.tvTarget.text = saveSentence

                // Lưu lại ngôn ngữ
                activity.saveLanguages(tempCode.toString(), tempLang.toString())
                // The lists follow the swapped cards, so next and previous stay in step.
                activity.updateSentences()

                CustomToast.ToastHelper.show(
                    activity,
                    activity.getString(R.string.language_changed),
                    1
                )
            }
        }
    }
}
