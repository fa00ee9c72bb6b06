/*
 * Click listener shared by the first and fifth stars, where the rating given to the constructor
 * picks which one it acts as. Each tap calls RatingDialogs.updateStars with the matching star
 * count and records that count in the RatingCallbackHolder.
 */
package app.support

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.setting.SettingActivity

class StarLevelOneOrFiveListener(
    private val starList: ArrayList<ImageView>,
    activity: SettingActivity,
    private val callback: RatingCallbackHolder,
    private val rating: Int
) : View.OnClickListener {

    private val context: Context = activity
    private val emptyStarRes: Int = R.drawable.ic_rate_empty_yellow
    private val fillStarRes: Int = R.drawable.ic_rate_fill_yellow

    override fun onClick(view: View) {
        // Only 0 selects the one-star case, and any other value, for example 4, gives five stars.
        when (rating) {
            0 -> {
                RatingDialogs.updateStars(context, 1, emptyStarRes, starList, fillStarRes)
                callback.setRating(1)
            }
            else -> {
                RatingDialogs.updateStars(context, 5, emptyStarRes, starList, fillStarRes)
                callback.setRating(5)
            }
        }
    }
}
