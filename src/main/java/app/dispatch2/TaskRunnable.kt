/*
 * Bundles many small deferred jobs into one Runnable type: the constructor stores an integer
 * action code and two untyped arguments, and run() casts those arguments to the types that code
 * expects and performs the matching job. The jobs cover camera session and surface bookkeeping,
 * image saving and reader callbacks, ad and analytics callbacks, a favorites list refresh, a
 * serial executor step and lazy provider registration. An instance holds no mutable state of its
 * own, but some actions change shared static state, such as the surface counters and the
 * conversion retry queue. The caller must pair each code with arguments of the matching types, or
 * the casts in run() throw ClassCastException.
 */
package app.dispatch2

import android.app.job.JobParameters
import android.net.Uri
import android.text.TextUtils
import android.util.Pair
import android.view.MotionEvent
import android.view.Surface
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.callbacks.ForwardingImageReader
import app.callbacks.ImageFileSaver
import app.callbacks.ImageReaderBridge
import app.callbacks.ImageReaderWrapper
import app.callbacks.Logger2
import app.callbacks.PreviewSurfaceRequest
import app.callbacks.PreviewUseCase
import app.callbacks.SurfaceResult
import app.components.LazyProviderSet
import app.concurrent.FutureAdapter
import app.conversions.ConversionsRetryState
import app.coreutil.Checks
import app.coreutil.ValueConsumer
import app.crashshield.CrashGuard
import app.database.QueryLoggingDatabase
import app.database.SerialTaskExecutor
import app.enumnames.StateNames
import app.events.EventSubscriber
import app.events.PublishedEvent
import app.executors.CameraExecutors
import app.futures.FutureUtils
import app.inject.ValueProvider
import app.interop.SessionOptionControl
import app.mappers.CaptureCallback
import app.mappers.DeferrableSurface
import app.mappers.ImageSource
import app.mappers.ObservableState
import app.mappers.UseCaseStateTracker
import app.ondevice.OnDeviceEventSender
import app.runner.DispatchRunnable
import app.scheduling.DelegatingFuture
import app.support.NewWordsDiffCallback
import app.support.hide
import app.support.show
import app.viewimpl.SurfaceReleaseListener
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinSdk
import com.valledex.languagetranslator.ui.component.favorite.FavoriteActivity
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.RequestBatch
import com.facebook.appevents.AppEvent
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.io.File
import java.io.IOException
import java.util.concurrent.RejectedExecutionException

/**
 * Runs one deferred task; [action] selects the task and the two arguments are the values it works on.
 */
