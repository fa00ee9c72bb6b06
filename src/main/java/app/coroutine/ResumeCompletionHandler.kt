/*
 * Bridges a coroutine Deferred to a FutureAdapter completer. When invoked with the completion
 * cause, it mirrors the outcome onto the completer. A null cause is treated as normal completion
 * and reads getCompleted, while any non-cancellation exception becomes the completer's failure.
 */
package app.coroutine

import app.futures.FutureAdapter
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Deferred

class ResumeCompletionHandler(
    val completer: FutureAdapter.Completer<Any>,
    val deferred: Deferred<Any>,
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            if (throwable is CancellationException) {
                // Cancel the completer's future and release it once cancelled
                completer.also { completer ->
                    completer.cancelled = true
                    val resolver: FutureAdapter.Resolver<Any>? = completer.resolver
                    // The completer's references are cleared only when cancel(true) succeeds. If
                    // the future had already finished, cancel returns false and the fields stay
                    // set.
                    if (resolver != null && resolver.future.cancel(
                            true
                        )
                    ) {
                        completer.value = null
                        completer.resolver = null
                        completer.future = null
                    }
                }
            } else {
                completer.setException(throwable)
            }
        } else {
            completer.set(deferred.getCompleted())
        }
    }
}
