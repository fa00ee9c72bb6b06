/*
 * Shows history entries in a RecyclerView, with each row binding input and output text. Copy and
 * delete clicks go to SwitchClickListener with code 7 and ActionClickListener with code 5, and the
 * volume button passes the row's entry to callback.speakText.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HistoryItemBinding
import app.click.ActionClickListener
import app.click.SwitchClickListener
import app.model.LanguageTranslator
import history.HistoryItemListener

class LanguageAdapter(val callback: HistoryItemListener) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * This public, mutable backing list is read directly by binding and counting. Nothing in this
     * adapter calls a notify method, so whoever changes the list must notify the adapter.
     */
    val items = ArrayList<LanguageTranslator>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = HistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )

        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = items[position]

        holder.binding.input.text = item.inputText
        holder.binding.output.text = item.outputText
    }

    override fun getItemCount(): Int = items.size

    inner class LanguageViewHolder(
        val binding: HistoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.copy.setOnClickListener(SwitchClickListener(7, this@LanguageAdapter, this))
            binding.delete.setOnClickListener(ActionClickListener(5, this@LanguageAdapter, this))
            // The position is read at click time rather than when the holder is created, so a
            // recycled holder acts on the entry it currently shows.
            binding.volume.setOnClickListener {
                callback.speakText(items[absoluteAdapterPosition])
            }
        }
    }
}
