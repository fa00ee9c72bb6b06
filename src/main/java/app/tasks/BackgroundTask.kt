/*
 * Runs one of three jobs chosen by taskType on whichever thread calls it: loading a Lottie asset,
 * running a wrapped Callable and then releasing a latch, or saving a config to a private file.
 * target and argument must match the types each branch casts them to. Only branch 0 returns a
 * value.
 */
package app.tasks

import app.storage.CacheClient
import app.storage.ConfigContent
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class BackgroundTask(
    @JvmField val taskType: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        when (taskType) {
            0 -> {
                val view = target as LottieAnimationView
                val value = argument as String
                // Cached loads use an "asset_"-prefixed key, uncached loads pass no key
                return if (view.l) {
                    val context = view.context
                    Callbacks.loadAsset(
                        context,
                        value,
                        "asset_" + value
                    )
                } else Callbacks.loadAsset(view.context, value, null)
            }

            1 -> {
                val holder = target as com.facebook.internal.u_2
                val callable = argument as Callable<*>

                // The latch may be null. If it is set, countDown in finally releases any waiting
                // thread even when the callable throws, and in that case no result is stored and
                // the exception leaves call().
                val latch = holder.b as CountDownLatch?
                try {
                    val result = callable.call()
                    holder.a = result
                } finally {
                    latch?.countDown()
                }
            }

            else -> {
                val wrapper = target as CacheClient
                val file = argument as ConfigContent
                val storage = wrapper.storageClient
                // Locking on the storage client keeps two writes to the same file from
                // interleaving. Mode 0 is MODE_PRIVATE, so each write replaces the file with the
                // config's toString text in UTF-8.
                synchronized(storage) {
                    val stream = storage.context.openFileOutput(storage.fileName, 0)
                    try {
                        stream.write(file.toString().toByteArray(charset("UTF-8")))
                    } finally {
                        stream.close()
                    }
                }
            }
        }
        return null
    }
}
