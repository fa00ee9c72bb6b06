/*
 * Starts a recording on a long press of the mic view. The first long press marks the view selected
 * and plays a one-shot sound that frees its player when done. It then sets the view model's
 * recording flag and switches the labels and the animation. While the view stays selected, further
 * long presses return false.
 */
package app.translate.pet

import android.media.MediaPlayer
import android.view.View
import app.support.show
import com.valledex.languagetranslator.R

class RecordLongClickListener(
    private val fragment: TranslatePetFragment
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        with(fragment) {
            if (!v!!.isSelected) {
                v.isSelected = true
                val player = MediaPlayer.create(context, R.raw.record)
                player?.isLooping = false
                player?.setOnCompletionListener { it.release() }
                player?.start()
                viewModel.recording = true
                binding.tvPressHold.text = getString(R.string.tab_to_finish)
                binding.tvStateRecord.text = getString(R.string.recording)
                binding.ltEnable.show()
                return true
            }
        }
        return false
    }

}
