/*
 * A Runnable that holds four untyped arguments and an integer selector and, on run(), casts them
 * for one deferred action. The actions are forwarding a completed camera capture, starting an
 * image save, showing an interstitial, or querying billing SKUs through a reflective listener
 * proxy; the other branches pass arguments to static helpers. Callers must supply arguments whose
 * order and types match the selected branch, because mismatches fail only when the task runs.
 */
package app.tasks2

import android.app.Activity
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.gc_2
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.vungle.ads.internal.load.`e_2$b`
import app.ads2.InterstitialUtil
import billing.BillingProxy
import billing.SkuBillingClientWrapper
import app.callbacks.ImageCapture
import capture.CameraSessionCallback
import crashguard.CrashGuard
import download.DownloadStatus
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/**
 * The fields are read only in run(), where type alone decides how arg0 to arg3 are interpreted.
 */
class SwitchTask(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val type: Int
) : Runnable {
    override fun run() {

        // Any type value other than 0 to 4, including negative values, runs the else branch.
        when (type) {
            0 -> {
                val callback = arg0 as CameraSessionCallback
                val session = arg1 as CameraCaptureSession
                val request = arg2 as CaptureRequest
                val result = arg3 as TotalCaptureResult
                // The total capture result is forwarded unchanged to the inner callback's
                // onCaptureCompleted.
                callback.callback.onCaptureCompleted(session, request, result)
            }
            1 -> {
                val i = arg0 as ImageCapture
                val imageSaveCallback = arg1 as ImageCapture.ImageSaveCallback
                val executor = arg2 as Executor
                val callback1 = arg3 as ImageCapture.OnImageCapturedListener
                // The save callback, executor and captured listener are passed in that order to
                // handleSave on the given capture object.
                i.handleSave(imageSaveCallback, executor, callback1)
            }
            2 -> {
                // Local values shadow the fields with nullable casts, so nulls reach the static
                // call instead of failing.
                val arg0 = arg0 as AppLovinAdViewEventListener?
                val arg1 = arg1 as AppLovinAd?
                val arg2 = arg2 as AppLovinAdView?
                val arg3 = arg3 as AppLovinAdViewDisplayErrorCode?
                gc_2.z(
                    arg0, arg1, arg2, arg3
                )
            }
            3 -> {
                val song = arg0 as InterstitialUtil
                val listener = arg1 as InterstitialUtil.AdClosedListener
                val ad = arg2 as InterstitialAd
                val context = arg3 as Activity
                Log.d(InterstitialUtil.TAG, "InterstitialAd will show")
                // The close listener is set on the utility object before show() is called with the
                // given activity.
                song.adClosedListener = listener
                ad.show(context)
            }
            4 -> {
                val wrapper = arg0 as SkuBillingClientWrapper
                val completionHandler = arg1 as Runnable
                val skuType = arg2 as BillingProxy.ProductType
                val skuIds = arg3 as List<*>
                // Nothing happens while the wrapper class is flagged, and failures inside are
                // reported to CrashGuard.
                if (!CrashGuard.isCrashing(SkuBillingClientWrapper::class.java)) {
                    try {
                        val listenerClass = wrapper.listenerClass
                        val listenerObject = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf<Class<*>>(listenerClass),
                            wrapper.ListenerHandler(completionHandler)
                        )
                        // The query result is passed to invokeMethod without a null check, unlike
                        // the proxy, which is built first.
                        val queryParams = wrapper.queryHelper.query(skuType, skuIds)
                        val billingClientClass = wrapper.billingClientClass
                        val queryMethod = wrapper.queryMethod
                        var billingClient: Any? = null
                        // If the wrapper instance is flagged or reading the client throws,
                        // billingClient stays null and the query is still invoked with it.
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
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(SkuBillingClientWrapper::class.java, e)
                    }
                }
            }
            else -> {
                // All four arguments are cast to nullable File or status types and forwarded in
                // stored order.
                val parentFile = arg0 as File?
                val file = arg1 as File?
                val downloadListener = arg2 as DownloadStatus?
                val file2 = arg3 as File?
                `e_2$b`.a(parentFile, file, downloadListener, file2)
            }
        }
    }
}
