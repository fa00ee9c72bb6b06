package com.valledex.languagetranslator.ui.component.favorite

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.support.show

class RetryLoadAction(
    private val activity: FavoriteActivity
) : () -> Unit {
    /**
     * Stops speech, shows the loader, then deletes every favourite and reloads off the main thread;
     * observeViewModel hides the loader again.
     */
    override fun invoke() {
        activity.tts?.stop()
        activity.binding.groupLoading.show()
        with(activity) {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.deleteAllFavorites()
            }
        }
    }
}
