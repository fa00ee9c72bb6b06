package crop

import app.binding.CropImageBinding
import com.valledex.languagetranslator.ui.component.crop.CropActivity

/**
 * The target of the retry at screen-width size; it handles the photo as [RotatedBitmapTarget] does.
 */
class FallbackBitmapTarget(
    rotation: Int,
    binding: CropImageBinding,
    activity: CropActivity
) : RotatedBitmapTarget(rotation, binding, activity)
