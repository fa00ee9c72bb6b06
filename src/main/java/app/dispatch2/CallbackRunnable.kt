/*
 * Bundles a target, an argument, an extra value and an integer tag into one Runnable, so a single
 * class can carry many different deferred callbacks to whatever executor or handler runs it. When
 * run, the tag picks a branch that casts the three stored values to the types that branch expects
 * and calls into use-case, camera, ad, billing, login, scheduling or SDK code. The casts are not
 * checked against the tag, so the creator must pass values whose types match the tag's branch or
 * run fails with a ClassCastException. Tags 0 to 19 have their own branches, and any other tag
 * falls into the Unity initialization branch, which is the tag the second constructor sets.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.ViewGroup
import app.ads2.InterstitialAdManager
import app.ads2.InterstitialUtil
import app.billing.BillingClientV2
import app.billing.BillingProxy
import app.crashguard.ErrorHandler
import app.mappers.ObservableState
import app.mappers.UseCaseListener
import app.mappers.UseCaseRegistry
import app.scheduling.ExecutorHolder
import app.scheduling.TaskScheduler
import app.sdkerrors.SdkException
import app.sdkerrors.ServiceException
import app.taskwrap.CompletingRunnable
import app.tasks2.SessionCallbackCompat
import app.tasks2.SessionCallbacks
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.ce_2
import com.applovin.impl.f9_2
import com.applovin.impl.gc_2
import com.applovin.impl.ge_2
import com.applovin.impl.mg_2
import com.applovin.impl.q5
import com.applovin.impl.ud_2
import com.applovin.impl.wq
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.zenlavo.ads.AppOpenManager
import com.google.android.gms.ads.FullScreenContentCallback
import com.inmobi.media.d6_2
import com.inmobi.media.gb_2
import com.inmobi.media.ld_2
import com.inmobi.media.o8
import com.inmobi.media.w8_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties
import java.lang.reflect.Proxy
import org.json.JSONObject

class CallbackRunnable : Runnable {
    /**
     * Second operand for the chosen branch; its runtime type depends on tag, for example the
     * use-case name for tag 0 or the full-screen content callback for tag 12.
     */
    val argument: Any?

    val extra: Any?
    val tag: Int

    /**
     * Receiver of the branch, cast first in every case; for most tags it is the object whose
     * method or static helper is called.
     */
    val target: Any?

    constructor(target: Any?, argument: Any?, extra: Any?, tag: Int) {
        this.argument = argument
        this.extra = extra
        this.target = target
        this.tag = tag
    }

    /**
     * Builds the runnable for a failed Unity Ads initialization. Tag 20 has no branch of its own,
     * so run sends it to the else branch, which reads extra as the error and argument as the
     * message.
     */
    constructor(
        listener: IUnityAdsInitializationListener,
        error: UnityAds.UnityAdsInitializationError,
        message: String
    ) {
        this.argument = message
        this.extra = error
        this.target = listener
        this.tag = 20
    }

    /**
     * Branches only cast and forward, so the work runs on whichever thread calls run and is bound
     * by that thread's rules.
     */
    override fun run() {
        when (this.tag) {
            0 -> {
                // Marks the named use case active: it finds or creates the registry entry, sets
                // its flag, then passes the listener to the registry and refreshes the manager.
                // This order lets the refresh see the updated entry.
                val manager = this.target as UseCaseManager
                val useCaseName = this.argument as String
                val listener = this.extra as UseCaseListener
                manager.log("Use case $useCaseName ACTIVE", null)
                val registry = manager.attachState
                val entries = registry.useCaseEntries
                // A missing entry is created with the given listener and stored, so both a first
                // and a repeated activation leave one active entry under that name.
                var entry = entries[useCaseName] as UseCaseRegistry.Entry?
                if (entry == null) {
                    entry = UseCaseRegistry.Entry(listener)
                    entries[useCaseName] = entry
                }
                entry.active = true

                registry.updateUseCase(useCaseName, listener)
                manager.refreshState()
                return
            }
            1 -> {
                // Hands the camera session's surface-prepared event to the wrapped callback
                // through the compat helper.
                val adapter = target as SessionCallbacks.ExecutorAdapter
                SessionCallbackCompat.onSurfacePrepared(
                    adapter.callback, argument as CameraCaptureSession, extra as Surface)
                return
            }
            2 -> {
                val state = target as ObservableState
                // The previous observer may be null. When it is given, i is called with it before
                // f is called with the new observer; a null previous observer skips the first
                // call.
                val previousObserver = argument as ObservableState.ObserverAdapter?

                val liveData = state.liveData
                if (previousObserver != null) {
                    liveData.i(previousObserver)
                }
                liveData.f(extra as ObservableState.ObserverAdapter)

                return
            }
            3 -> {
                // Tags 3 to 11 only unpack the stored values and pass them to static helpers in
                // the order target, argument, extra.
                ce_2.a_2.b(
                    target as ce_2.a_2,
                    this.argument as ce_2,
                    this.extra as ud_2
                )
                return
            }
            4 -> {
                gc_2.g(
                    target as AppLovinAdViewEventListener,
                    this.argument as AppLovinAd,
                    this.extra as AppLovinAdView
                )
                return
            }
            5 -> {
                // Here the argument is cast as a nullable String, so a null value is accepted.
                gc_2.y(
                    target as MaxAdReviewListener,
                    this.argument as String?,
                    this.extra as MaxAd
                )
                return
            }
            6 -> {
                gc_2.l(
                    target as AppLovinAdRewardListener,
                    this.argument as AppLovinAd,
                    this.extra as Map<*, *>
                )
                return
            }
            7 -> {
                com.applovin.impl.mediation.g.r(
                    target as com.applovin.impl.mediation.g,
                    argument as MaxAdapterResponseParameters,
                    extra as Activity
                )
                return
            }
            8 -> {
                com.applovin.impl.mediation.g.n(
                    target as com.applovin.impl.mediation.g,
                    this.argument as ge_2,
                    this.extra as Runnable
                )
                return
            }
            9 -> {
                mg_2.g(target as mg_2, argument as String, extra as Runnable)
            }
            10 -> {
                com.applovin.impl.q1_2.a_2.f(
                    target as com.applovin.impl.q1_2.a_2,
                    argument as f9_2,
                    extra as q5
                )
            }
            11 -> {
                wq.a_2.d(target as wq.a_2, argument as f9_2, extra as q5)
            }
            12 -> {
                // The full-screen callback is installed before show is called, so it is already in
                // place when showing starts. If appOpenAd is null, both null-checked calls do
                // nothing and nothing is shown.
                val appOpenManager = target as AppOpenManager
                val fullScreenContentCallback = argument as FullScreenContentCallback
                val activity = extra as Activity
                appOpenManager.appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
                appOpenManager.appOpenAd?.show(activity)
            }
            13 -> {
                val interstitialAdManager = target as InterstitialAdManager
                val adCloseListener = argument as InterstitialAdManager.AdCallback
                val activity = extra as Activity
                Log.d(InterstitialUtil.TAG, "InterstitialAd will show")
                // The close listener is stored before show runs. A null interstitial still leaves
                // the listener stored, but nothing is shown.
                interstitialAdManager.adCloseListener = adCloseListener
                interstitialAdManager.interstitialAd?.show(activity)
            }
            14 -> {
                // Runs the client's query method by reflection for the given product type. A
                // dynamic proxy implements the listener interface and sends its calls to
                // ResponseHandler together with the product type and the completion handler.
                val client = target as BillingClientV2
                val productType = argument as BillingProxy.ProductType
                val completionHandler = extra as Runnable
                // The whole branch is skipped when ErrorHandler reports the class disabled. Any
                // throwable inside is passed to ErrorHandler for the class instead of propagating.
                if (!ErrorHandler.isDisabled(BillingClientV2::class.java)) {
                    try {
                        val listenerClass = client.listenerClass
                        val listenerProxy = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            client.ResponseHandler(arrayOf<Any>(productType, completionHandler))
                        )
                        val clientClass = client.billingClientClass
                        val queryMethod = client.queryMethod
                        // If the client itself is disabled or reading billingClient throws, the
                        // instance stays null and invokeMethod still runs with a null receiver.
                        var billingClient: Any? = null
                        if (!ErrorHandler.isDisabled(client)) {
                            try {
                                billingClient = client.billingClient
                            } catch (e: Throwable) {
                                ErrorHandler.handleThrowable(client, e)
                            }
                        }
                        // Arguments go in the order declaring class, method, instance, the query
                        // argument for the product type, and the listener proxy.
                        BillingProxy.invokeMethod(
                            clientClass,
                            queryMethod,
                            billingClient,
                            client.queryArgument(productType),
                            listenerProxy
                        )
                    } catch (e: Throwable) {
                        ErrorHandler.handleThrowable(BillingClientV2::class.java, e)
                    }
                }
            }
            15 -> {
                // Calls j and then p with the bundle and the request. A ServiceException becomes a
                // call to o carrying fields of its request error; an SdkException becomes o with
                // only its message.
                val loginHandler = target as com.facebook.login.r_2
                val request = argument as com.facebook.login.l_2.d_2
                val extras = extra as Bundle
                try {
                    loginHandler.j(extras, request)

                    loginHandler.p(extras, request)
                } catch (e: ServiceException) {
                    val requestError = e.requestError
                    loginHandler.o(
                        request,
                        requestError.f, requestError.c(), requestError.c.toString()
                    )
                } catch (e: SdkException) {
                    loginHandler.o(request, null, e.message, null)
                }
            }
            16 -> {
                val executorHolder = target as ExecutorHolder
                val runnable = argument as Runnable
                val completer = extra as TaskScheduler.Completer
                // The runnable is wrapped together with the completer in CompletingRunnable and
                // handed to the holder's executor. This branch returns without waiting for it to
                // run.
                executorHolder.executor.execute(CompletingRunnable(runnable, completer))
            }
            17 -> {
                d6_2.a(target as d6_2, argument as gb_2, extra as Context)
            }
            18 -> {
                ld_2.b(target as InMobiUnifiedIdInterface, argument as JSONObject, extra as Error)
            }
            19 -> {
                o8.a(target as o8, argument as w8_2, extra as ViewGroup)
            }
            else -> {
                // Every tag not matched above ends here, including the 20 set by the Unity
                // constructor. The helper takes the error before the message, which reverses the
                // order in which the constructor stores them.
                SdkProperties.a(
                    target as IUnityAdsInitializationListener,
                    this.extra as UnityAds.UnityAdsInitializationError,
                    this.argument as String
                )
            }
        }
    }
}
