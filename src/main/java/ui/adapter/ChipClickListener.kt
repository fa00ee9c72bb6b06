package ui.adapter

import android.view.View
import com.google.android.material.chip.Chip

/**
 * A tap on a word chip: a right word leaves the choices (it shows in the picked row); a wrong one
 * is outlined red.
 */
class ChipClickListener(
    private val adapter: ChipAnswerAdapter,
    private val holder: ChipAnswerAdapter.ChipViewHolder,
    private val chip: Chip
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (adapter.callback.checkAnswer(chip.text.toString())) {
            adapter.selectedChips.add(chip.text.toString())
            chip.visibility = View.INVISIBLE
        } else {
            adapter.selectedPosition = holder.absoluteAdapterPosition
            adapter.notifyDataSetChanged()
        }
    }
}
