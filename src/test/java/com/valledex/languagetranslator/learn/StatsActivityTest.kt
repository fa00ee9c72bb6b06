/*
 * Seeds one collection with two done positions and two SentenceDays, one dated today and one a
 * year ago. The test opens StatsActivity, waits for the pie data that loads asynchronously, and
 * then checks the pie, the legend and the line chart for the current month. It then picks another
 * month. A second test opens with an empty database and expects the no-data picture.
 */
package com.valledex.languagetranslator.learn

import app.ads2.AdTestDevice
import android.app.Application
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SentenceDay
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.stats.StatsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * Statistics of the downloaded collections: the pie per collection, its legend, the days of the
 * chosen month.
 */
@RunWith(RobolectricTestRunner::class)
class StatsActivityTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = LearnTestData.prepare()
    }


    @Test
    fun showsTheCollectionAndItsDaysOfTheMonth() {
        val today = LocalDate.now()
        // The count of 5 dated last year must not reach this month's line chart; only today's 2
        // may.
        val lastYear = today.minusYears(1).toString()
        LearnTestData.store(
            app, LearnTestData.collection(
                doneIndex = mutableListOf(0, 2),
                days = mutableListOf(SentenceDay(0, 2, today.toString()), SentenceDay(0, 5, lastYear))
            )
        )
        val activity = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
        AdTestDevice.waitFor { activity.findViewById<PieChart>(R.id.pieChart).data != null }

        val pie = activity.findViewById<PieChart>(R.id.pieChart).data.dataSet
        assertEquals("VI - EN", pie.getEntries().single().label)
        // The single slice is labelled with the upper-case codes, "from" before "main", and has
        // the value 2.
        assertEquals(2f, pie.getEntries().single().value)
        val legend = activity.findViewById<RecyclerView>(R.id.rcvLabels).adapter!!
        assertEquals(1, legend.itemCount)
        val line = activity.findViewById<LineChart>(R.id.lineChart)
        // The line has exactly one entry, today's count of 2, so the day from last year is
        // excluded.
        assertEquals(2f, line.data.dataSets.single().getEntries().single().y)

        // Another month of this year has no days: the line chart gives way to the no-data picture.
        val otherMonth = (today.monthValue % 12)
        // The listener is called directly with null parent and view, so it must work from the
        // position alone.
        activity.findViewById<AutoCompleteTextView>(R.id.actvSelect).onItemClickListener
            .onItemClick(null, null, otherMonth, 0)
        assertEquals(View.INVISIBLE, line.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivNoData).visibility)
    }

    @Test
    fun withoutCollectionsTheNoDataPictureShows() {
        val activity = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
        // Even with no collections, pieData gets a value, and that value ends the wait.
        AdTestDevice.waitFor { activity.viewModel.pieData.value != null }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivNoDataStats).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.svStats).visibility)
    }
}
