package common

import android.content.Context
import com.valledex.languagetranslator.R

/**
 * The name of a month (1 to 12) in the app's language. The table is the app part of
 * app/mappers/ConstantMapper.kt (getMonthStringRes/getMonthName), a file of library internals.
 */
fun getLocalizedString(month: Int, context: Context): String = context.getString(
    when (month) {
        1 -> R.string.january
        2 -> R.string.february
        3 -> R.string.march
        4 -> R.string.april
        5 -> R.string.may
        6 -> R.string.june
        7 -> R.string.july
        8 -> R.string.august
        9 -> R.string.september
        10 -> R.string.october
        11 -> R.string.november
        12 -> R.string.december
        else -> throw NullPointerException()
    }
)
