/*
 * Shows the videos from SelectVideoViewModel as cards, each with a thumbnail, a duration label and
 * a selection marker. Items are matched by path. When isSelect differs between the old and new
 * item, the diff callback returns a true payload, and the holder then updates only the selection
 * state without reloading the thumbnail. Tapping a card calls viewModel.toggleSelection, which
 * replaces the videos LiveData with a list in which at most the tapped item is selected.
 */
package app.ui.selectvideo

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.valledex.languagetranslator.R
import com.bumptech.glide.Glide
import app.binding.CardItemBinding
import app.model.FileUpload

/**
 * Every holder this adapter creates is a VideoViewHolder, which is why both onBindViewHolder
 * overloads cast to it.
 */
internal class VideoListAdapter(
    val viewModel: SelectVideoViewModel,
    val context: Context,
) : ListAdapter<FileUpload, RecyclerView.ViewHolder>(VideoDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoViewHolder).bind(getItem(position))
    }

    /**
     * Builds CardItemBinding by hand, checking the required child views one after another.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file_video, parent, false)
        // Look up each child view in turn; the id of the first one missing is reported
        var missingId = R.id.cvItem
        val cardView = ViewBindings.findChildViewById<CardView>(view, R.id.cvItem)
        if (cardView != null) {
            missingId = R.id.ivSelect
            val checkbox = ViewBindings.findChildViewById<ImageView>(view, R.id.ivSelect)
            if (checkbox != null) {
                missingId = R.id.ivThumb
                val thumbnail = ViewBindings.findChildViewById<ImageView>(view, R.id.ivThumb)
                if (thumbnail != null) {
                    missingId = R.id.tvTime
                    val labelDuration = ViewBindings.findChildViewById<TextView>(view, R.id.tvTime)
                    if (labelDuration != null) {
                        return VideoViewHolder(
                            CardItemBinding(
                                view as ConstraintLayout,
                                cardView,
                                checkbox,
                                thumbnail,
                                labelDuration
                            )
                        )
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. missingId then names the first absent
        // view: if the card and checkbox were found but the thumbnail was not, it reports
        // R.id.ivThumb.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        val viewHolder = holder as VideoViewHolder
        // An empty payload list means a full rebind. The base implementation forwards it to the
        // two-argument onBindViewHolder, which calls bind.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(viewHolder, position, payloads)
            return
        }
        // Only the first payload is checked. true comes from getChangePayload whenever isSelect
        // differs, and any other payload leaves the view untouched.
        if (payloads[0] == true) {
            viewHolder.updateSelection(getItem(position))
        }
    }

    inner class VideoViewHolder(val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(video: FileUpload) {
            binding.root.setOnClickListener {
                viewModel.toggleSelection(video)
            }

            // Duration is in milliseconds, but formatElapsedTime takes seconds. For example,
            // 125000 becomes 125, which is shown as "02:05".
            binding.labelDuration.text = DateUtils.formatElapsedTime(video.duration / 1000)
            binding.checkbox.isSelected = video.isSelect
            binding.cardView.isSelected = video.isSelect
            // This thumbnail load is the step that a selection-only payload avoids.
            Glide.with(context).asDrawable().load(video.path).centerCrop()
                .into(binding.thumbnail)
        }

        fun updateSelection(video: FileUpload) {
            // The listener is reset here so it captures the new item. toggleSelection finds the
            // item with indexOf, which uses equality, so a stale copy holding the old isSelect
            // would not be found and the tap would do nothing.
            binding.root.setOnClickListener {
                viewModel.toggleSelection(video)
            }
            binding.cardView.isSelected = video.isSelect
            binding.checkbox.isSelected = video.isSelect
        }
    }

    class VideoDiffCallback : DiffUtil.ItemCallback<FileUpload>() {
        override fun areItemsTheSame(oldItem: FileUpload, newItem: FileUpload): Boolean {
            // Identity is the file path, the same key updateFile uses to replace an entry.
            return oldItem.path == newItem.path
        }

        override fun areContentsTheSame(oldItem: FileUpload, newItem: FileUpload): Boolean {
            return oldItem == newItem
        }

        /**
         * A null result gives a full rebind with an empty payload list.
         */
        override fun getChangePayload(oldItem: FileUpload, newItem: FileUpload): Any? {
            return if (oldItem.isSelect != newItem.isSelect) {
                return true
            } else null
        }
    }

}
