/*
 * Click handler that either steps both word cards to the next pair or speaks the target word,
 * chosen by type. Stepping reads the activity's srcWords and targetWords and advances the shared
 * cycleIndex on activity.viewModel, so one index selects matching entries from both lists.
 */
package app.newwords2

import android.view.View
import app.binding.ActivityNewWordsDetailBinding
import com.valledex.languagetranslator.ui.component.newwordsdetailword.NewWordsDetailWordActivity

class CycleClickListener(
    private val activity: NewWordsDetailWordActivity,
    private val binding: ActivityNewWordsDetailBinding,
    private val type: Int
) : View.OnClickListener {

    companion object {
        const val FORWARD_TYPE = 0
        const val SAVE_VALUE_TYPE = 1
    }

    override fun onClick(v: View?) {
        when (type) {
            FORWARD_TYPE -> {
                // Nothing happens if either list is null or empty; the return exits onClick
                // itself.
                activity.srcWords?.also { listSrc ->
                    activity.targetWords?.also { listTarget ->
                        if (listSrc.isEmpty() || listTarget.isEmpty()) return

                        val viewModel = activity.viewModel
                        // The index wraps after the last source entry: with three words, 2 becomes
                        // 3, which is over 2, so it resets to 0.
                        viewModel.cycleIndex++
                        if (viewModel.cycleIndex > listSrc.size - 1) {
                            viewModel.cycleIndex = 0
                        }

                        listSrc[viewModel.cycleIndex].also {
                            binding.tvSrc.text = it
                        }

                        // The same index reads the target list, so it must hold at least as many
                        // entries as the source list or this throws.
                        listTarget[viewModel.cycleIndex].also {
                            binding.tvTarget.text = it
                        }
                    }
                }
            }
            else -> {
                // Any type other than FORWARD_TYPE speaks the target word in the language shown on
                // the second card.
                activity.speak(
                    binding.tvTarget.text.toString(),
                    binding.itemSecondLanguage.description.text.toString()
                )
            }
        }
    }
}
