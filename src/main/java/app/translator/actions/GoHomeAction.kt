/*
 * Runs the given callback, dismisses the dialog, then starts the home screen from the translator
 * activity with fixed intent flags.
 */
package app.translator.actions

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity

internal class GoHomeAction(
    private val loadingDialog: () -> Unit,
    private val dialog: AlertDialog,
    private val translatorActivity: TranslatorActivity
) : () -> Unit {
    override fun invoke() {
        // The callback runs before the dismissal, so it still sees the dialog on screen.
        loadingDialog.invoke()
        dialog.dismiss()
        translatorActivity.startActivity(
            Intent(
                translatorActivity,
                HomeActivity::class.java
            ).apply { setFlags(268468224) })
    }
}
