package statistics

import android.view.View
import android.widget.AdapterView
import com.valledex.languagetranslator.ui.component.stats.StatsActivity

/**
 * A month picked in the statistics month list (position 0 is January) shows that month's days.
 */
class MonthSelectListener(private val activity: StatsActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.viewModel.filterDataForMonth(position + 1)
    }
}
