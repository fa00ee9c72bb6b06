/*
 * Holds an executor, a callback b and a queue e of pending callbacks. a() sets d and then runs and
 * clears the queue under lock c.
 */
package androidx.activity

import java.util.concurrent.Executor

class k_2(
    executor: ComponentActivity.e_2,
    b: c_2
) {
    @JvmField
    var d = false

    @JvmField
    val executor: Executor = executor

    @JvmField
    val b: () -> Unit = b

    @JvmField
    val c = Any()

    @JvmField
    val e = ArrayList<() -> Unit>()

    fun a() {
        synchronized(c) {
            // The callbacks run while the lock is held, so another thread that locks c waits until
            // all of them finish.
            d = true
            for (callback in e) {
                callback.invoke()
            }
            e.clear()
        }
    }
}
