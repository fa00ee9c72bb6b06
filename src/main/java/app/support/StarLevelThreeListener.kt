/*
 * Click listener for the third star. On a tap it calls RatingDialogs.updateStars with a count of
 * three, the yellow empty and filled drawables and starList, then records 3 through the
 * RatingCallbackHolder.
 */
package app.support

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.setting.SettingActivity

class StarLevelThreeListener(
    private val starList: ArrayList<ImageView>,
    activity: SettingActivity,
    private val callback: RatingCallbackHolder
) : View.OnClickListener {

    private val context: Context = activity
    private val emptyStarRes: Int = R.drawable.ic_rate_empty_yellow
    private val fillStarRes: Int = R.drawable.ic_rate_fill_yellow

    override fun onClick(view: View) {
        RatingDialogs.updateStars(context, 3, emptyStarRes, starList, fillStarRes)
        callback.setRating(3)
    }
}
