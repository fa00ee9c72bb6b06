/*
 * Lists audio files for the picker in a RecyclerView, diffing each submitted list with
 * AudioDiffCallback so only changed rows rebind. Each bind writes the file's name, its duration
 * and its isSelect flag into the row, and wires a tap to the view model's toggleSelection.
 */
package app.wordcard

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.FileUpload
import app.ui.selectaudio.SelectAudioUploadViewModel
import com.valledex.languagetranslator.R

/**
 * The audio picker's list: name, duration and the selection mark of each file; a tap toggles the
 * single selection in the view model.
 */
class WordCardAdapter(
    val viewModel: SelectAudioUploadViewModel,
    val context: Context,
) : ListAdapter<FileUpload, WordCardAdapter.AudioViewHolder>(AudioDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder =
        AudioViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_file_audio, parent, false))

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val audio = getItem(position)
        // The listener captures the item of this bind, and a later bind of the same holder
        // replaces it, so a recycled row toggles the file it now shows.
        holder.itemView.setOnClickListener { viewModel.toggleSelection(audio) }
        holder.name.text = audio.name
        // The duration is treated as milliseconds and cut to whole seconds: 125900 becomes 125,
        // shown as "02:05".
        holder.time.text = DateUtils.formatElapsedTime(audio.duration / 1000)
        holder.itemView.isSelected = audio.isSelect
    }

    class AudioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvName)
        val time: TextView = view.findViewById(R.id.tvTime)
    }

    class AudioDiffCallback : DiffUtil.ItemCallback<FileUpload>() {
        /**
         * Rows are matched by file path, so a new selection on the same path rebinds that row in
         * place.
         */
        override fun areItemsTheSame(oldItem: FileUpload, newItem: FileUpload) = oldItem.path == newItem.path

        override fun areContentsTheSame(oldItem: FileUpload, newItem: FileUpload) = oldItem == newItem
    }
}
