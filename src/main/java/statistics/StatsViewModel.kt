package statistics

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.Collection
import base.BaseViewModel
import com.valledex.languagetranslator.R
import java.util.Calendar

/**
 * The statistics of the downloaded collections: sentences learned per collection (pie) and
 * sentences done per day (line).
 */
class StatsViewModel(application: Application) : BaseViewModel(application) {

    /** A collection as the statistics screen reads it. */
    class CollectionStats(collection: Collection) {
        val sentences: List<Int> = collection.doneIndex
        val fromCode: String = collection.keyLanguageFrom
        val toCode: String = collection.keyLanguageMain
        val fromLanguage: String = collection.languageFrom
        val toLanguage: String = collection.languageMain
        val histories: List<DayCount> = collection.statsSentenceDay.map { DayCount(it.sentenceCount, it.date) }
    }

    class DayCount(val count: Int, val date: String)

    val collections = MutableLiveData<List<CollectionStats>>()
    val pieData = MutableLiveData<List<Pair<Int, String>>>()
    val lineData = MutableLiveData<List<Pair<Int, String>>>()
    var statsByDate: MutableList<Pair<Int, String>> = mutableListOf()

    suspend fun loadCollections() {
        collections.postValue(database.collectionDao().getAll().map { CollectionStats(it) })
    }

    /** The per-day counts of the given month (1 to 12) of this year; dates are yyyy-MM-dd. */
    fun filterDataForMonth(month: Int) {
        val prefix = String.format("%04d-%02d-", Calendar.getInstance().get(Calendar.YEAR), month)
        lineData.value = statsByDate.filter { it.second.startsWith(prefix) }
    }

    /** One colour per collection, in the order of the collections. */
    fun getColorList(): List<Int> {
        val colors = listOf(
            R.color.stats_1, R.color.stats_2, R.color.stats_3, R.color.stats_4,
            R.color.stats_5, R.color.stats_6, R.color.stats_7, R.color.stats_8
        )
        val count = maxOf(colors.size, collections.value?.size ?: 0)
        return List(count) { colors[it % colors.size] }
    }
}
