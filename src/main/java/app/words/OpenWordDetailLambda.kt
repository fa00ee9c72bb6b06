package app.words

import android.content.Intent
import com.valledex.languagetranslator.ui.component.newwordsdetail.NewWordDetailActivity
import com.valledex.languagetranslator.ui.component.newwordsdetailword.NewWordsDetailWordActivity

class OpenWordDetailLambda(
    private val activity: NewWordDetailActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, NewWordsDetailWordActivity::class.java)
        intent.putExtra("position_word", position)
        intent.putExtra("new_word", activity.newWord)
        // Starts the word screen through downloadLauncher, which reloads the languages and the
        // list when it returns; the tapped position is sent as position_word.
        activity.downloadLauncher.launch(intent)
    }
}
