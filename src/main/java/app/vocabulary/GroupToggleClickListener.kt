/*
 * Controls the groups menu on the vocabulary exercises screen: mode 0 flips it between GONE and
 * VISIBLE, and any other mode calls hide on it.
 */
package app.vocabulary

import android.view.View
import app.binding.VocabularyExercisesBinding
import app.support.hide

class GroupToggleClickListener(
    private val binding: VocabularyExercisesBinding,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // An INVISIBLE menu takes the else branch and becomes GONE.
                if (binding.groupsMenu.visibility == View.GONE) {
                    binding.groupsMenu.visibility = View.VISIBLE
                } else {
                    binding.groupsMenu.visibility = View.GONE
                }
            }
            else -> {
                binding.groupsMenu.hide()
            }
        }
    }
}
