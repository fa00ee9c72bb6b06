/*
 * Handles a row tap for either of two adapters, chosen by type: 0 sends the AnnotationAdapter
 * string at position to its clickCallback, and any other value plays, through the
 * SoundLanguageAdapter's playSound, the CatSound whose enum ordinal equals position.
 */
package app.annotation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sound.CatSound
import app.ui.languagelist.SoundLanguageAdapter

class ItemClickListener(private val adapter: RecyclerView.Adapter<*>, private val position: Int, private val type: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                // 0 is annotation type
                (adapter as AnnotationAdapter).apply {
                    annotations[position].also {
                        clickCallback.onAnnotationClick(it)
                    }
                }
            }
            else -> {
                (adapter as SoundLanguageAdapter).apply {
                    // position must be below CatSound.values().size or this indexing throws; a
                    // mismatched adapter makes the cast above throw ClassCastException.
                    CatSound.values()[position].also { catSound ->
                        playSound.play(catSound.soundResId)
                    }
                }
            }
        }
    }

}
