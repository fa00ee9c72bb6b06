package crop

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.CropImageBinding
import app.support.hide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.crop.CropActivity

/**
 * Receives the photo for the crop screen: turns it by [rotation] degrees, keeps it in the activity
 * and shows it in the cropper.
 */
open class RotatedBitmapTarget(
    private val rotation: Int,
    private val binding: CropImageBinding,
    private val activity: CropActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = CropActivity.rotateBitmap(resource, rotation)
        activity.bitmap = bitmap
        binding.cropImageView.setImageBitmap(bitmap)
        binding.progress.hide()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        binding.progress.hide()
        activity.viewModel.errorText.value = activity.getString(R.string.something_went_wrong)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
