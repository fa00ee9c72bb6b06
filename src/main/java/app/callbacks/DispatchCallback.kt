/*
 * Acts as one multi-purpose callback that implements several listener and continuation interfaces,
 * casting its stored receiver and argument to whatever each member needs. Members with a single
 * behaviour ignore kind, while dispatchInit switches on 0, 1 or any other value, and then switches
 * on 7 or any other value. No state is kept beyond the three constructor values, so a kind that
 * does not match the receiver and argument types fails with a ClassCastException at the first
 * cast.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import com.valledex.languagetranslator.ui.component.launch.LauncherActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import app.tasks2.InitRunnable
import app.support.Resolver
import app.ads2.InterstitialAdManager
import app.support.FutureAdapter
import app.support.ProgressListener
import app.support.StreamCallback
import app.support.ProgressEvent
import app.support.ConfigFetchError
import app.callbacks.CameraInitializer
import app.support.ExecutorProvider
import app.support.FutureWrapper
import app.support.FutureBinder
import app.support.NetworkTask
import app.support.RequestParams

// Shared callback; `kind` selects which behaviour the multi-case members run on the (receiver, argument) pair.
class DispatchCallback(val kind: Int, val receiver: Any, val argument: Any) : Resolver, InterstitialAdManager.AdCallback, OnFailureListener, StreamCallback, ProgressListener, Continuation<Any?, Any?> {

    /**
     * Builds a kind 2 instance, which dispatchInit handles in its fallback branch; the parameters
     * are swapped so that cameraX becomes the receiver and provider the argument.
     */
    constructor(provider: androidx.camera.lifecycle.d_2, cameraX: CameraInitializer) : this(2, cameraX, provider)

    /**
     * The intent is read from the Ref when this runs, not when the callback is built, and the
     * activity finishes only after startActivity returns.
     */
    override fun startAndFinish() {
        val activity = receiver as LauncherActivity
        val intentRef = argument as Ref.ObjectRef<*>
        activity.startActivity(intentRef.element as Intent)
        activity.finish()
    }

    /**
     * Delivers the same event to receiver first, then argument; if the first listener throws, the
     * second never sees it.
     */
    override fun forwardProgress(event: ProgressEvent) {
        val first = receiver as ProgressListener
        val second = argument as ProgressListener
        first.forwardProgress(event)
        second.forwardProgress(event)
    }

    override fun dispatchInit(completer: FutureAdapter.Completer<Any?>): Any {
        return when (kind) {
            0 -> {
                val cameraX = receiver as CameraInitializer
                val context = argument as Context
                val executor = cameraX.cameraExecutor
                // The timestamp is taken on the calling thread before the runnable is queued, so
                // it predates any wait on the executor.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(InitRunnable(cameraX, context, executor, completer, elapsedRealtime, 1))
                "CameraX initInternal"
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val completerRef = receiver as AtomicReference<FutureAdapter.Completer<Any?>>
                val tag = argument as String
                // Only hands the completer out through the shared reference, leaving completion to
                // whoever reads it; the label is the tag plus a suffix, so "Foo" gives
                // "Foo-status".
                completerRef.set(completer)
                "$tag-status"
            }
            else -> {
                val provider = argument as androidx.camera.lifecycle.d_2
                val cameraX = receiver as CameraInitializer
                // The future chain is set up while holding the lock on provider.a, and both the
                // transform and the callback use the direct executor, running on whichever thread
                // finishes the previous stage.
                synchronized(provider.a) {
                    FutureBinder.addCallback(
                        FutureWrapper.from(provider.c).transformAsync(androidx.camera.lifecycle.b_2(cameraX), ExecutorProvider.directExecutor()),
                        androidx.camera.lifecycle.c_2(cameraX, completer),
                        ExecutorProvider.directExecutor()
                    )
                    "ProcessCameraProvider-initializeCameraX"
                }
            }
        }
    }

    override fun execute(): Any? {
        val task = receiver as NetworkTask
        val params = argument as RequestParams
        // Returns whatever the task's event store loads for these params, whatever kind is set.
        return task.eventStore.loadFor(params)
    }

    /**
     * The exception itself is dropped; the callback always receives the fixed text held in
     * argument.
     */
    override fun onFailure(e: Exception) {
        @Suppress("UNCHECKED_CAST")
        val callback = receiver as (String) -> Unit
        val text = argument as String
        callback.invoke(text)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            7 -> {
                val fetchHandler = receiver as com.google.firebase.remoteconfig.internal.b_2
                @Suppress("UNCHECKED_CAST")
                val customHeaders = argument as Map<String, String>
                // Passes 0L, the incoming task and the headers to fetchHandler.b and returns its
                // result unchanged.
                return fetchHandler.b(0L, task, customHeaders)
            }
            else -> {
                val client = receiver as com.google.firebase.remoteconfig.internal.d_2
                @Suppress("UNCHECKED_CAST")
                val connectionTask = argument as Task<HttpURLConnection>
                var connection: HttpURLConnection? = null
                var responseCode: Int? = null
                try {
                    // A failed connection task is rethrown as IOException so it takes the same
                    // log-and-finally path as a read failure, with responseCode left null.
                    if (!connectionTask.isSuccessful) {
                        throw IOException(connectionTask.exception)
                    }
                    // client.i gets true here and false in finally, so every exit after this point
                    // resets it.
                    client.i(true)
                    connection = connectionTask.result
                    responseCode = connection.responseCode
                    if (responseCode == 200) {
                        synchronized(client) {
                            client.c = 8
                        }
                        client.o.e(0, com.google.firebase.remoteconfig.internal.c_2.f)
                        client.k(connection).c()
                    }
                } catch (e: IOException) {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
                } finally {
                    com.google.firebase.remoteconfig.internal.d_2.b(connection)
                    client.i(false)
                    // No response code at all counts as retryable
                    val retryable = responseCode == null || com.google.firebase.remoteconfig.internal.d_2.d(responseCode)
                    if (retryable) {
                        client.l(Date(client.n.currentTimeMillis()))
                    }
                    // Reaching this branch needs a non-null code that d_2.d rejects and that is
                    // not 200, so responseCode!! cannot be null, and for 403 the connection exists
                    // because the code was read from it; a code such as 404 here yields a message
                    // ending "HTTP status code: 404".
                    if (!retryable && responseCode != 200) {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                        val errorMessage = if (responseCode == 403) {
                            com.google.firebase.remoteconfig.internal.d_2.f(connection!!.errorStream)
                        } else {
                            message
                        }
                        client.g(ConfigFetchError(responseCode!!, errorMessage, 0))
                    } else {
                        client.h()
                    }
                }
                // Exceptions other than IOException propagate after finally; otherwise the result
                // is always a completed null task, whatever the response was.
                return Tasks.forResult<Void?>(null)
            }
        }
    }
}
