/*
 * Shows answer options as chips. The row at selectedPosition gets a red-pink stroke, and the
 * others get an azure stroke on white with black text. Every chip's enabled state comes from
 * isChipEnabled, and each holder gets one ChipClickListener when it is created rather than on each
 * bind.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChipBinding
import callback.ExerciseAnswerCallback
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.renvenix.RenveNixActivity
import com.google.android.material.chip.Chip

class ChipAnswerAdapter(
    val chipList: List<String>,
    callback: RenveNixActivity,
    val isChipEnabled: Boolean
) : RecyclerView.Adapter<ChipAnswerAdapter.ChipViewHolder>() {

    companion object {
        const val defaultOffset: Int = 0
    }

    /**
     * The assignment compiles only because RenveNixActivity implements ExerciseAnswerCallback, and
     * the field exposes it through that interface.
     */
    val callback: ExerciseAnswerCallback = callback

    /**
     * Starts at NO_POSITION, so no chip is highlighted until it is set.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    val selectedChips: ArrayList<String> = arrayListOf()

    inner class ChipViewHolder(val binding: ChipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(
                ChipClickListener(this@ChipAnswerAdapter, this, binding.rootView)
            )
        }
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = chipList[position]
        val chip = holder.binding.rootView
        // The holder's absolute position is compared, not the position argument.
        when (holder.absoluteAdapterPosition) {
            selectedPosition -> {
                chip.setChipStrokeColorResource(R.color.red_pink)
            }

            else -> {
                chip.setChipStrokeColorResource(R.color.azure_light_blue)
                chip.setChipBackgroundColorResource(R.color.white)
                chip.setTextColor(chip.context.getColor(R.color.black))
            }
        }
        chip.isEnabled = this.isChipEnabled
        // The checked icon is hidden so selection shows only through the stroke color.
        chip.isCheckedIconVisible = false
        chip.text = item
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChipViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.chip_answer, parent, false)
            ?: throw NullPointerException("rootView")
        return ChipViewHolder(
            binding = ChipBinding(view as Chip)
        )
    }

    override fun getItemCount(): Int = chipList.size
}
