/*
 * A Runnable that stores four untyped arguments plus an integer selector and, when run, casts them
 * to the types its selected branch expects and performs one deferred action. The branches forward
 * a camera capture failure, turn an image-capture error into an exception, release a preview
 * surface, show an interstitial, query billing products through a reflective listener proxy, run
 * an event-label prediction, or schedule a transport event; the rest pass their arguments to
 * static helpers. The argument order and types must match the branch chosen by type, because a
 * mismatch is only detected as a cast failure inside run(). Instances share no state.
 */
package app.tasks2

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.view.Surface
import com.applovin.impl.qs
import com.applovin.impl.v_2
import com.facebook.internal.e0_2
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import app.ads2.InterstitialUtil
import billing.BillingProxy
import billing.ProductBillingClientWrapper
import camera.ErrorCallbackHolderV1
import app.callbacks.ErrorCallbackHolderV2
import app.callbacks.ImageCaptureException
import app.callbacks.Logger2
import camera.SurfaceRequest
import capture.CameraSessionCallback
import crashguard.CrashGuard
import events.EventLogHelper
import events.FacebookEventLogger
import events.FeatureExtractor
import model.Predictor
import player.AdPlayerConfig
import preview.SurfaceReleaseListener
import scheduling.EventScheduler
import tasks.TaskCompletionSource2
import transport.EventPayload
import transport.RequestParams
import java.lang.reflect.Proxy
import java.util.Locale
import org.json.JSONObject

/**
 * The meaning of arg0 to arg3 depends entirely on type, and they are read only inside run(); every
 * type value outside 0 to 8 falls through to the else branch.
 */
