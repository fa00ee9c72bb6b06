/*
 * Click handler for NewWordsDetailWordActivity that, by type, either starts the target-side
 * download or speaks the source word. The download path records side 2 on the activity and passes
 * a TargetDownloadAction to showInterstitialThen; the speech path reads the current source word
 * and the first card's language label at click time.
 */
package app.newwords2

import android.view.View
import app.binding.ActivityNewWordsDetailBinding
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.newwordsdetailword.NewWordsDetailWordActivity
import com.valledex.languagetranslator.ui.component.newwordsdetailword.TargetDownloadAction

class ActionClickListener(
    private val activity: NewWordsDetailWordActivity,
    private val binding: ActivityNewWordsDetailBinding,
    private val type: Int
) : View.OnClickListener {

    companion object {
        const val DOWNLOAD_VALUE_TYPE = 0
        const val SAVE_PAIR_TYPE = 1
    }

    override fun onClick(v: View?) {
        when (type) {
            DOWNLOAD_VALUE_TYPE -> {
                // DetailClickListener writes 1 to this same field for the source side.
                activity.selectingSide = 2
                activity.showInterstitialThen(
                    false,
                    TargetDownloadAction(activity, binding)
                )
            }
            else -> {
                // Any type other than DOWNLOAD_VALUE_TYPE speaks the source word in the language
                // shown on the first card.
                activity.speak(
                    binding.tvSrc.text.toString(),
                    binding.itemFirstLanguage.description.text.toString()
                )
            }
        }
    }
}
