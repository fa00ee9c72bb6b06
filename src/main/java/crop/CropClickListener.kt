package crop

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads2.InterstitialUtil
import app.binding.CropImageBinding
import app.binding.TranslateBinding
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.crop.CropActivity
import com.valledex.languagetranslator.ui.component.crop.OpenDownloadFirst
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.home.HomeActivity

/**
 * The crop screen's clicks: kind 0 picks the first language, kind 1 turns the photo by 90 degrees.
 * Home's: kind 3 picks the second language, kind 15 closes the update dialog and the app.
 */
class CropClickListener(
    private val kind: Int,
    private val owner: Any,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = owner as CropImageBinding
                val activity = extra as CropActivity
                // Set before the picker opens, so its result goes to the first label.
                activity.languageTarget = 1
                activity.showInterstitialThen(false, OpenDownloadFirst(activity, binding))
            }

            1 -> {
                val binding = owner as CropImageBinding
                val activity = extra as CropActivity
                activity.bitmap?.let { bitmap ->
                    val rotated = CropActivity.rotateBitmap(bitmap, 90)
                    activity.bitmap = rotated
                    binding.cropImageView.setImageBitmap(rotated)
                }
            }

            3 -> {
                val activity = owner as HomeActivity
                val binding = extra as TranslateBinding
                // Set before launching so the result handler knows the target side was being
                // picked.
                activity.languageSlot = 2
                val intent = Intent(activity, DownloadModelActivity::class.java).apply {
                    putExtra("type_select_translate", 1)
                    putExtra("sorted_language", binding.itemSecondLanguage.description.text)
                }
                if (InterstitialUtil.isInterstitialAvailable().not()) {
                    activity.languageLauncher.launch(intent)
                } else {
                    activity.showInterstitialThen(false, HomeActivity.LanguageResultLauncher(activity, intent))
                }
            }

            15 -> {
                val dialog = owner as AlertDialog
                val activity = extra as Activity
                // Below the minimum version the app can't be used: closing the dialog closes the app.
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