class TaskRunnable(
    @JvmField val action: Int,
    @JvmField val argument1: Any?,
    @JvmField val argument2: Any?
) : Runnable {

    /**
     * Waits for the surface's termination future, then logs the global in-use count after
     * decrementing it, next to the total count. If the wait fails, it logs the stack trace passed
     * as argument2 and rethrows an IllegalArgumentException that reports the surface's closed flag
     * and use count.
     */
    private fun terminateSurface() {
        val deferrableSurface = argument1 as DeferrableSurface
        val surfaceStackTrace = argument2 as String?
        try {
            // get() blocks the running thread until the termination future completes; a failed or
            // interrupted wait is handled by the catch below.
            deferrableSurface.terminationFuture.get()
            deferrableSurface.logSurfaceCount(
                DeferrableSurface.usedCount.decrementAndGet(),
                DeferrableSurface.totalCount.get(),
                "Surface terminated"
            )
        } catch (e: Exception) {
            Logger2.error(
                "DeferrableSurface", ("Unexpected surface termination for "
                        + deferrableSurface + "\nStack Trace:\n" + surfaceStackTrace)
            )
            // The closed flag and use count are read under the surface's own lock, so the message
            // shows both values from the same moment.
            synchronized(deferrableSurface.lock) {
                throw IllegalArgumentException(
                    String.format(
                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        deferrableSurface, deferrableSurface.closed, deferrableSurface.useCount
                    ), e
                )
            }
        }
    }

    private fun addToLazySet() {
        val lazySet = argument1 as LazyProviderSet<Any?>
        val provider = argument2 as ValueProvider<Any?>
        // The null check and the add run as one step, relative to any other code that synchronizes
        // on the same set.
        synchronized(lazySet) {
            // Providers are kept until the set is first read; after that values are resolved at once.
            if (lazySet.values == null) {
                lazySet.providers.add(provider)
            } else {
                // The provider is resolved on this thread while the set's monitor is held, so a
                // slow get() delays other users of the set.
                lazySet.values.add(provider.get())
            }
        }
    }

    /**
     * Chooses the job by action code. Each branch casts both arguments and returns. Any code
     * without its own branch falls to else, which treats the arguments as a command and a
     * completer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (action) {
            0 -> {
                val control = argument1 as CaptureControl
                val callback = argument2 as CaptureCallback?
                val sessionCallbacks = control.sessionCallbacks
                // The callback is taken out of both the callback collection and the executor map,
                // so neither keeps an entry for it.
                sessionCallbacks.callbacks.remove(callback)
                sessionCallbacks.callbackExecutors.remove(callback)
                return
            }

            1 -> {
                val control = argument1 as CaptureControl
                val completer = argument2 as FutureAdapter.Completer<Any?>?
                val sessionId = control.updateSessionConfigSync()
                // The session id from the synchronous update is given to SessionUpdateWaiter. That
                // waiter's future is then propagated into completer on the direct executor, so
                // completer ends with the waiter's result.
                FutureUtils.propagate(
                    true,
                    FutureAdapter.getFuture(SessionUpdateWaiter(control, sessionId)),
                    completer,
                    CameraExecutors.directExecutor()
                )
                return
            }

            // Detaches the listed use cases from the camera. Only ids that are present and marked
            // attached are removed; their ids are gathered for the log, and any preview use case
            // among them is noted.
            2 -> {
                val camera = argument1 as CameraImplementation
                val useCaseInfos = argument2 as List<*>
                val detachedIds = ArrayList<String>()
                var removedPreview = false
                for (useCaseInfo in useCaseInfos as Collection<CameraImplementation.UseCaseInfo>) {
                    val attachState = camera.attachState
                    val useCaseId = useCaseInfo.useCaseId()
                    val attachedUseCases = attachState.useCases
                    // The nested if means the id is present and its entry is attached. An id that
                    // is missing, or present but not attached, is skipped.
                    if (if (!attachedUseCases.containsKey(useCaseId)) false else (attachedUseCases.get(useCaseId) as UseCaseStateTracker.Entry).attached) {
                        val tracker = camera.attachState
                        val detachedId = useCaseInfo.useCaseId()
                        tracker.useCases.remove(detachedId)
                        detachedIds.add(useCaseInfo.useCaseId())
                        if (useCaseInfo.useCaseType() == PreviewUseCase::class.java) {
                            removedPreview = true
                        }
                    }
                }
                // Nothing more happens when no listed use case was attached, for example when all
                // of them were detached earlier.
                if (!detachedIds.isEmpty()) {
                    camera.debugLog("Use cases [" + TextUtils.join(", ", detachedIds) + "] now DETACHED for camera", null)
                    if (removedPreview) {
                        checkNotNull(camera.control.aspectRatioControl)
                    }
                    camera.notifyAttachedToControl()
                    // With no attached configs left, the session is reset and the camera closed.
                    // Otherwise the session config is rebuilt, and a capture session is opened
                    // only in state 4.
                    if (camera.attachState.attachedConfigs().isEmpty()) {
                        camera.control.resetTemplate()
                        camera.resetSession()
                        camera.control.setActive(false)
                        camera.captureSession = camera.newCaptureSession()
                        camera.debugLog("Closing camera.", null)
                        // Ordinal 1 asserts that there is no device and sets state 1. Ordinal 3
                        // sets state 5 and closes the device. Ordinals 2 and 5 both reach the
                        // reopen cancel below and set state 5. Any other ordinal only logs that
                        // close() was ignored.
                        val stateOrdinal = StateOrdinals.of(camera.state)
                        if (stateOrdinal != 1) {
                            if (stateOrdinal != 2) {
                                if (stateOrdinal == 3) {
                                    camera.setState(5)
                                    camera.closeDevice()
                                    return
                                }
                                if (stateOrdinal != 5) {
                                    camera.debugLog("close() ignored due to being in state: " + StateNames.nameOf(camera.state), null)
                                    return
                                }
                            }
                            val reopenCancelled = camera.stateCallback.cancelScheduledReopen()
                            camera.setState(5)
                            if (reopenCancelled) {
                                // finishClose() runs only after a cancelled reopen, and only once
                                // the session close is checked as complete.
                                Checks.checkState(null, camera.isSessionCloseComplete())
                                camera.finishClose()
                            }
                        } else {
                            Checks.checkState(null, camera.cameraDevice == null)
                            camera.setState(1)
                        }
                    } else {
                        camera.updateSessionConfig()
                        camera.resetSession()
                        if (camera.state == 4) {
                            camera.openCaptureSession()
                        }
                    }
                }
                return
            }

            3 -> {
                val session = argument1 as CaptureSessionImpl
                val closedSession = argument2 as CaptureSessionHandle?
                val repository = session.repository
                // Both lists are changed under the repository lock, so code that synchronizes on
                // it sees the session gone from both at once.
                synchronized(repository.lock) {
                    repository.sessions.remove(session)
                    repository.closingSessions.remove(session)
                }
                // The finish hook runs before the state callback's onClosed, so the callback runs
                // after the session has left the repository.
                session.onSessionFinished(closedSession)
                session.stateCallback.onClosed(closedSession)
                return
            }

            4 -> {
                (argument1 as SessionOptionControl).updateSession(argument2 as FutureAdapter.Completer<Any?>?)
                return
            }

            5 -> {
                val reader = argument1 as ImageReaderWrapper
                val processingReader = argument2 as ImageReaderWrapper?
                reader.close()
                // The processing reader is optional; when it is null, only the main reader is
                // closed.
                if (processingReader != null) {
                    processingReader.close()
                }
                return
            }

            6 -> {
                val saver = argument1 as ImageFileSaver
                val tempFile = argument2 as File
                // saveError starts as FILE_IO_FAILED and is replaced only when the try block
                // finishes. An IOException or IllegalArgumentException leaves it set, so the error
                // path below runs with that exception.
                var saveError: ImageFileSaver.SaveError? = ImageFileSaver.SaveError.FILE_IO_FAILED
                val outputOptions = saver.outputOptions
                var message: String? = null
                var savedUri: Uri? = null
                var exception: Exception? = null
                try {
                    val outcome: ImageFileSaver.SaveError?
                    if (saver.outputOptions.file != null) {
                        val destination = outputOptions.file
                        // An existing destination is deleted first, because renameTo can fail when
                        // the target already exists.
                        if (destination.exists()) {
                            destination.delete()
                        }
                        // A failed rename keeps FILE_IO_FAILED and sets a message, so the error is
                        // posted instead of the saved callback.
                        if (!tempFile.renameTo(destination)) {
                            message = "Failed to rename file."
                            outcome = saveError
                        } else {
                            message = null
                            outcome = null
                        }
                        savedUri = Uri.fromFile(destination)
                    } else {
                        // With no destination file, the save counts as a success with a null Uri.
                        savedUri = null
                        message = null
                        outcome = null
                    }
                    saveError = outcome
                } catch (e: IOException) {
                    exception = e
                    message = "Failed to write destination file."
                    savedUri = null
                } catch (e: IllegalArgumentException) {
                    exception = e
                    message = "Failed to write destination file."
                    savedUri = null
                } finally {
                    // The temp file is deleted in every outcome. After a successful rename nothing
                    // remains at its old path, so delete() just returns false.
                    tempFile.delete()
                }
                if (saveError != null) {
                    saver.postError(saveError, message, exception)
                } else {
                    try {
                        // Success is reported through a separate DispatchRunnable with code 7 on
                        // the saver's callback executor. If that executor rejects the task, the
                        // failure is only logged and the callback is dropped.
                        saver.callbackExecutor.execute(DispatchRunnable(7, saver, savedUri))
                    } catch (e: RejectedExecutionException) {
                        Logger2.error(
                            "ImageSaver",
                            "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping."
                        )
                    }
                }
                return
            }

            7 -> {
                val reader = argument1 as ImageReaderBridge
                val listener = argument2 as ImageSource.Listener
                listener.onImageAvailable(reader)
                return
            }

            8 -> {
                val surfaceProvider = argument1 as PreviewUseCase.SurfaceProvider
                val request = argument2 as PreviewSurfaceRequest?
                surfaceProvider.onSurfaceRequested(request)
                return
            }

            9 -> {
                val forwarder = argument1 as ForwardingImageReader.Forwarder
                (argument2 as ImageSource.Listener).onImageAvailable(forwarder.`this$0`)
                return
            }

            10 -> {
                val consumer = argument1 as ValueConsumer<SurfaceResult>
                val surface = argument2 as Surface?
                consumer.accept(SurfaceResult(3, surface))
                return
            }

            11 -> {
                terminateSurface()
                return
            }

            12 -> {
                val observable = argument1 as ObservableState
                val observer = argument2 as ObservableState.Observer?
                observable.liveData.removeObserver(observer)
                return
            }

            13 -> {
                val implementation = argument1 as androidx.camera.view.e_2
                val request = argument2 as PreviewSurfaceRequest?
                val currentRequest = implementation.h
                // The two fields are cleared only when the stored request is the same object as
                // the one passed in, so a different stored request is left alone.
                if (currentRequest != null && currentRequest === request) {
                    implementation.h = null
                    implementation.g = null
                }
                val listener = implementation.l
                // The listener is called at most once, because it is cleared right after the call.
                if (listener != null) {
                    (listener as SurfaceReleaseListener).b()
                    implementation.l = null
                }
                return
            }

            15 -> {
                argument1 as QueryLoggingDatabase
                argument2 as String
                throw NullPointerException()
            }

            16 -> {
                val command = argument1 as Runnable
                val executor = argument2 as SerialTaskExecutor
                // scheduleNext() runs in finally, so the serial executor moves on even when the
                // command throws; the exception still propagates from run().
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
                return
            }

            17 -> {
                AppLovinFullscreenActivity.a(argument1 as AppLovinFullscreenActivity?, argument2 as Long?)
                return
            }

            18 -> {
                com.applovin.impl.adview.a_2.r(argument1 as com.applovin.impl.adview.a_2?, argument2 as AppLovinAd?)
                return
            }

            19 -> {
                com.applovin.impl.adview.a_2.e(argument1 as com.applovin.impl.adview.a_2?, argument2 as MotionEvent?)
                return
            }

            20 -> {
                com.applovin.impl.sdk.i_2.d(argument1 as com.applovin.impl.sdk.i_2?, argument2 as String?)
                return
            }

            21 -> {
                com.applovin.impl.sdk.j_2.r(
                    argument1 as com.applovin.impl.sdk.j_2?,
                    argument2 as AppLovinSdk.SdkInitializationListener?
                )
                return
            }

            22 -> {
                val activity = argument1 as FavoriteActivity
                val favorites = argument2 as List<Nothing>
                // The loading group is hidden, and the no-favorite group is shown only when the
                // list is empty.
                val binding = activity.binding
                binding.groupLoading.hide()
                val empty = favorites.isEmpty()
                val groupNoFavorite = binding.groupNoFavorite
                if (empty) {
                    groupNoFavorite.show()
                } else {
                    groupNoFavorite.hide()
                }
                val adapter = activity.favoriteAdapter
                if (adapter != null) {
                    val items = adapter.items
                    // The diff must be computed before items is cleared and refilled, because the
                    // diff callback holds the same list object. The result then sends insert,
                    // remove, move and change notices to the adapter. With no adapter, only the
                    // visibility changes are applied.
                    val diffResult = DiffUtil.calculateDiff(NewWordsDiffCallback(items, favorites))
                    items.clear()
                    items.addAll(favorites)
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                }
                return
            }

            23 -> {
                val callbacks = argument1 as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                val requests = argument2 as RequestBatch
                // Each request's callback runs first with its own response. After that, each
                // batch-level callback receives the whole batch.
                for (pair in callbacks) {
                    val first = pair.first
                    val second = pair.second
                    first.onCompleted(second)
                }
                for (batchCallback in requests.callbacks) {
                    batchCallback.onBatchCompleted(requests)
                }
                return
            }

            24 -> {
                val responseCode = argument1 as Int?
                val processedEvents = argument2 as List<Nothing>
                // Events are requeued only for a code that is not accepted and is in the retry
                // set. For example, with retryCount 2, addAll at index 0 puts the processed events
                // ahead of those already pending and the count becomes 3.
                if (!ConversionsRetryState.acceptedCodes.contains(responseCode) && ConversionsRetryState.retryCodes.contains(responseCode)) {
                    // After five retries the pending events are dropped.
                    if (ConversionsRetryState.retryCount >= 5) {
                        ConversionsRetryState.pendingEvents().clear()
                        ConversionsRetryState.retryCount = 0
                    } else {
                        ConversionsRetryState.pendingEvents().addAll(0, processedEvents)
                        ConversionsRetryState.retryCount++
                    }
                }
                return
            }

            25 -> {
                val applicationId = argument1 as String
                val event = argument2 as AppEvent
                // Nothing is sent while CrashGuard marks the sender class as crashing. Any
                // Throwable from sendEvent goes to CrashGuard for that class instead of escaping
                // this task.
                if (!CrashGuard.isCrashing(OnDeviceEventSender::class.java)) {
                    try {
                        OnDeviceEventSender.instance.sendEvent(applicationId, event)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(OnDeviceEventSender::class.java, e)
                    }
                }
                return
            }

            26 -> {
                val service = argument1 as JobInfoSchedulerService
                val parameters = argument2 as JobParameters?
                service.jobFinished(parameters, false)
                return
            }

            27 -> {
                addToLazySet()
                return
            }

            28 -> {
                val entry = argument1 as Map.Entry<*, *>
                val event = argument2 as PublishedEvent?
                (entry.key as EventSubscriber).handle(event)
                return
            }

            else -> {
                // Runs argument1 as a command. If it throws an Exception, the completer's outer
                // future is failed with that exception, and the exception is rethrown so the
                // caller sees it too. Errors that are not Exceptions pass by without touching the
                // completer.
                val command = argument1 as Runnable
                val completer = argument2 as DelegatingFuture.Completer?
                try {
                    command.run()
                    return
                } catch (e: Exception) {
                    (completer as DelegatingFuture.CompleterImpl).`this$0`.setException(e)
                    throw e
                }
            }
        }
    }
}
