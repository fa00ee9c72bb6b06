/*
 * Click handler for the home translate bar, whose behaviour is fixed by the constructor that built
 * it. One mode opens the language picker for the first slot, through an interstitial when one is
 * available. The other mode swaps the two shown language names and saves the new pair on the
 * activity.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import app.ads2.InterstitialUtil
import app.binding.TranslateBinding
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.home.HomeActivity

class TranslateSwapClickListener : View.OnClickListener {
    private val flag: Int
    private val translateBinding: TranslateBinding
    private val homeActivity: HomeActivity

    /**
     * Both constructors take the same two values, and only the argument order picks the mode:
     * (activity, binding) opens the picker.
     */
    constructor(homeActivity: HomeActivity, translateBinding: TranslateBinding) {
        this.flag = 0
        this.translateBinding = translateBinding
        this.homeActivity = homeActivity
    }

    /**
     * (binding, activity) selects the swap mode.
     */
    constructor(translateBinding: TranslateBinding, homeActivity: HomeActivity) {
        this.flag = 1
        this.translateBinding = translateBinding
        this.homeActivity = homeActivity
    }

    override fun onClick(v: View) {
        when (this.flag) {
            0 -> homeActivity.apply {
                // The slot is set on the activity before either launch path runs.
                languageSlot = 1
                val intent = Intent(this, DownloadModelActivity::class.java).apply {
                    putExtra("type_select_translate", 0)
                    putExtra("sorted_language", translateBinding.itemFirstLanguage.description.text)
                }
                if (InterstitialUtil.isInterstitialAvailable().not()) {
                    languageLauncher.launch(intent)
                } else {
                    showInterstitialThen(false, HomeActivity.LanguageResultLauncher(this, intent))
                }
            }

            else -> translateBinding.apply {
                // Both texts are read before either is written, so English and French become
                // French and English, and saveLanguages gets (French, English).
                val tempText = itemFirstLanguage.description.text
                val otherText = itemSecondLanguage.description.text
                itemFirstLanguage.description.text = otherText
                itemSecondLanguage.description.text = tempText

                homeActivity.saveLanguages(otherText.toString(), tempText.toString())
            }
        }
    }
}
