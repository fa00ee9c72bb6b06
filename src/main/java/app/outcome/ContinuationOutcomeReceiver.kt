/*
 * Adapts an OutcomeReceiver callback to a suspended coroutine; the class itself is the
 * AtomicBoolean whose flag records that an outcome has arrived.
 */
package app.outcome

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the continuation with the first outcome only; later outcomes are ignored.
class ContinuationOutcomeReceiver<R, E : Throwable>(
    val continuation: Continuation<R>,
) : AtomicBoolean(false), OutcomeReceiver<R, E> {
    override fun onResult(result: R) {
        // compareAndSet lets only the first call of onResult or onError through, even across
        // threads, because a continuation may be resumed only once.
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
