/*
 * A single callback object serving several interfaces, where type, first and second decide the
 * behavior and each entry point casts first and second to the types it expects. resolve either
 * starts an image capture (type 0) or stores the completer; onAdClosed opens the next screen;
 * execute persists items; then records a remote config fetch outcome. Mismatched constructor
 * arguments surface as ClassCastException only when the matching entry point runs.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import app.ads2.InterstitialUtil
import app.concurrent.FutureAdapter
import app.events.NetworkTask
import app.executors.CameraXExecutors
import app.futures.FutureBinder
import app.remoteconfig.FetchThrottledException
import app.runner.DispatchTask
import app.transport.StreamHolder
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class TaskCallback(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : FutureAdapter.Resolver,
    InterstitialUtil.AdClosedListener,
    StreamHolder.StreamCallback, Continuation<Any?, Any?> {

    /**
     * Any type other than 0 stores the completer in the AtomicReference and returns the second
     * value with "-cancellation" appended, e.g. "upload" becomes "upload-cancellation".
     */
    override fun resolve(completer: FutureAdapter.Completer<Any>): Any? {
        if (type == 0) {
            val captureImage = first as ImageCapture
            val captureImageRequest = second as ImageCapture.ImageCaptureRequest
            // The listener is set before the capture is issued, so the completer is attached
            // before any image can arrive.
            captureImage.imageReader.setOnImageAvailable(
                TakePictureCallback(completer),
                CameraXExecutors.mainThreadExecutor()
            )
            // The check and set share the reference's monitor, so only the first of several
            // concurrent captures records the flash mode.
            synchronized(captureImage.lockedFlashMode) {
                if (captureImage.lockedFlashMode.get() == null) {
                    captureImage.lockedFlashMode.set(captureImage.flashMode)
                }
            }
            val captureFuture: ListenableFuture<Void> = captureImage.issueTakePicture(captureImageRequest)

            FutureBinder.addCallback(captureFuture, SuccessCallback(captureImage, completer), captureImage.sequentialExecutor)
            // A null cancellation future registers nothing; otherwise DispatchTask runs on the
            // cancelling thread once the caller cancels.
            completer.cancellationFuture?.addListener(
                DispatchTask(captureFuture, 6),
                CameraXExecutors.directExecutor()
            )
            return "takePictureInternal"
        }

        (first as AtomicReference<FutureAdapter.Completer<Any>>).set(completer)
        return (second as String) + "-cancellation"
    }

    companion object {
        const val TYPE_SHOW_AD = 2
    }

    /**
     * Persists every element of the iterable through the task's store and returns null.
     */
    override fun execute(): Any? {
        val asyncPersist = first as NetworkTask
        val fileContents = second as Iterable<*>
        asyncPersist.store.persistAll(fileContents)
        return null
    }

    override fun onAdClosed() {
        // TYPE_SHOW_AD launches the given class through HomeActivity's launcher; every other type
        // starts the given intent and finishes the current activity.
        when (type) {
            TYPE_SHOW_AD -> {
                val activity = first as HomeActivity
                val clazz = second as Class<*>
                val intent = Intent(activity, clazz)
                activity.activityLauncher.launch(intent)
            }
            else -> {
                val activity = first as Activity
                val data = second as Intent
                activity.startActivity(data)
                activity.finish()
            }
        }
    }

    /**
     * On success, status -1 and the fetch time in milliseconds are saved; a failed task with a
     * null exception changes nothing; the task itself is returned for the next continuation.
     */
    override fun then(task: Task<Any?>): Any? {
        val t = first as ConfigFetchHandler
        val fetchTime = second as Date
        if (task.isSuccessful) {
            val metadataClient = t.h
            // The edit is made while holding the metadata client's lock object, so concurrent
            // writers of these keys do not interleave.
            synchronized(metadataClient.b) {
                metadataClient.a.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time)
                    .apply()
            }
        } else {
            val t2 = task.exception
            if (t2 != null) {
                // A throttled fetch is handled separately from every other failure.
                if (t2 is FetchThrottledException) {
                    t.h.g()
                } else {
                    t.h.f()
                }
            }
        }
        return task
    }
}