class MultiSwitchTask(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        // Branches 0, 1, 2 and 4 to 7 cast to non-null types, so a null argument fails there,
        // while branches 3, 8 and else cast to nullable types and forward nulls unchanged.
        when (type) {
            0 -> {
                val callback = arg0 as CameraSessionCallback
                val session = arg1 as CameraCaptureSession
                val request = arg2 as CaptureRequest
                val result = arg3 as CaptureFailure
                // The session, request and failure are passed unchanged to the inner callback's
                // onCaptureFailed.
                callback.callback.onCaptureFailed(session, request, result)
            }
            1 -> {
                val errorCallbackHolder = arg0 as ErrorCallbackHolderV1
                val errorType = arg1 as ErrorCallbackHolderV1.ErrorType
                val message = arg2 as String
                val throwable = arg3 as Throwable
                val callback = errorCallbackHolder.errorCallback as ErrorCallbackHolderV2
                // The first argument is 1 only when errorType is the first enum constant (ordinal
                // 0), and 0 for every other constant.
                val exception = ImageCaptureException(
                    if (errorType.ordinal == 0) 1 else 0, message,
                    throwable
                )
                callback.callback.onError(exception)
            }
            2 -> {
                val textureViewImpl = arg0 as androidx.camera.view.e_2
                val surface = arg1 as Surface
                val surfaceFuture = arg2 as com.google.common.util.concurrent.i_2
                val surfaceRequest = arg3 as SurfaceRequest
                Logger2.log("TextureViewImpl", "Safe to release surface.")
                // Any pending stream on this listener is cancelled before the surface is released,
                // and the field is cleared so a later release does not cancel it again.
                val listener = textureViewImpl.l
                if (listener != null) {
                    (listener as SurfaceReleaseListener).cancelPendingStream()
                    textureViewImpl.l = null
                }
                surface.release()
                // The fields are cleared only when they still hold the same objects this task was
                // created with (identity check), so a future or request installed after this task
                // was queued is kept.
                if (textureViewImpl.g === surfaceFuture) {
                    textureViewImpl.g = null
                }
                if (textureViewImpl.h === surfaceRequest) {
                    textureViewImpl.h = null
                }
            }
            3 -> {
                val baseAd = (arg0 as v_2?)
                val baseAd2 = arg1 as v_2.b_2?
                val base = arg2 as String?
                val data = arg3 as String?
                v_2.a(baseAd, baseAd2, base, data)
            }
            4 -> {
                val song = arg0 as InterstitialUtil
                val listener = arg1 as InterstitialUtil.AdClosedListener
                val ad = arg2 as InterstitialAd
                val context = arg3 as Activity
                Log.d(InterstitialUtil.TAG, "InterstitialAd will show")
                // The listener is stored on the utility object before show() is called.
                song.adClosedListener = listener
                ad.show(context)
            }
            5 -> {
                val wrapper = arg0 as ProductBillingClientWrapper
                val completionHandler = arg1 as Runnable
                val productType = arg2 as BillingProxy.ProductType
                val productIds = arg3 as List<*>
                // The whole branch is skipped while the wrapper class is flagged, and any
                // throwable inside it is handed to CrashGuard rather than propagated.
                if (!CrashGuard.isCrashing(ProductBillingClientWrapper::class.java)) {
                    try {
                        val listenerClass = wrapper.listenerClass
                        // A dynamic proxy implements the listener interface, and its handler
                        // receives completionHandler inside a one-element array.
                        val listenerObject = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf<Class<*>>(listenerClass),
                            wrapper.ListenerHandler(arrayOf<Any?>(completionHandler))
                        )
                        val queryParams = wrapper.query(productType, productIds)
                        // When query returns null, no billing method is invoked, and this branch
                        // never runs completionHandler itself.
                        if (queryParams != null) {
                            val billingClientClass = wrapper.billingClientClass
                            val queryMethod = wrapper.queryMethod
                            var billingClient: Any? = null
                            // Reading the client is guarded per instance, so if the wrapper is
                            // flagged or the getter throws, billingClient stays null and null is
                            // still passed to invokeMethod.
                            if (!CrashGuard.isCrashing(wrapper)) {
                                try {
                                    billingClient = wrapper.billingClient
                                } catch (e: Throwable) {
                                    CrashGuard.handleThrowable(wrapper, e)
                                }
                            }
                            BillingProxy.invokeMethod(
                                billingClientClass, queryMethod, billingClient, queryParams,
                                listenerObject
                            )
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ProductBillingClientWrapper::class.java, e)
                    }
                }
            }
            6 -> {
                val params = arg0 as JSONObject
                val userId = arg1 as String
                val eventLogger = arg2 as FacebookEventLogger
                val eventName = arg3 as String
                if (!CrashGuard.isCrashing(FacebookEventLogger::class.java)) {
                    // The inner catch drops ordinary exceptions from the prediction, and only
                    // other throwables, such as Errors, reach the outer CrashGuard handler.
                    try {
                        try {
                            // The session identifier is lowercased with the default locale before
                            // it is used for both feature sets.
                            val sessionId = e0_2.m(com.facebook.e_2.a()).lowercase(Locale.getDefault())
                            val features = FeatureExtractor.denseFeatures(sessionId, params)
                            val userFeatures = FeatureExtractor.textFeature(userId, eventLogger.eventNames, sessionId)
                            if (features != null) {
                                // Single-element arrays are passed, so only labels[0] is read.
                                val labels = Predictor.predict(2, arrayOf(features), arrayOf(userFeatures))
                                if (labels != null) {
                                    val label = labels[0]
                                    EventLogHelper.savePrediction(eventName, label)
                                    // A label of "other" is still saved but is not passed on to
                                    // the cache.
                                    if (label != "other") {
                                        FacebookEventLogger.EventCache.handlePrediction(label, userId, features)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // prediction failures are ignored
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(FacebookEventLogger::class.java, e)
                    }
                }
            }
            7 -> {
                val eventScheduler = arg0 as EventScheduler
                val transportContext = arg1 as RequestParams
                val taskCompletionSource = arg2 as TaskCompletionSource2
                val eventPayload = arg3 as EventPayload
                val logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the request's backend name; when none is
                    // registered, a warning is logged and the completion source receives an
                    // IllegalArgumentException.
                    val backend = eventScheduler.backendRegistry.get(transportContext.backendName())
                    if (backend == null) {
                        val message = String.format(
                            "Transport backend '%s' is not registered",
                            transportContext.backendName()
                        )
                        logger.warning(message)
                        taskCompletionSource.onComplete(IllegalArgumentException(message))
                    } else {
                        val decoratedEvent = backend.decorate(eventPayload)
                        // The decorated event is handed to the task runner, and the completion
                        // source is completed with null as soon as runTask returns.
                        eventScheduler.taskRunner.runTask(qs(eventScheduler, transportContext, decoratedEvent, 5))
                        taskCompletionSource.onComplete(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    taskCompletionSource.onComplete(e)
                }
            }
            8 -> {
                // All four nullable arguments are forwarded to the static helper in their stored
                // order.
                val listener = arg0 as IronSourceNativeAdAdapter?
                val response = arg1 as JSONObject?
                val nativeAdSmashListener = arg2 as NativeAdSmashListener?
                val adm = arg3 as String?
                IronSourceNativeAdAdapter.a(listener, response, nativeAdSmashListener, adm)
            }
            else -> {
                // This branch also receives any type value that is not 0 to 8, casting each
                // argument to a nullable type before the static call.
                val context = arg0 as Context?
                val url = arg1 as String?
                val adPlayer = arg2 as com.vungle.ads.internal.n_2?
                val config = arg3 as AdPlayerConfig?
                com.vungle.ads.internal.n_2.d(context, url, adPlayer, config)
            }
        }
    }
}
