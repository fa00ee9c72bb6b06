/*
 * Shows a list of annotation strings in a RecyclerView, one inflated TextView per row, and reports
 * the tapped row's string to the activity through AnnotationClickListener. A row's tap is handled
 * by ItemClickListener with type 0, which reads annotations at the bound position and calls
 * clickCallback.onAnnotationClick.
 */
package app.annotation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.annotation.AnnotationActivity
import app.binding.LabelPairBinding
import app.click.AnnotationViewModel
import app.click.SwitchClickListener

class AnnotationAdapter(
    listAnnotation: List<String>,
    context: AnnotationActivity,
    clickCallback: AnnotationActivity, viewModel: AnnotationViewModel) :
    RecyclerView.Adapter<AnnotationAdapter.ViewHolder>() {
    val annotations: List<String> = listAnnotation
    val context: Context = context
    /**
     * The activity passed as clickCallback must implement AnnotationClickListener, since it is
     * stored under that interface type here.
     */
    val clickCallback: AnnotationClickListener = clickCallback

    inner class ViewHolder(val binding: LabelPairBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(
                SwitchClickListener(
                    1,
                    this@AnnotationAdapter,
                    this
                )
            )
        }
    }

    interface AnnotationClickListener {
        fun onAnnotationClick(annotation : String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnotationAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent.
        val view = inflater.inflate(R.layout.item_recycler_annotation, parent, false)
            ?: throw NullPointerException("rootView")
        // The item layout is a single TextView, which is both the root and the label
        val textView = view as TextView
        val item = LabelPairBinding(textView, textView)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: AnnotationAdapter.ViewHolder, position: Int) {
        holder.binding.apply {
            textSecond.text = annotations[position]

            // This replaces the listener set in ViewHolder's init, and the position is fixed at
            // bind time, so the row must be rebound for the click to follow a moved item.
            root.setOnClickListener(
                ItemClickListener(
                    this@AnnotationAdapter,
                    position,
                    0
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return annotations.size
    }
}
