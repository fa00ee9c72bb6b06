/*
 * Shows each Collection as one text row made of languageMain, the R.string.from text and
 * languageFrom. A tap hands that row's collection to callback.onCollectionDeleted. The click is
 * set once per holder and resolves the item by position at tap time.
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
 * The recent (downloaded) collections: a tap opens the collection.
 */
class SentenceAdapter(
    val context: Context,
    val sentences: List<Collection>,
    val callback: CollectionListener
) : RecyclerView.Adapter<SentenceAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast requires item_collection's root to be a TextView, or creating a holder throws
         * ClassCastException.
         */
        val tvName = view as TextView

        init {
            view.setOnClickListener { callback.onCollectionDeleted(sentences[absoluteAdapterPosition]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = sentences[position]
        // The three parts are joined with no separator, so any spacing must come from the from
        // string. For example, "English", " from " and "French" give "English from French".
        holder.tvName.text = "${item.languageMain}${context.getString(R.string.from)}${item.languageFrom}"
    }

    override fun getItemCount() = sentences.size
}
