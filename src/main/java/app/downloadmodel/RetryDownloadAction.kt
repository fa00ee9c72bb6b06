/*
 * Retries by re-running the view model's initData with the same activity whenever this action is
 * invoked.
 */
package app.downloadmodel

import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity

class RetryDownloadAction(
    private val activity: DownloadModelActivity
) : Function0<Unit> {
    override fun invoke(): Unit {
        activity.viewModel.initData(activity)
    }
}
