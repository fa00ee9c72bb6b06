/*
 * Shows a fixed list of question and answer pairs, the first as the question and the second as the
 * answer; the adapter never reports changes, so items is read as it stands at each layout.
 */
package help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valledex.languagetranslator.R

/**
 * The help list: each row shows a question over its answer.
 */
class HelpAdapter(private val items: List<Pair<String, String>>) :
    RecyclerView.Adapter<HelpAdapter.ViewHolder>() {

    /**
     * Both views are found once per holder and reused on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvQuestion: TextView = view.findViewById(R.id.tvQuestion)
        val tvAnswer: TextView = view.findViewById(R.id.tvAnswer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_help, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvQuestion.text = items[position].first
        holder.tvAnswer.text = items[position].second
    }
}
