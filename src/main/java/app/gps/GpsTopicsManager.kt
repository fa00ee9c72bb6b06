/*
 * Singleton holding a tag, an initialized flag and a cached thread pool created only on first
 * access.
 */
package app.gps

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {

    private val TAG = GpsTopicsManager::class.java.toString()

    private val initialized = AtomicBoolean(false)

    private val executorService: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }
}
