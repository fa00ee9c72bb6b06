/*
 * Packs an integer tag, a target and one argument into a Runnable whose run method picks a branch
 * by tag, casts the two values and performs that callback. Branches cover camera capture results,
 * session, device and availability events, surface cleanup, preview state driven by camera state,
 * table-invalidation fan-out, ad SDK helpers and a floating view tap, with one fallback branch for
 * any unmatched tag. Nothing is kept between runs beyond the stored values. Each branch depends on
 * the caller pairing the tag with values of the matching types, because the casts fail at run time
 * otherwise.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import android.view.WindowManager
import android.webkit.WebView
import androidx.camera.view.PreviewView
import app.callbacks.FrameRequest
import app.checks.ValueChecks
import app.concurrent.CallbackFutureAdapter
import app.core.CaptureCallback
import app.core.CursorEventMapper
import app.core.PreviewInfoListener
import app.core.ViewReleaseMapper
import app.database.InvalidationClient
import app.executors.DirectExecutorProvider
import app.futures.FutureChainer
import app.futures.FutureUtils
import app.mappers.CameraController
import app.mappers.ObservableState
import app.mappers.UseCaseListener
import app.support.FloatingDragTouchListener
import app.tasks2.AvailabilityCallbacks
import app.tasks2.DeviceCallbacks
import app.tasks2.SessionCallbacks
import com.applovin.impl.a7_2
import com.applovin.impl.am
import com.applovin.impl.br
import com.applovin.impl.fg_2
import com.applovin.impl.gc_2
import com.applovin.impl.h4_2
import com.applovin.impl.pe_2
import com.applovin.impl.qr
import com.applovin.impl.re_2
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.impl.tb_2
import com.applovin.impl.wq
import com.applovin.impl.xq
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinPostbackListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import java.lang.ref.WeakReference

/**
 * The target is always cast as the receiver or the first parameter, and the argument as the
 * second. Tags below 0 or above 28 go to the else branch.
 */
