/*
 * Reports a failed model download. The callback is told (false, false) before any toast. Error
 * code 1 then gets the no-internet message, and every other code gets the generic failure message.
 */
package app.downloadmodel

import app.support.CustomToast
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity

class DownloadErrorAction(
    private val callback: (Boolean, Boolean) -> Unit, private val activity: DownloadModelActivity
) : Function1<Int, Unit> {
    override fun invoke(errorCode: Int): Unit {
        callback(false, false)
        if (errorCode == 1) {
            CustomToast.ToastHelper.show(
                activity, activity.getString(R.string.internet_is_not_connected), 2
            )
        } else {
            CustomToast.ToastHelper.show(
                activity, activity.getString(R.string.something_went_wrong), 2
            )
        }
    }
}
