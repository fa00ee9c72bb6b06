package idiom.detail.click

import android.view.View
import app.binding.EnglishIdiomsDetailSentenceBinding
import app.support.CustomToast
import support.showInterstitialThen
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.englishidiomsdetailsentence.EnglishIdiomsDetailSentenceActivity

/**
 * The parameter order picks the mode: (activity, binding) sets mode 0, and (binding, activity)
 * sets mode 1.
 */
class SwapLanguageListener : View.OnClickListener {

    val mode: Int
    val activity: EnglishIdiomsDetailSentenceActivity
    val binding: EnglishIdiomsDetailSentenceBinding

    constructor(
        activity: EnglishIdiomsDetailSentenceActivity,
        binding: EnglishIdiomsDetailSentenceBinding,
    ) {
        mode = 0
        this.activity = activity
        this.binding = binding
    }

    constructor(
        binding: EnglishIdiomsDetailSentenceBinding,
        activity: EnglishIdiomsDetailSentenceActivity,
    ) {
        mode = 1
        this.binding = binding
        this.activity = activity
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // languageSide is set before showInterstitialThen, so it already holds 1 when
                // onNext runs.
                activity.languageSide = 1
                showInterstitialThen(
                    activity = activity,
                    showLoadingDialog = false,
                    onNext = EnglishIdiomsDetailSentenceActivity.WordDownloadLaunchOne(activity, binding)
                )
            }

            else -> {
                // 1. Lưu giá trị cũ
                val tempCode = binding.targetBlock.description.text
                // Both description texts are read before either is written; otherwise both sides
                // would end up with the same text.
                val tempLang = binding.sourceBlock.description.text

                // 2. Swap ngôn ngữ (UI text)
                binding.sourceBlock.description.text = tempCode
                binding.targetBlock.description.text = tempLang
                // The header labels take the same swapped values as the blocks, so they stay in
                // step.
                binding.sourceLanguage.text = tempCode
                binding.targetLanguage.text = tempLang

                // 3. Swap câu hiển thị
                val saveSentence = binding.sourceSentence.text.toString()
                binding.sourceSentence.text = binding.targetSentence.text.toString()
                binding.targetSentence.text = saveSentence

                // Lưu lại ngôn ngữ
                activity.saveLanguages(tempCode.toString(), tempLang.toString())

                CustomToast.show(
                    activity,
                    activity.getString(R.string.language_changed),
                    1
                )
            }
        }
    }
}
