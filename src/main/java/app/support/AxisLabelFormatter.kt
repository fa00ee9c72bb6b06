package app.support

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels the x axis with the given labels: position i reads labels[i]; other positions read "".
 */
class AxisLabelFormatter(private val labels: List<String>) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
        labels.getOrNull(value.toInt()) ?: ""
}
