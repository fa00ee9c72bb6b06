/*
 * Lists annotation texts as selectable rows. Tapping a row flips the item's isSelect flag through
 * ItemSelectListener, and SelectionTracker then adds or removes its text in the view model's
 * annotations.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextPairBinding
import app.model.Annotation
import app.renvenix.RenveNixViewModel
import com.valledex.languagetranslator.R

class AnnotationAdapter(
    val items: ArrayList<Annotation>,
    val viewModel: RenveNixViewModel
) : RecyclerView.Adapter<AnnotationAdapter.AnnotationViewHolder>() {

    /**
     * Built with this adapter so it can reach the view model when a row's selection changes.
     */
    val selectionTracker = SelectionTracker(this)

    inner class AnnotationViewHolder(val binding: TextPairBinding) :
        RecyclerView.ViewHolder(binding.sourceText)

    override fun onBindViewHolder(holder: AnnotationViewHolder, position: Int) {
        val binding = holder.binding
        binding.sourceText.text = items[position].text
        // A recycled view shows this item's selection, which the click listener flips.
        binding.sourceText.isSelected = items[position].isSelect
        // A new listener is attached on each bind, carrying the position given at that bind.
        binding.sourceText.setOnClickListener(ItemSelectListener(holder, this, position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnnotationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_annotation, parent, false)
            ?: throw NullPointerException("rootView")
        // Gốc của layout cũng chính là TextView hiển thị
        val textView = view as TextView
        return AnnotationViewHolder(
            binding = TextPairBinding(textView, textView)
        )
    }

    override fun getItemCount(): Int = items.size
}
