/*
 * Handles three button roles on the collection detail screen, chosen by the type given at
 * construction. Type 0 shows a confirmation dialog whose delete button runs ReloadCollectionAction
 * for the activity, type 1 opens the sentence screen in REPEAT mode through showInterstitialThen,
 * and any other type toggles the collection list.
 */
package collectiondetail

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.DeleteDialogBinding
import app.click.DismissDialogListener
import app.support.DialogActionListener
import app.support.showInterstitialThen
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.collectiondetail.CollectionDetailActivity
import com.valledex.languagetranslator.ui.component.collectiondetail.LaunchIntentSecondary
import com.valledex.languagetranslator.ui.component.collectiondetail.ReloadCollectionAction
import com.valledex.languagetranslator.ui.component.sentences.SentencesActivity
import model.TypeSentence

class DeleteClickListener(private val activity: CollectionDetailActivity, private val type: Int) :
    View.OnClickListener {
    companion object {
        private const val DELETE_COLLECTION = 0
        private const val EXAM_SENTENCES = 1
    }

    override fun onClick(v: View?) {
        when (type) {
            DELETE_COLLECTION -> {
                // Ask for confirmation before the collection is deleted
                val onConfirm = ReloadCollectionAction(activity)
                val binding = DeleteDialogBinding.inflate(LayoutInflater.from(activity))
                val builder = AlertDialog.Builder(activity, R.style.dialogDelete)
                builder.setView(binding.root)
                // The dialog has to exist before the buttons are wired, since both button
                // listeners receive it.
                val dialog = builder.create()
                binding.tvMessage.text = activity.getString(R.string.are_you_sure_to_delete_collection)
                binding.btnCancel.setOnClickListener(DismissDialogListener(dialog, 3))
                // Only the delete button gets onConfirm, so the action runs only from here; the
                // cancel button above gets DismissDialogListener without it.
                binding.btnDelete.setOnClickListener(DialogActionListener(dialog, onConfirm, 1))
                dialog.show()
            }

            EXAM_SENTENCES -> {
                val intent = Intent(activity, SentencesActivity::class.java).apply {
                    putExtra("collection", activity.collection)
                    // REPEAT is sent as its ordinal Int, so the receiving screen has to map it
                    // back using the same TypeSentence order.
                    putExtra("type_sentence", TypeSentence.REPEAT.ordinal)
                }
                activity.showInterstitialThen(false, LaunchIntentSecondary(activity, intent))
            }
            else -> {
                activity.toggleCollectionList()
            }
        }
    }

}
