/*
 * A Runnable that holds three untyped arguments and an integer selector, `fourth`, and on run()
 * casts the arguments to the types one branch expects and does one action with them. Branch 0
 * updates the use case state, and branches 7 to 10 show an overlay view, start a billing call
 * through a dynamic proxy, send a once-only ping and hand a task to an executor. The remaining
 * branches forward their arguments to static or instance methods of other types. Branches 8 and 9
 * check ErrorHandler first and pass any throwable to it instead of letting it escape.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import billing.BillingClientWrapper
import billing.BillingProxy
import app.mappers.UseCaseListener
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.gc_2
import com.applovin.impl.ge_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.g
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinPostbackListener
import com.valledex.languagetranslator.service.AppAccessibilityService
import com.ironsource.ma_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.vungle.ads.internal.ui.c_2
import common.Defaults
import executors.ExecutorHolder
import executors.TaskRegistry
import java.lang.reflect.Proxy
import ondevice.OnDevicePing
import ondevice.PingSender
import safety.ErrorHandler

/**
 * The three Any? fields mean something only together with `fourth`, and the caller must supply the
 * types the matching branch casts to. For example, fourth = 10 needs an ExecutorHolder, a Runnable
 * and a TaskRegistry.TaskCallbackHolder, and a mismatch fails with ClassCastException when run()
 * executes.
 */
class ActionRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Int
) : Runnable {
    override fun run() {
        // Every selector outside 0..11, negatives included, reaches the else branch.
        when (fourth) {
            0 -> {
                val manager = first as UseCaseManager
                val key = second as String
                val listener = third as UseCaseListener
                // The steps run in order: log, update the attach state for key, then
                // notifyUpdated. The notification therefore always follows the state change.
                manager.log(
                    "Use case $key UPDATED",
                    null
                )
                manager.attachState.updateUseCase(
                    key,
                    listener
                )
                manager.notifyUpdated()
            }

            // Branches 1 to 6 only cast the three arguments and pass them on. Nothing is done with
            // any result.
            1 -> com.applovin.impl.adview.a_2.m(
                first as com.applovin.impl.adview.a_2,
                second as String,
                third as String
            )

            2 -> gc_2.h(
                first as AppLovinAdViewEventListener,
                second as AppLovinAd,
                third as AppLovinAdView
            )

            3 -> {
                MaxAdViewImpl.k(
                    first as MaxAdViewImpl,
                    second as com.applovin.impl.mediation.ads.a_2.a_3,
                    third as com.applovin.impl.mediation.d_2.b_2
                )
            }

            4 -> g.m(
                first as g,
                second as ge_2,
                third as Activity
            )

            5 -> com.applovin.impl.sdk.network.b_2.e(
                first as com.applovin.impl.sdk.network.b_2,
                second as com.applovin.impl.sdk.network.d_2,
                third as AppLovinPostbackListener
            )

            6 -> ImageViewUtils.g(
                first as j_2,
                second as Bitmap,
                third as ImageView
            )

            7 -> {
                val service = first as AppAccessibilityService
                val windowManager = second as WindowManager
                val params = third as WindowManager.LayoutParams

                // If the reference yields null, the branch does nothing. The parent check stops a
                // view that is already attached from being added a second time.
                val tv = service.pendingTextView?.get()
                if (tv != null && tv.parent == null) {
                    try {
                        windowManager.addView(tv, params)
                    } catch (e: IllegalArgumentException) {
                        // An IllegalArgumentException from addView is printed and not rethrown, so
                        // the caller's thread goes on.
                        e.printStackTrace()
                    }
                }
            }
            8 -> {
                val self = first as BillingClientWrapper
                val type = second as BillingProxy.ProductType
                val completion = third as Runnable

                // When the wrapper class is disabled, the branch returns without building a proxy,
                // so completion is never handed on.
                if (ErrorHandler.isDisabled(BillingClientWrapper::class.java)) return
                try {
                    // Any call made on the proxy through proxyInterface is routed to the
                    // ProxyHandler, which holds type and completion.
                    val proxyInstance = Proxy.newProxyInstance(
                        self.proxyInterface.classLoader,
                        arrayOf(self.proxyInterface),
                        self.ProxyHandler(type, completion)
                    )
                    // The target is read under its own guard; on failure null is passed on.
                    var target: Any? = null
                    if (!ErrorHandler.isDisabled(self)) {
                        try {
                            target = self.target
                        } catch (e: Throwable) {
                            ErrorHandler.handleThrowable(self, e)
                        }
                    }
                    // The call receives the target class, the method, a target that may be null,
                    // the product type's value and the proxy. Any throwable from this call or from
                    // building the proxy is reported against the class, not the instance.
                    BillingProxy.callMethod(
                        self.targetClass,
                        self.method,
                        target,
                        type.value,
                        proxyInstance
                    )
                } catch (e: Throwable) {
                    ErrorHandler.handleThrowable(BillingClientWrapper::class.java, e)
                }
            }
            9 -> {
                val context = first as Context
                val str1Name = second as String
                val str2Url = third as String
                // This guard stops the whole branch before preferences are touched.
                if (ErrorHandler.isDisabled(OnDevicePing::class.java)) return
                try {
                    // Mode 0 is Context.MODE_PRIVATE.
                    val prefs = context.getSharedPreferences(str1Name, 0)
                    // The key is the URL with a fixed suffix, so "abc" gives "abcpingForOnDevice".
                    // Any nonzero stored value makes the branch return, so each URL is pinged at
                    // most once per preferences file.
                    val pingAlready = str2Url + "pingForOnDevice"
                    val lastPing = prefs.getLong(pingAlready, 0L)
                    if (lastPing != 0L) return
                    if (!ErrorHandler.isDisabled(PingSender::class.java)) {
                        try {
                            PingSender.send(1, str2Url, Defaults.INSTANCE)
                        } catch (e: Throwable) {
                            ErrorHandler.handleThrowable(PingSender::class.java, e)
                        }
                    }
                    // The timestamp is written even when PingSender is disabled or send throws, so
                    // later runs skip that URL either way.
                    val editor = prefs.edit()
                    editor.putLong(pingAlready, System.currentTimeMillis())
                    // apply() writes to disk asynchronously.
                    editor.apply()
                } catch (e: Throwable) {
                    ErrorHandler.handleThrowable(OnDevicePing::class.java, e)
                }
            }
            10 -> {
                val executor = first as ExecutorHolder
                val runnable = second as Runnable
                val taskCallbackHolder = third as TaskRegistry.TaskCallbackHolder

                // The executor runs the TaskRunnable wrapper built with selector 29, not the raw
                // runnable.
                val taskRunnable =
                    TaskRunnable(29, runnable, taskCallbackHolder)
                executor.executor.execute(taskRunnable)
            }
            11 -> {
                val controller = first as ma_2
                val adData = second as AdapterNativeAdData
                val viewBinder = third as AdapterNativeAdViewBinder

                // The ad data and view binder are passed to J on the controller.
                controller.J(adData, viewBinder)
            }
            else -> {
                // The else branch casts to c_2, Handler and WebView and forwards all three to the
                // static b.
                val controller = first as c_2
                val handler = second as Handler
                val webView = third as WebView

                c_2.b(controller, handler, webView)
            }
        }
    }
}
