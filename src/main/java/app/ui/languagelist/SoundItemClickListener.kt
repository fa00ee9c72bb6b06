/*
 * Click handler for one sound row: it plays the DogSound entry at its position through the
 * adapter's playSound listener.
 */
package app.ui.languagelist

import android.view.View
import app.sound.DogSound

class SoundItemClickListener(
    private val adapter: SoundLanguageAdapter,
    private val position: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        val soundDog = DogSound.values()[position].soundResId
        adapter.playSound.play(soundDog)
    }
}