class TaggedCallbackRunnable(val tag: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                // Offers the capture result to every registered listener and removes those that
                // return true only after the loop, because removing from the collection while
                // iterating it could fail. With listeners A, B and C where only B returns true, A
                // and C stay registered for the next result.
                val sessionCallback = target as CaptureControl.SessionCallback
                val captureResult = argument as TotalCaptureResult
                val completedListeners = HashSet<CaptureControl.ResultListener>()
                val resultListeners = sessionCallback.resultListeners
                for (listener in resultListeners) {
                    if (listener.onCaptureResult(captureResult)) {
                        completedListeners.add(listener)
                    }
                }
                if (!completedListeners.isEmpty()) {
                    resultListeners.removeAll(completedListeners)
                }
                return
            }
            1 -> {
                (target as UseCaseListener.Callback).call()
                return
            }
            // Releases the Surface first, then the SurfaceTexture.
            2 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
                return
            }
            3 -> {
                val sessionOwner = target as CaptureSessionImpl
                sessionOwner.stateCallback.onSessionEvent(argument as CaptureSession)
                return
            }
            // Tags 4 to 6 call the matching method on the callback held by each executor adapter,
            // on the thread running this runnable.
            4 -> {
                (target as SessionCallbacks.ExecutorAdapter).callback.onActive(argument as CameraCaptureSession)
                return
            }
            5 -> {
                (target as DeviceCallbacks.ExecutorAdapter).callback.onDisconnected(argument as CameraDevice)
                return
            }
            6 -> {
                (target as AvailabilityCallbacks.ExecutorAdapter).callback.onCameraUnavailable(argument as String)
                return
            }
            7 -> {
                (target as PreviewInfoListener).onInfo(argument as FrameRequest.TransformInfo)
                return
            }
            8 -> {
                // Turns a camera state result into preview stream changes, but only while the
                // observer adapter is still active; results that arrive after deactivation are
                // dropped.
                val observerAdapter = target as ObservableState.ObserverAdapter
                val result = argument as ObservableState.Result
                if (observerAdapter.active.get()) {
                    val error = result.error
                    val idle = PreviewView.f_2.IDLE
                    val observer = observerAdapter.observer
                    if (error == null) {
                        if (error != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        val previewState = observer as androidx.camera.view.a_2
                        val state = result.value as CameraController.State
                        // Closing, closed, releasing and released states go to the else branch
                        // below. Among the other states, only opening, open and pending-open start
                        // the stream, and only when f is false, so a repeated open state does not
                        // start a second chain.
                        if (state != CameraController.State.CLOSING && state != CameraController.State.CLOSED &&
                            state != CameraController.State.RELEASING && state != CameraController.State.RELEASED
                        ) {
                            if ((state == CameraController.State.OPENING || state == CameraController.State.OPEN ||
                                    state == CameraController.State.PENDING_OPEN) && !previewState.f
                            ) {
                                previewState.a(idle)
                                val pendingItems = ArrayList<Any?>()
                                val cameraInfo = previewState.a
                                // Chains three stages on the direct executor: the future from
                                // CursorEventMapper, then ViewReleaseMapper asynchronously, then
                                // TaggedFunction with tag 3. The result is kept in e so a later
                                // close or error can cancel it.
                                val streamFuture = FutureUtils.transform(
                                    FutureChainer.from(
                                        CallbackFutureAdapter.getFuture(CursorEventMapper(previewState, cameraInfo, pendingItems))
                                    ).thenAsync(ViewReleaseMapper(previewState), DirectExecutorProvider.directExecutor()),
                                    TaggedFunction(previewState, 3),
                                    DirectExecutorProvider.directExecutor()
                                )
                                previewState.e = streamFuture
                                // CaptureCallback receives the same pending list and camera info
                                // that the first stage was given.
                                FutureUtils.addCallback(
                                    streamFuture,
                                    CaptureCallback(previewState, pendingItems, cameraInfo),
                                    DirectExecutorProvider.directExecutor()
                                )
                                // Set only after the chain is built. The close path below clears f
                                // and cancels e.
                                previewState.f = true
                            }
                        } else {
                            previewState.a(idle)
                            // Only a started stream is torn down. cancel(false) lets a running
                            // stage finish instead of interrupting it.
                            if (previewState.f) {
                                previewState.f = false
                                val pendingFuture = previewState.e
                                if (pendingFuture != null) {
                                    pendingFuture.cancel(false)
                                    previewState.e = null
                                }
                            }
                        }
                    } else {
                        // An error result cancels any pending stream future without interrupting
                        // it, clears e, and then calls a with IDLE.
                        val previewState = observer as androidx.camera.view.a_2
                        val pendingFuture = previewState.e
                        if (pendingFuture != null) {
                            pendingFuture.cancel(false)
                            previewState.e = null
                        }
                        previewState.a(idle)
                    }
                }
                return
            }
            9 -> {
                val client = target as InvalidationClient
                val tables = argument as Array<String>
                val tracker = client.tracker
                // The observers receive a new copy of the name array, not the caller's array.
                val tableNames = tables.copyOf()
                // Holds the map's monitor for the whole loop, so every observer in one pass is
                // notified with the same table names.
                synchronized(tracker.observerMap) {
                    for ((observer, wrapper) in tracker.observerMap) {
                        // The client's own remote observer is skipped
                        if (observer !is InvalidationClient.RemoteObserver) {
                            wrapper.notifyByTableNames(tableNames)
                        }
                    }
                }
                return
            }
            10 -> {
                // Tags 10 to 27 only cast the two values and pass them to static helpers, target
                // first.
                a7_2.a_2.c(target as a7_2.a_2, argument as a7_2)
                return
            }
            11 -> {
                am.e(target as am, argument as pe_2)
                return
            }
            12 -> {
                br.a(target as br, argument as WeakReference<*>)
                return
            }
            13 -> {
                fg_2.a(target as fg_2, argument as fg_2.c_2)
                return
            }
            14 -> {
                gc_2.r(target as AppLovinPostbackListener, argument as String)
                return
            }
            15 -> {
                gc_2.K(target as AppLovinNativeAdLoadListener, argument as AppLovinError)
                return
            }
            16 -> {
                h4_2.a(target as h4_2, argument as Activity)
                return
            }
            17 -> {
                com.applovin.impl.q1_2.a_2.b(target as com.applovin.impl.q1_2.a_2, argument as String)
                return
            }
            18 -> {
                qr.c(target as qr, argument as String)
                return
            }
            19 -> {
                qr.d(target as qr, argument as WebView)
                return
            }
            20 -> {
                re_2.b(target as re_2, argument as Context)
                return
            }
            21 -> {
                NativeCrashReporter.a(target as NativeCrashReporter, argument as com.applovin.impl.sdk.e_2.b_2)
                return
            }
            22 -> {
                com.applovin.impl.sdk.j_2.l(target as com.applovin.impl.sdk.j_2, argument as String)
                return
            }
            23 -> {
                com.applovin.impl.sdk.j_2.o(
                    target as com.applovin.impl.sdk.j_2,
                    argument as AppLovinSdk.SdkInitializationListener
                )
                return
            }
            24 -> {
                com.applovin.impl.sdk.j_2.i(
                    target as com.applovin.impl.sdk.j_2,
                    argument as AppLovinSdkInitializationConfiguration
                )
                return
            }
            25 -> {
                com.applovin.impl.sdk.q_2.e(target as com.applovin.impl.sdk.q_2, argument as List<*>)
                return
            }
            26 -> {
                tb_2.g(target as tb_2, argument as AppLovinAd)
                return
            }
            27 -> {
                wq.a_2.h(target as wq.a_2, argument as xq)
                return
            }
            28 -> {
                // Reads the current window position from the layout params and passes x then y to
                // onTap. For example, params at x 40 and y 120 call onTap(40, 120).
                val touchListener = target as FloatingDragTouchListener
                val layoutParams = argument as WindowManager.LayoutParams
                val positionX = layoutParams.x
                val positionY = layoutParams.y
                touchListener.onTap.invoke(positionX, positionY)
            }
            else -> {
                // Every unmatched tag lands here, and the cast fails unless the target has this
                // type. The argument only goes through ValueChecks.check before a is called.
                val callback = target as com.facebook.c_2
                ValueChecks.check(argument)
                callback.a()
                return
            }
        }
    }
}
