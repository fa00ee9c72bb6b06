/*
 * Action that shows the same please-finish-recording toast as ShowFinishRecordingToast, using the
 * pet translator activity as the context and the string source.
 */
package app.ui.translatepet

import app.util.ToastUtils
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.translatepet.TranslatePetActivity

class ShowFinishRecordingToastAlt(
    private val activity: TranslatePetActivity
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            ToastUtils.showToast(
                this,
                this.getString(R.string.please_finish_recording)
            )
        }
    }
}
