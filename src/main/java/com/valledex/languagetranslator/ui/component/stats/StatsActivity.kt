/*
 * Shows quiz-learning statistics: a pie chart of learned sentences per language pair, a line chart
 * of date totals for a chosen month, and a colored legend grid. onCreate starts loading
 * collections on the IO dispatcher and fills the month dropdown. The collections observer builds
 * both chart inputs and the legend, pushes the pie list into the view model, and asks it to filter
 * date totals by the current month. The pieData and lineData observers redraw the charts, and an
 * empty pie list switches the screen to its empty state.
 */
package com.valledex.languagetranslator.ui.component.stats

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ArrayAdapter
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.GridLayoutManager
import com.valledex.languagetranslator.R
import app.binding.TranslateScreenBinding
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import base.BaseActivity
import common.getLocalizedString
import statistics.LabelAdapter
import statistics.MonthSelectListener
import statistics.StatsViewModel
import app.support.AxisLabelFormatter
import app.support.PercentValueFormatter
import app.support.hide
import app.support.setTopMargin
import app.support.show
import java.util.Calendar
import java.util.Locale
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatsActivity : BaseActivity() {

    companion object{
        const val INITIAL_INDEX = 0
    }
    /**
     * Inflated on first access, so setupContentView and every later view lookup share one
     * instance.
     */
    private val binding: TranslateScreenBinding by lazy {
        TranslateScreenBinding.inflate(layoutInflater)
    }

    val viewModel by viewModels<StatsViewModel>()

    override fun setupContentView() {
        setContentView(binding.root)
    }

    override fun setupListeners(){
        with(binding){
            toolbar.ivBack.setOnClickListener { FinishActivityAction(this@StatsActivity)() }
            // Month picks are handled by MonthSelectListener, which is given this activity.
            inputText.setOnItemClickListener(
                MonthSelectListener(this@StatsActivity)
            )
        }
    }

    override fun observeViewModel(){
        with(binding){
            // Also fires for the value set by the collections observer below; the toggle leaves
            // only one of the empty group or the chart area visible.
            viewModel.pieData.observe(this@StatsActivity) { quizzList ->
                if(quizzList.isEmpty()){
                    groupEmpty.show()
                    scrollView.hide()
                    inputLayout.hide()
                }
                else{
                    groupEmpty.hide()
                    scrollView.show()
                    inputLayout.show()
                }
                // Both calls run even for an empty list, so the chart gets the new list instead of
                // keeping earlier slices.
                setupPieChart(quizzList)
                loadData(quizzList)
            }
            viewModel.lineData.observe(this@StatsActivity) {
                setupLineChart(it)
            }
            viewModel.collections.observe(this@StatsActivity){
                // One pie slice per collection: learned sentence count labelled with both language codes
                val pieList = ArrayList<Pair<Int, String>>()
                it.forEach { collection ->
                    pieList.add(
                        Pair(
                            collection.sentences.size,
                            "${collection.fromCode.uppercase(Locale.ROOT)} - ${collection.toCode.uppercase(Locale.ROOT)}"
                        )
                    )
                }
                // Setting the value here, on the main thread, triggers the pieData observer above.
                viewModel.pieData.value = pieList

                // Sum the counts of all collections per date
                val lineList = ArrayList<Pair<Int, String>>()
                it.forEach { collection ->
                    for (history in collection.histories) {
                        lineList.add(Pair(history.count, history.date))
                    }
                }
                // Merges the counts of all collections for each date: histories (2, d1) and (1,
                // d2) in one collection and (3, d1) in another give [(5, d1), (1, d2)]; the sort
                // compares the date strings as text.
                viewModel.statsByDate = lineList.groupBy { pair -> pair.second }
                    .map { entry -> Pair(entry.value.sumOf { pair -> pair.first }, entry.key) }
                    .sortedBy { pair -> pair.second }
                    .toMutableList()
                // Calendar.MONTH is zero-based, so adding 1 passes 1 for January through 12 for
                // December, the same numbering used for the month list in onCreate.
                viewModel.filterDataForMonth(Calendar.getInstance().get(Calendar.MONTH) + 1)

                val labelList = mutableListOf<Pair<Int, String>>()
                // Each legend entry takes the color at its collection's index, the same list and
                // order loadData uses for slice colors, with the full language names as its label.
                for(index in it.indices){
                    labelList.add(
                        Pair(
                            viewModel.getColorList()[index],
                            "${it[index].fromLanguage} - ${it[index].toLanguage}"
                        )
                    )
                }
                binding.recyclerView.adapter = LabelAdapter(labelList)
                binding.recyclerView.layoutManager = GridLayoutManager(this@StatsActivity, 2)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collections load off the main thread; results reach the views only through the observers
        // above.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadCollections()
        }
        with(binding){
            toolbar.title.text = getString(R.string.stats)
            Glide.with(this@StatsActivity).load(R.drawable.ic_no_data_stats).into(binding.imageClear)
            Glide.with(this@StatsActivity).load(R.drawable.bg_no_favorite).into(binding.imageSwap)
            // Month names for 1 to 12, so list index 0 holds month 1.
            val monthString = with(viewModel){
                listOf(
                    getLocalizedString(1, this@StatsActivity),
                    getLocalizedString(2, this@StatsActivity),
                    getLocalizedString(3, this@StatsActivity),
                    getLocalizedString(4, this@StatsActivity),
                    getLocalizedString(5, this@StatsActivity),
                    getLocalizedString(6, this@StatsActivity),
                    getLocalizedString(7, this@StatsActivity),
                    getLocalizedString(8, this@StatsActivity),
                    getLocalizedString(9, this@StatsActivity),
                    getLocalizedString(10, this@StatsActivity),
                    getLocalizedString(11, this@StatsActivity),
                    getLocalizedString(12, this@StatsActivity)
                )
            }
            val adapter = ArrayAdapter(this@StatsActivity, R.layout.item_select_month, monthString)
            inputText.setAdapter(adapter)
            // The zero-based Calendar.MONTH indexes the list directly, e.g. March gives index 2,
            // the name for month 3; false stops the dropdown from filtering on this text.
            inputText.setText(monthString[Calendar.getInstance().get(Calendar.MONTH)], false)
        }

    }

    /**
     * Turns each (count, label) pair into a pie slice and builds the formatter from the total
     * count; e.g. counts 3 and 1 pass a total of 4 to PercentValueFormatter.
     */
    private fun loadData(quizzList: List<Pair<Int, String>>){
        val totalSize = quizzList.sumOf { it.first }
        val formatter = PercentValueFormatter(totalSize)
        val entries = ArrayList<PieEntry>()
        quizzList.forEach {
            entries.add(
                PieEntry(it.first.toFloat(), it.second)
            )
        }
        
        val dataSet = PieDataSet(entries, getString(R.string.quizz_sentences))
        // Color resource ids become color ints in view-model order, so slice i matches legend
        // entry i.
        dataSet.colors = viewModel.getColorList().map { getColor(it) }
        dataSet.setValueTextColor(getColor(R.color.white))
        dataSet.valueTextSize = 15f

        val data = PieData(dataSet)
        data.setValueFormatter(formatter)
        binding.pieChart.legend.isEnabled = false
        binding.pieChart.data = data
        binding.pieChart.invalidate()
    }

    /**
     * The center text counts list entries, which are collections, not sentences.
     */
    private fun setupPieChart(quizzList: List<Pair<Int, String>>) {
        with(binding.pieChart) {
            // Makes the chart hand percentages rather than raw counts to the value formatter.
            setUsePercentValues(true)
            description.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 5f)
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(getColor(R.color.white))
            transparentCircleRadius = 61f
            setEntryLabelTextSize(12f)
            setEntryLabelColor(getColor(R.color.white))

            centerText = "${getString(R.string.quizz_sentences)}\n(${quizzList.size} ${getString(R.string.quizz_have_learned)})"
            setCenterTextSize(15f)
            setCenterTextColor(getColor(R.color.black))
            animateY(1000)
        }
    }

    /**
     * Plots one point per date total, with its index as X and its count as Y; the date strings
     * become X-axis labels in that same index order through AxisLabelFormatter.
     */
    private fun setupLineChart(statsData: List<Pair<Int, String>>){
        val entriesValue = ArrayList<Entry>()

        statsData.forEachIndexed { index, value ->
            entriesValue.add(Entry(index.toFloat(), value.first.toFloat()))
        }

        val entriesValueSet = LineDataSet(entriesValue.toList(), "")

        val dataSet = entriesValueSet.apply {
            color = ContextCompat.getColor(this@StatsActivity, R.color.orange_ff)
            setCircleColor(ContextCompat.getColor(this@StatsActivity, R.color.orange_ff))
            circleHoleColor = ContextCompat.getColor(this@StatsActivity, R.color.orange_ff)
            highLightColor = ContextCompat.getColor(this@StatsActivity, R.color.orange_ff)
        }
        val lineData = LineData(dataSet)

        val labelList = statsData.map {
            it.second
        }.toList()

        with(binding) {
            // isInvisible keeps the chart's layout space while groupResult shows, and an empty
            // list is never assigned as chart data.
            if (statsData.isEmpty()) {
                lineChart.isInvisible = true
                groupResult.show()
            } else {
                lineChart.data = lineData
                lineChart.show()
                groupResult.hide()
            }
        }


        binding.lineChart.axisRight.setDrawAxisLine(false)
        with(binding.lineChart) {
            description = null
            legend.isEnabled = false
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textColor = getColor(R.color.black)
                valueFormatter = AxisLabelFormatter(labelList)
                setDrawAxisLine(true)
                setDrawGridLines(true)
                labelRotationAngle = -60f
                setAvoidFirstLastClipping(false)
            }
            setDragEnabled(true)
            setScaleEnabled(true)
            setPinchZoom(true)
            invalidate()
        }
        // Posted with a 10 ms delay so the scroll to top runs after the chart and visibility
        // changes already queued on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
            }, 10L
        )
    }
    override fun setBackIconColor(top: Int) {
        setTopMargin(top, binding.toolbar.ivBack)
    }

}
