package crop

import android.view.View
import app.binding.CropImageBinding
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.crop.CropActivity
import com.valledex.languagetranslator.ui.component.crop.OpenDownloadSecond

/**
 * Kind 0 picks the crop screen's second language.
 */
class LanguageClickListener(
    private val kind: Int,
    private val activity: CropActivity,
    private val binding: CropImageBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Set before the picker opens, so its result goes to the second label.
                activity.languageTarget = 2
                activity.showInterstitialThen(false, OpenDownloadSecond(activity, binding))
            }
        }
    }
}
