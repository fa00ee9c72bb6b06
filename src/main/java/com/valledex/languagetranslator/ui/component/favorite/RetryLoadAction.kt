package com.valledex.languagetranslator.ui.component.favorite

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.support.show

class RetryLoadAction(
    private val activity: FavoriteActivity
) : () -> Unit {
    /**
     * Stops speech, shows the loader, then reloads off the main thread; observeFavorites hides the
     * loader again.
     */
    override fun invoke() {
        activity.tts?.stop()
        activity.binding.groupLoading.show()
        with(activity) {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.retryLoad()
            }
        }
    }
}
