/*
 * Helpers for the rating dialog's stars and for opening that dialog from the settings screen.
 */
package app.support

import android.content.Context
import android.widget.ImageView
import app.setting.SettingRateListener
import com.bumptech.glide.Glide
import com.valledex.languagetranslator.ui.component.setting.SettingActivity

object RatingDialogs {

    /** Fills the first [level] stars and empties the rest. */
    fun updateStars(context: Context, level: Int, emptyRes: Int, stars: ArrayList<ImageView>, fillRes: Int) {
        // For example, level 3 over five stars fills indices 0–2 and empties 3–4; level 0 empties
        // all of them.
        stars.forEachIndexed { index, star ->
            Glide.with(context).load(if (index < level) fillRes else emptyRes).into(star)
        }
    }

    fun showRatingDialog(activity: SettingActivity) {
        SettingRateListener(activity, 0).onClick(null)
    }
}
