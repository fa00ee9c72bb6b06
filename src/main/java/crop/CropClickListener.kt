package crop

import android.view.View
import app.binding.CropImageBinding
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.crop.CropActivity
import com.valledex.languagetranslator.ui.component.crop.OpenDownloadFirst

/**
 * The crop screen's clicks: kind 0 picks the first language, kind 1 turns the photo by 90 degrees.
 */
class CropClickListener(
    private val kind: Int,
    private val binding: CropImageBinding,
    private val activity: CropActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Set before the picker opens, so its result goes to the first label.
                activity.languageTarget = 1
                activity.showInterstitialThen(false, OpenDownloadFirst(activity, binding))
            }

            1 -> {
                activity.bitmap?.let { bitmap ->
                    val rotated = CropActivity.rotateBitmap(bitmap, 90)
                    activity.bitmap = rotated
                    binding.cropImageView.setImageBitmap(rotated)
                }
            }
        }
    }
}
