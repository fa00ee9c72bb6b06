package idiom.detail.click

import android.view.View
import app.binding.EnglishIdiomsDetailSentenceBinding
import support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.englishidiomsdetailsentence.EnglishIdiomsDetailSentenceActivity

/**
 * Mode 0 sets languageSide to 2 and then shows the interstitial. Any other mode reads the source
 * sentence aloud.
 */
class TranslateClickListener(
    val activity: EnglishIdiomsDetailSentenceActivity,
    val binding: EnglishIdiomsDetailSentenceBinding,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.languageSide = 2
                showInterstitialThen(
                    activity = activity,
                    showLoadingDialog = false,
                    onNext = EnglishIdiomsDetailSentenceActivity.WordDownloadLaunchTwo(activity, binding)
                )
            }

            else -> {
                // The language code is the sourceBlock description text, which the swap exchanges,
                // so speech follows the current source side.
                activity.speakText(
                    idiomSentence = binding.sourceSentence.text.toString(),
                    languageCode = binding.sourceBlock.description.text.toString()
                )
            }
        }
    }
}
