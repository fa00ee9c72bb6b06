/*
 * RecyclerView adapter listing sound names from DogSound when language is exactly "Dog", and from
 * CatSound otherwise. Each bound row gets a new click listener on its root view, created with the
 * adapter and the row position. Dog rows use SoundItemClickListener, which reads the sound id from
 * DogSound and hands it to playSound. Cat rows use ItemClickListener with an extra argument of 1.
 * Playback happens in whichever SoundPlayListener the owner passes in.
 */
package app.ui.languagelist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.annotation.ItemClickListener
import databinding.SoundItemBinding
import app.sound.CatSound
import app.sound.DogSound
import com.valledex.languagetranslator.R

class SoundLanguageAdapter (
    private val language: String,
    private val context: Context,
    val playSound: SoundPlayListener
): RecyclerView.Adapter<SoundLanguageAdapter.SoundViewHolder>() {
    class  SoundViewHolder(val binding: SoundItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VIEW_TYPE = 0
        }
    }
    /**
     * Callback that receives the resource id of the sound to play; the adapter exposes it publicly
     * so click listeners can reach it.
     */
    interface SoundPlayListener {
        fun play(soundResId: Int)
    }
    /**
     * This uses the same "Dog" test as onBindViewHolder, so positions always fall inside the
     * chosen enum's values().
     */
    override fun getItemCount() = if (language == "Dog") DogSound.values().size else CatSound.values().size

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        holder.binding.apply{
            if (language == "Dog") {
                titleText.text = context.getString(DogSound.values()[position].textResId)
                // A recycled holder gets a fresh listener that holds the current position, which
                // replaces the one from its earlier binding.
                root.setOnClickListener(
                    SoundItemClickListener(this@SoundLanguageAdapter, position)
                )
            } else {
                titleText.text = context.getString(CatSound.values()[position].textResId)
                root.setOnClickListener(
                    ItemClickListener(this@SoundLanguageAdapter, position, 1)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_sound_language,parent,false)
        // Only the title TextView is required in this row layout; if it is missing, creation fails
        // with its resource name in the message.
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tvNameBody)
        if (titleText == null) {
            val resourceName = view.resources.getResourceName(R.id.tvNameBody)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = SoundItemBinding(view as ConstraintLayout, titleText)
        return SoundViewHolder(binding)
    }
}
