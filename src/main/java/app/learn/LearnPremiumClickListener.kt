/*
 * Opens a screen from the learn screen depending on mode: 0 opens the premium screen with a plain
 * startActivity, bypassing startActivityWithAd, and any other value opens vocabulary exercises
 * through startActivityWithAd.
 */
package app.learn

import android.content.Intent
import android.view.View
import app.support.startActivityWithAd
import com.valledex.languagetranslator.ui.component.learn.LearnActivity
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity

class LearnPremiumClickListener(
    private val activity: LearnActivity,
    private val mode: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.startActivity(Intent(activity, PremiumActivity::class.java))
            }
            else -> {
                activity.startActivityWithAd(Intent(activity, VocabularyExercisesActivity::class.java))
            }
        }
    }
}
