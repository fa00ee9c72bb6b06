/*
 * Shows each NewWord as a single text row. onBindViewHolder writes the item's name and attaches a
 * click that passes that same item to listener.onNewWordSaved. The adapter only reads the list, so
 * getItemCount is its size.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.NewWord
import com.valledex.languagetranslator.R
import phrases.PhrasesContract

/**
 * The phrase categories, one row each showing its name; a tap hands the category to the screen.
 */
class NewWordAdapter(
    val items: List<NewWord>,
    val listener: PhrasesContract
) : RecyclerView.Adapter<NewWordAdapter.ViewHolder>() {

    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    /**
     * The cast requires the root of item_english_idioms to be a TextView; any other root type
     * throws ClassCastException here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_english_idioms, parent, false) as TextView
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val newWord = items[position]
        holder.name.text = newWord.name
        // The listener is set again on every bind, so a recycled row drops the click of its
        // previous item and takes the current one.
        holder.name.setOnClickListener { listener.onNewWordSaved(newWord) }
    }
}
