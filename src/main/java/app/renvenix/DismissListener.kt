package app.renvenix

import android.content.DialogInterface
import com.valledex.languagetranslator.ui.component.renvenix.RenveNixActivity

/**
 * kind selects the cast: 0 expects a RenveNixActivity, any other value the presenter
 * type, so a mismatched target throws ClassCastException.
 */
class DismissListener(
    private val target: Any,
    private val kind: Int,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                val activity = target as RenveNixActivity
                activity.viewModel.nextSentence()
                activity.updateProgressUi()
            }
            else -> {
                val host = target as com.vungle.ads.internal.presenter.g
                com.vungle.ads.internal.presenter.g.b(host, dialog)
            }
        }
    }
}
