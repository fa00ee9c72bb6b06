/*
 * Switches the image view between the plain photo and the one with the text overlay when the
 * toolbar switch changes. Checked shows the plain sourceBitmap and unchecked shows
 * bitmapWithOverlay. Nothing happens until the activity holds both bitmaps.
 */
package app.velvavio.listener

import android.widget.CompoundButton
import app.binding.ToolbarSwitchBinding
import com.valledex.languagetranslator.ui.component.velvavio.VelvaVioActivity

class ImageToggleListener(
    private val activity: VelvaVioActivity,
    private val binding: ToolbarSwitchBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val sourceBitmap = activity.sourceBitmap
        if (sourceBitmap != null) {
            val bitmapWithOverlay = activity.bitmapWithOverlay
            if (bitmapWithOverlay != null) {
                if (isChecked) {
                    binding.ivImageCrop.setImageBitmap(sourceBitmap)
                } else {
                    binding.ivImageCrop.setImageBitmap(bitmapWithOverlay)
                }
            }
        }
    }
}
