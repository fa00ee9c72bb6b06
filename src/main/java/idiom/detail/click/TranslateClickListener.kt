/*
 * Click handler on the sentence detail screen: mode 0 marks language side 2 and runs the second
 * download launcher after an interstitial, and any other mode speaks the source sentence.
 */
package idiom.detail.click

import android.view.View
import app.binding.ActivityNewWordsDetailBinding
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.englishidiomsdetailsentence.EnglishIdiomsDetailSentenceActivity

class TranslateClickListener(
    val activity: EnglishIdiomsDetailSentenceActivity,
    val binding: ActivityNewWordsDetailBinding,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Side 2 pairs with WordDownloadLaunchTwo, as side 1 pairs with the first launcher
                // in the swap listener.
                activity.languageSide = 2
                activity.showInterstitialThen(
                    false,
                    EnglishIdiomsDetailSentenceActivity.WordDownloadLaunchTwo(activity, binding)
                )
            }

            else -> {
                // The language is the first card's text, which the swap exchanges, so speech
                // follows the current source side.
                activity.speakText(
                    content = binding.tvSrc.text.toString(),
                    language = binding.itemFirstLanguage.description.text.toString()
                )
            }
        }
    }
}
