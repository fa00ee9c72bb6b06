/*
 * Handles taps on the vocabulary exercises screen: mode 0 asks the activity to toggle its menu,
 * and any other mode returns to the home screen through startActivityWithAd.
 */
package app.vocabulary

import android.content.Intent
import android.view.View
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity

class VocabularyClickListener(
    private val activity: VocabularyExercisesActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.toggleMenu()
            }
            else -> {
                val intent = Intent(activity, HomeActivity::class.java)
                // NEW_TASK together with CLEAR_TASK clears the existing task, so home becomes its
                // only activity and back does not return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivityWithAd(intent)
            }
        }
    }
}
