/*
 * Lists AnswerQuestion items as rows of two texts, question above answer, and forwards a tapped
 * row's item to ProgressListener.onSentenceSelected. Each holder sets its click once, when it is
 * created, and looks the item up by position at tap time. onBindViewHolder only refreshes the two
 * texts.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.AnswerQuestion
import com.valledex.languagetranslator.R
import viewmodel.SentencesViewModel

/**
 * The sentence list of a collection: each row shows the question over its answer; a tap hands the
 * sentence to the callback.
 */
class SavedWordsAdapter(
    val items: List<AnswerQuestion>,
    val context: Context,
    val callback: ProgressListener,
    val viewModel: SentencesViewModel
) : RecyclerView.Adapter<SavedWordsAdapter.ViewHolder>() {

    /**
     * Receives the item of the row that was tapped.
     */
    interface ProgressListener {
        fun onSentenceSelected(questionAnswer: AnswerQuestion)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvQuestion: TextView = view.findViewById(R.id.tvQuestion)
        val tvAnswer: TextView = view.findViewById(R.id.tvAnswer)

        init {
            // The position is read inside the click rather than captured at creation, so a holder
            // reused for another row hands over the item it currently shows.
            view.setOnClickListener { callback.onSentenceSelected(items[absoluteAdapterPosition]) }
        }
    }

    /**
     * Inflates with the adapter's own context rather than the parent's. attachToRoot is false
     * because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sentence, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvQuestion.text = items[position].question
        holder.tvAnswer.text = items[position].answer
    }

    override fun getItemCount() = items.size
}
