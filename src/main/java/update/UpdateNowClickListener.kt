package update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * "Update now": opens the app's store page (the https link, or the market link when no app opens
 * that), then closes the dialog. errorText is shown when neither link opens.
 */
class UpdateNowClickListener(
    private val dialog: AlertDialog,
    private val activity: AppCompatActivity,
    private val errorText: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
            )
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, errorText, Toast.LENGTH_SHORT).show()
            }
        }
        dialog.dismiss()
    }
}
