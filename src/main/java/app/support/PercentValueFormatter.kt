package app.support

import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels a pie slice with its share of the total, e.g. 3 of 12 reads "25.0 %".
 */
class PercentValueFormatter(private val total: Int) : ValueFormatter() {
    override fun getPieLabel(value: Float, pieEntry: PieEntry): String =
        String.format("%.1f %%", pieEntry.value * 100f / total)
}
