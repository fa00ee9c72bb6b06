/*
 * Handles the submit button of the rating dialog. star is an IntRef, so the value is read at click
 * time from whatever set the rating. A rating of 4 opens the store listing for this package, and a
 * rating of 3 goes to LowRatingHandler.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.valledex.languagetranslator.R
import kotlin.jvm.internal.Ref

class RateClickListener(
    private val star: Ref.IntRef,
    private val context: Context,
    private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        // High ratings go to the store page, low ratings are handled in the app
        if (star.element >= 4) {
            // If no app can open the link, a toast is shown instead of crashing.
            try {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        } else {
            LowRatingHandler.onLowRating(context)
        }
        // The dialog is dismissed on every path, including after the error toast.
        dialog.dismiss()
    }
}
