package collectiondetail

import android.content.Intent
import android.view.View
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.collectiondetail.CollectionDetailActivity
import com.valledex.languagetranslator.ui.component.collectiondetail.LaunchIntentPrimary
import com.valledex.languagetranslator.ui.component.collectiondetail.LaunchIntentQuinary
import com.valledex.languagetranslator.ui.component.annotation.AnnotationActivity
import com.valledex.languagetranslator.ui.component.sentences.SentencesActivity
import model.TypeSentence

/**
 * The type value picks the action. Any value other than 0 or 1 opens the annotation screen.
 */
class ActionClickListener(private val activity: CollectionDetailActivity, private val type: Int) :
    View.OnClickListener {
    companion object {
        private const val CHANGE_COLLECTION = 0
        private const val ADD_SENTENCE = 1
    }

    override fun onClick(v: View?) {
        when (type) {
            CHANGE_COLLECTION -> {
                // Unlike the other branches, toggling the list shows no interstitial.
                activity.toggleCollectionList()
            }

            ADD_SENTENCE -> {
                val intent = Intent(activity, SentencesActivity::class.java).apply {
                    putExtra("collection", activity.collection)
                    // The collection goes into the extra as-is, even when it is null.
                    putExtra("type_sentence", TypeSentence.TODO.ordinal)
                }
                activity.showInterstitialThen(false, LaunchIntentPrimary(activity, intent))
            }

            else -> {
                // Without a collection nothing happens, so neither an ad nor the annotation screen
                // is shown.
                activity.collection?.let { collection ->
                    val intent = Intent(activity, AnnotationActivity::class.java).apply {
                        putExtra("collection", collection)
                    }
                    activity.showInterstitialThen(false, LaunchIntentQuinary(activity, intent))
                }

            }
        }
    }

}
