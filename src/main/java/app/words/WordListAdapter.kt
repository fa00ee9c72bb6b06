/*
 * Shows each word next to its meaning in a RecyclerView, with one row per entry in words. meanings
 * is read at the same index, so it needs at least as many entries as words, or binding throws.
 */
package app.words

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WordDetailsItemBinding
import app.click.ClickDispatcher
import app.listener.NewWordsListener

class WordListAdapter(
    val words: List<String>,
    val meanings: List<String>,
    val callback: NewWordsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = WordDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return WordViewHolder(view)
    }

    override fun getItemCount(): Int {
        return words.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WordViewHolder).binding.sourceText.text = words[position]
        holder.binding.translatedText.text = meanings[position]
    }

    inner class WordViewHolder(val binding: WordDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The click listener is attached once per holder in init rather than on every bind,
            // and it is given both the adapter and the holder.
            binding.root.setOnClickListener(ClickDispatcher(8, this@WordListAdapter, this))
        }

    }
}
