package app.language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FlagItemBinding
import app.click.ClickDispatcher
import app.model.LanguageSelect
import com.valledex.languagetranslator.R
import com.bumptech.glide.Glide
import crop.translate.ItemClickListener

/**
 * Rows are identified by language code. Selection changes go through the payload path, so flag
 * images are not reloaded on a tap.
 */
class LanguageAdapter(
    val viewModel: GetStartViewModel, // ViewModel to handle item click
    val context: Context // Context for Glide and other resources
) : ListAdapter<LanguageSelect, LanguageAdapter.LanguageViewHolder>(LanguageDiffCallback()) {

    // Creates a new ViewHolder when required (i.e., when the RecyclerView needs more views)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = FlagItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_language_select, parent, false)
        )
        return LanguageViewHolder(binding)
    }

    // Binds data to the ViewHolder at a specified position in the RecyclerView
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = currentList[position] // Get the current item based on position

        // Use Glide to load the flag image
        Glide.with(context).load(item.flag).circleCrop().into(holder.binding.ivFlag)

        holder.binding.nameText.text = item.displayName // Set the display name
        holder.binding.root.isSelected = item.isSelect // Set the selection state

        // Set an OnClickListener for the item
        holder.binding.root.setOnClickListener(ItemClickListener(2, this, item))
    }

    // ViewHolder class is responsible for holding references to the views
    class LanguageViewHolder(val binding: FlagItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    // DiffCallback class is used by DiffUtil to determine changes in data between old and new lists
    class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageSelect>() {

        // Compares the two items field by field
        override fun areContentsTheSame(
            oldItem: LanguageSelect,
            newItem: LanguageSelect
        ): Boolean {
            // Data-class equality: a change in any field, isSelect included, counts as changed
            // content.
            return oldItem == newItem
        }

        // Compares the two items by their language code
        override fun areItemsTheSame(
            oldItem: LanguageSelect,
            newItem: LanguageSelect
        ): Boolean {
            // Code is the row identity. Two items with the same code are treated as the same row
            // even if their other fields differ.
            return oldItem.code == newItem.code
        }

        // Returns a payload of the changes if an item is partially updated, allowing more efficient updates
        override fun getChangePayload(old: LanguageSelect, new: LanguageSelect): Any? {
            // Only a selection change yields the payload true, which the partial bind handles. Any
            // other difference returns null and gets a full rebind.
            return if (old.isSelect != new.isSelect) {
                true // If the 'isSelect' state has changed, notify the UI
            } else {
                null // Otherwise, don't include any changes
            }
        }
    }

    // This method handles partial binding by processing changes (e.g., item selection state)
    override fun onBindViewHolder(
        holder: LanguageViewHolder,
        position: Int,
        payloads: MutableList<Any> // List of changes to apply
    ) {
        // An empty payload list means a full bind through the two-argument onBindViewHolder. A
        // payload list whose first entry is not true leaves the row untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads) // No changes, bind as usual
        } else {
            // If the payload contains a change, update only what has changed
            if (payloads[0] == true) {
                val item = currentList[position] // Get the current item
                holder.binding.root.isSelected = item.isSelect // Update selection state
                // The listener is replaced because the old one captured the previous item, whose
                // isSelect is now stale.
                holder.binding.root.setOnClickListener(ClickDispatcher(6, this, item))
            }
        }
    }
}
