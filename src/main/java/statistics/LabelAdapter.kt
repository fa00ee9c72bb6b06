/*
 * Fills the statistics legend: each row sets the pair's first value as the swatch background
 * resource and its second as the label text, and the item count is the list's size.
 */
package statistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valledex.languagetranslator.R

/**
 * The legend of the statistics pie chart: each entry is a colour resource and its collection.
 */
class LabelAdapter(private val labels: List<Pair<Int, String>>) :
    RecyclerView.Adapter<LabelAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val viewColor: View = view.findViewById(R.id.viewColor)
        val tvLabel: TextView = view.findViewById(R.id.tvLabel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_label, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // setBackgroundResource needs a resource id such as R.color.stats_1, not a colour value; a
        // number that names no resource fails to load.
        holder.viewColor.setBackgroundResource(labels[position].first)
        holder.tvLabel.text = labels[position].second
    }

    override fun getItemCount() = labels.size
}
