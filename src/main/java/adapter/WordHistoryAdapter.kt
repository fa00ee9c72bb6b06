/*
 * Shows each Collection as one text row, labelled exactly as in SentenceAdapter, and passes a
 * tapped row's collection to listener.onCollectionUpdated. The holder sets its click once, and
 * onBindViewHolder only writes the label.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Collection
import com.valledex.languagetranslator.R
import vocabulary.CollectionListener

/**
 * The list of collections to choose from: a tap makes the collection the current one.
 */
class WordHistoryAdapter(
    val context: Context,
    val items: List<Collection>,
    val listener: CollectionListener
) : RecyclerView.Adapter<WordHistoryAdapter.WordHistoryViewHolder>() {

    inner class WordHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The root of item_collection must be a TextView; otherwise the cast throws
         * ClassCastException when a holder is created.
         */
        val tvName = view as TextView

        init {
            // The item is looked up at tap time through absoluteAdapterPosition, so a reused
            // holder reports the collection it currently displays.
            view.setOnClickListener { listener.onCollectionUpdated(items[absoluteAdapterPosition]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WordHistoryViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false)
    )

    override fun onBindViewHolder(holder: WordHistoryViewHolder, position: Int) {
        val item = items[position]
        holder.tvName.text = "${item.languageMain}${context.getString(R.string.from)}${item.languageFrom}"
    }

    override fun getItemCount() = items.size
}
