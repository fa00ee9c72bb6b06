/*
 * Click handler for the sentence detail screen: mode 0 advances to the next source and target
 * sentence pair using the view model's shared index, and any other mode reads the target sentence
 * aloud.
 */
package idiom.detail.click

import android.view.View
import app.binding.ActivityNewWordsDetailBinding
import com.valledex.languagetranslator.ui.component.englishidiomsdetailsentence.EnglishIdiomsDetailSentenceActivity

class NextSentenceListener(
    val activity: EnglishIdiomsDetailSentenceActivity,
    val binding: ActivityNewWordsDetailBinding,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val srcList = activity.srcSentences
                val targetList = activity.targetSentences

                if (srcList.isNullOrEmpty() || targetList.isNullOrEmpty()) return

                val viewModel = activity.viewModel
                // The index wraps to 0 after the last source sentence; with three sentences, index
                // 2 becomes 3, which exceeds 2, so it resets to 0.
                viewModel.index++
                if (viewModel.index > srcList.size - 1) viewModel.index = 0
                // The same index reads both lists, so the pair on screen stays aligned.
                val targetSentence = srcList[viewModel.index]
                val resultSentence = targetList[viewModel.index]
                binding.tvSrc.text = targetSentence
                binding.tvTarget.text = resultSentence
            }

            else -> {
                // Any mode other than 0 speaks the target sentence in the second card's language.
                activity.speakText(
                    content = binding.tvTarget.text.toString(),
                    language = binding.itemSecondLanguage.description.text.toString()
                )
            }
        }
    }
}
