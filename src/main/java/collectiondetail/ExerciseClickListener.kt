/*
 * Responds to clicks on the collection detail screen. Type 0 returns to the home screen in a fresh
 * task via startActivityWithAd. Any other type picks one random sentence of the current
 * collection, wraps it with its earlier result in an AnswerQuestion, and sends it with the
 * collection to the RenveNix screen through showInterstitialThen. prepareExercise is called on the
 * activity before the sentence is picked.
 */
package collectiondetail

import android.content.Intent
import android.view.View
import app.model.AnswerQuestion
import app.support.startActivityWithAd
import app.support.showInterstitialThen
import com.valledex.languagetranslator.ui.component.collectiondetail.CollectionDetailActivity
import com.valledex.languagetranslator.ui.component.collectiondetail.LaunchIntentTertiary
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.renvenix.RenveNixActivity
import kotlin.random.Random

class ExerciseClickListener(private val activity: CollectionDetailActivity, private val type: Int) :
    View.OnClickListener {
    companion object {
        private const val BACK = 0
    }

    override fun onClick(v: View?) {
        when (type) {
            BACK -> {
                val intent = Intent(activity, HomeActivity::class.java)
                // CLEAR_TASK takes effect only together with NEW_TASK; combined, they clear the
                // existing task so the home screen becomes its root.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivityWithAd(intent)
            }
            else -> {
                activity.collection?.let { collection ->
                    val intent = Intent(activity, RenveNixActivity::class.java).apply {
                        putExtra("collection", collection)
                    }
                    activity.prepareExercise()
                    // Taking the smaller size keeps the index valid in both lists: 6 questions and
                    // 5 answers give size 5.
                    val size =
                        Math.min(collection.questions.size, collection.answers.size)
                    // nextInt needs a positive bound, so size must be at least 1. The result lies
                    // in 0 until size: size 5 gives 0 to 4.
                    val randomIndex = Random.nextInt(size)
                    // Carry over the earlier result of the picked sentence, if any
                    val isCompact =
                        when {
                            // repeatIndex is checked first, so an index found in both repeatIndex
                            // and doneIndex gives false.
                            collection.repeatIndex.contains(randomIndex) -> {
                                false
                            }

                            collection.doneIndex.contains(randomIndex) -> {
                                true
                            }

                            else -> {
                                null
                            }
                        }
                    // state stays null when the sentence is in neither list.
                    val answer = AnswerQuestion(
                        position = randomIndex,
                        question = collection.questions[randomIndex],
                        answer = collection.answers[randomIndex],
                        state = isCompact
                    )
                    intent.putExtra("sentences_exercise", answer)
                    activity.showInterstitialThen(false, LaunchIntentTertiary(activity, intent))

                }
            }
        }
    }

}
