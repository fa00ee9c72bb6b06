package app.dispatch2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.InputEvent
import android.webkit.ValueCallback
import androidx.emoji2.text.EmojiCompatInitializer
import app.ads.AdLoadSession
import app.billing.BillingClientWrapper
import app.billing.BillingManager
import app.billing.BillingTypes
import app.database.InterceptorProgram
import app.database.QueryHost
import app.errors.ErrorHandler
import app.executor.ExecutorHolder
import app.executor.TaskQueue
import app.mappers.ResultMapper
import app.mappers.UseCaseListener
import app.query.Query
import app.runnables.DeferredRunnable
import app.tasks.TaskExecutors
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.d5_2
import com.applovin.impl.gc_2
import com.applovin.impl.j4
import com.applovin.impl.kb_2
import com.applovin.impl.n4_2
import com.applovin.impl.qr
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.ads.InMobiAdRequestStatus
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.load.d_2
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several deferred calls; [opcode] selects which one and
 * [first], [second] and [third] are its arguments.
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val opcode: Int,
) : Runnable {

    /**
     * Dispatches on opcode and casts first, second and third to the types that branch expects, so
     * the caller must pair each opcode with arguments of matching types; a mismatch throws
     * ClassCastException at the cast, before the branch's work starts.
     */
    override fun run() {
        // Branches 0 through 3 and 12 through 14 cast to non-null types, so a null argument throws
        // there; the other branches cast to nullable types and pass a null straight on to the
        // static call.
        when (opcode) {
            0 -> {
                val hub = first as ListenerHub
                val exec = second as Executor
                val listener = third as ResultMapper
                // The listener is added to the registry's list and mapped to its executor, so both
                // entries are written on this thread, one after the other.
                val reg = hub.registry
                reg.listeners.add(listener)
                reg.executors[listener] = exec
            }
            1 -> {
                val mgr = first as UseCaseManager
                val name = second as String
                val listener = third as UseCaseListener
                // The reset is logged before the state changes, then the attached use cases are
                // refreshed and the session config is rebuilt from that refreshed set, so this
                // order must hold.
                mgr.debugLog("Use case $name RESET", null)
                mgr.attachState.resetUseCase(name, listener)
                mgr.refreshAttachedUseCases()
                mgr.updateSessionConfig()
                // A session is opened again only when the manager's state equals 4; in any other
                // state the reset only updates the config.
                if (mgr.state == 4) mgr.openSession()
            }
            2 -> {
                val init = first as EmojiCompatInitializer.b_2
                val cb = second as androidx.emoji2.text.f_2.h_2
                val exec = third as ThreadPoolExecutor
                // Any throwable in this block, including the RuntimeException raised when no font
                // provider is returned, is caught below and reported to the callback instead of
                // escaping run.
                try {
                    val compat = androidx.emoji2.text.c_2.a(init.a)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = compat.a as androidx.emoji2.text.k_2.b_2
                    // The executor is stored under the lock on loader.d, so other code that takes
                    // the same lock sees this value.
                    synchronized(loader.d) { loader.f = exec }
                    // Loading is started with a g wrapping the callback and the same executor, so
                    // its later work can run on that pool.
                    compat.a.a(androidx.emoji2.text.g(cb, exec))
                } catch (t: Throwable) {
                    // On failure the callback gets the throwable and the pool is shut down so it
                    // accepts no more tasks.
                    cb.a(t)
                    exec.shutdown()
                }
            }
            3 -> {
                val host = first as QueryHost
                val q = second as Query
                val interceptor = third as InterceptorProgram
                q.sql()
                throw NullPointerException()
            }
            // Branches 4 to 11 and 15 to 20 each pass the three cast arguments unchanged to one
            // static method and add no logic of their own.
            4 -> {
                d5_2.c(first as d5_2?, second as List<*>?, third as androidx.browser.customtabs.o_2?)
            }
            5 -> {
                gc_2.j(first as AppLovinAdRewardListener?, second as AppLovinAd?, third as Map<*, *>?)
            }
            6 -> {
                gc_2.G(
                    first as AppLovinAdViewEventListener?,
                    second as AppLovinAd?,
                    third as AppLovinAdView?,
                )
            }
            7 -> {
                val impl = first as kb_2?
                val itemLoadState = second as com.applovin.impl.sdk.ad.b_2?
                val auto = third as Runnable?
                kb_2.b(impl, itemLoadState, auto)
            }
            8 -> {
                val impl = first as n4_2?
                val itemLoadState = second as j4?
                val activity = third as Activity?
                n4_2.b(impl, itemLoadState, activity)
            }
            9 -> {
                val postbackListener = first as qr?
                val request = second as com.applovin.impl.sdk.network.e_2?
                val listener = third as AppLovinPostbackListener?
                qr.f(postbackListener, request, listener)
            }
            10 -> {
                val sdkCore = first as com.applovin.impl.sdk.m_2?
                val attemptNumber = second as Long?
                val servicesInit = third
                com.applovin.impl.sdk.m_2.a(sdkCore, attemptNumber, servicesInit)
            }
            11 -> {
                val launcher = first as com.applovin.impl.sdk.q_2?
                val callback = second as List<*>?
                val request = third as InputEvent?
                com.applovin.impl.sdk.q_2.d(launcher, callback, request)
            }
            12 -> {
                val holder = first as kotlin.jvm.internal.c0_2<*>
                val callback = second as BillingTypes.ClientVersion
                val context = third as Context
                val billingManager = BillingManager.INSTANCE
                // Nothing runs while ErrorHandler reports BillingManager as crashing, so this
                // branch does no work in that state.
                if (!ErrorHandler.isCrashing(BillingManager::class.java)) {
                    // The b field of the holder must hold a BillingClientWrapper; the
                    // subscriptions query is handed a DeferredRunnable with opcode 5 that carries
                    // the callback and context.
                    try {
                        (holder.b as BillingClientWrapper).queryPurchases(
                            BillingTypes.ProductType.SUBS,
                            DeferredRunnable(callback, context, 5),
                        )
                    } catch (t: Throwable) {
                        // Any throwable from the cast or the query goes to ErrorHandler under
                        // BillingManager's class, so run does not throw from here.
                        ErrorHandler.handleThrowable(BillingManager::class.java, t)
                    }
                }
            }
            13 -> {
                val holder = first as ExecutorHolder
                val task = second as Runnable
                val callback = third as TaskQueue.TaskCallbackHolder
                // The task and its callback are wrapped in a DeferredRunnable with opcode 9 and
                // handed to the holder's executor; run returns without waiting for it.
                holder.executor.execute(DeferredRunnable(9, task, callback))
            }
            14 -> {
                val callable = first as Callable<*>
                val executor = second as Executor
                val tcs = third as TaskCompletionSource<Any?>
                val defaultExecutor: ExecutorService = TaskExecutors.executor
                // The callable is called on this thread and must return a Task; its result is
                // chained into the completion source instead of being set directly.
                try {
                    val innerTask = callable.call() as Task<*>
                    // The continuation runs on the given executor and uses a CallbackDispatcher
                    // with opcode 18 on the same completion source, so the source completes only
                    // after the inner task finishes.
                    @Suppress("UNCHECKED_CAST")
                    innerTask.continueWith(executor, CallbackDispatcher(tcs, 18))
                } catch (e: Exception) {
                    // An exception from call(), from the Task cast or from continueWith fails the
                    // completion source; a throwable that is not an Exception is not caught here
                    // and leaves run.
                    tcs.setException(e)
                }
            }
            15 -> {
                val replay = first as com.inmobi.ads.controllers.a_2?
                val session = second as com.inmobi.ads.controllers.e_2?
                val status = third as InMobiAdRequestStatus?
                com.inmobi.ads.controllers.e_2.v(replay, session, status)
            }
            16 -> {
                val manager = first as com.inmobi.media.f2_2?
                val request = second as com.inmobi.media.h2_2.b_2?
                val delay = third as Handler?
                com.inmobi.media.h2_2.b_2.a(manager, request, delay)
            }
            17 -> {
                val op = first as LoadOperationState?
                val error = second as UnityAds.UnityAdsLoadError?
                val url = third as String?
                LoadOperationState.b(op, error, url)
            }
            18 -> {
                val bridge = first as WebView?
                val url = second as String?
                val callback = third as ValueCallback<*>?
                WebView.a(bridge, url, callback)
            }
            19 -> {
                val worker = first as com.vungle.ads.internal.downloader.b_2?
                com.vungle.ads.internal.downloader.b_2.a(
                    worker,
                    second as com.vungle.ads.internal.downloader.c_2?,
                    third as com.vungle.ads.internal.downloader.a_2?,
                )
            }
            20 -> {
                val impl = first as d_2?
                val session = second as AdLoadSession?
                val listener = third as com.vungle.ads.internal.network.f_2?
                d_2.a.b(impl, session, listener)
            }
            else -> {
                // Every opcode not matched above, including negatives and anything above 20, lands
                // here, so a wrong opcode calls this method instead of failing.
                val impl = first as com.vungle.ads.internal.network.g?
                val request = second as String?
                val listener = third as String?
                com.vungle.ads.internal.network.g.a(impl, request, listener)
            }
        }
    }
}
