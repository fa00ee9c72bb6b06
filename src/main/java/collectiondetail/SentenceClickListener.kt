/*
 * Maps three button types on the collection detail screen to actions run through
 * showInterstitialThen with false: type 0 runs ResultFinishAction for the activity, type 1 opens
 * the sentence screen in DONE mode through LaunchCollectionIntent, and any other type opens it in
 * ALL mode through LaunchIntentQuaternary. Both sentence launches pass the activity's collection,
 * which may be null, and the TypeSentence ordinal as an Int.
 */
package collectiondetail

import android.content.Intent
import android.view.View
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.collectiondetail.CollectionDetailActivity
import com.valledex.languagetranslator.ui.component.collectiondetail.LaunchCollectionIntent
import com.valledex.languagetranslator.ui.component.collectiondetail.LaunchIntentQuaternary
import com.valledex.languagetranslator.ui.component.collectiondetail.ResultFinishAction
import com.valledex.languagetranslator.ui.component.sentences.SentencesActivity
import model.TypeSentence

class SentenceClickListener(private val activity: CollectionDetailActivity, private val type: Int) :
    View.OnClickListener {
    companion object {
        private const val LEARN_SENTENCE = 0
        private const val DELETE_SENTENCE = 1
    }

    override fun onClick(v: View?) {
        when (type) {
            LEARN_SENTENCE -> {
                // No Intent is built here; what happens next is left to ResultFinishAction.
                activity.showInterstitialThen(false, ResultFinishAction(activity))
            }
            DELETE_SENTENCE -> {
                val intent = Intent(activity, SentencesActivity::class.java).apply {
                    putExtra("collection", activity.collection)
                    putExtra("type_sentence", TypeSentence.DONE.ordinal)
                }
                activity.showInterstitialThen(false, LaunchCollectionIntent(activity, intent))
            }
            else -> {
                val intent = Intent(activity, SentencesActivity::class.java).apply {
                    putExtra("collection", activity.collection)
                    putExtra("type_sentence", TypeSentence.ALL.ordinal)
                }
                activity.showInterstitialThen(false, LaunchIntentQuaternary(activity, intent))
            }
        }
    }

}
