/*
 * Callback that resumes a suspended coroutine at most once, using the shared flag.
 */
package app.language2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class ResumeOnceAction(private val resumed: Ref.BooleanRef, private val continuation: Continuation<Unit>) :
    () -> Unit {
    override fun invoke() {
        // Resuming twice would throw IllegalStateException.
        if (!resumed.element) {
            resumed.element = true
            continuation.resume(Unit)
        }
    }
}
