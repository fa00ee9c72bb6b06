/*
 * Starts the language-screen ads in parallel within the caller's scope, waits for all of them,
 * then releases the view model's loading state.
 */
package app.language2

import android.app.Activity
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.loadAllAds(
    viewModel: LanguageViewModel,
    activity: Activity,
    language1: View,
    language2: View,
    fullScreen: View
) {
    try {
        val jobs = mutableListOf<Deferred<Unit>>()

        // A visible first slot means three ads (both language slots plus full screen); otherwise
        // only the full-screen ad loads.
        if (language1.visibility == View.VISIBLE) {
            jobs += async {
                viewModel.showAdAndWait(
                    activity, language1, "screen_language"
                )
            }
            jobs += async {
                viewModel.showAdAndWait(
                    activity, language2, "screen_language_second"
                )
            }
        }

        jobs += async {
            viewModel.showAdAndWait(
                activity, fullScreen, "screen_language_third"
            )
        }

        // Chờ tất cả ad hoàn thành
        awaitAll(*jobs.toTypedArray())
    } finally {
        // Runs even when an ad job fails or the scope is cancelled.
        viewModel.onAdFinished()
    }
}
