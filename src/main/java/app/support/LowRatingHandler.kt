package app.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.valledex.languagetranslator.R

/**
 * A low rating, like the feedback row of the settings, asks the user to write to the developer.
 */
object LowRatingHandler {
    fun onLowRating(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@developer.example"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject, context.getString(R.string.app_name)))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
