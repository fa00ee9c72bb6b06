/*
 * Packs many small jobs into one Runnable: the primary constructor stores an integer kind plus two
 * untyped values, and run() branches on kind. Each branch casts target and payload to the types it
 * expects, so a kind paired with wrong values fails with ClassCastException only when run()
 * executes, not at construction. The fields are set once and never changed, so one instance can be
 * run repeatedly with the same effect each time. The secondary constructor fixes kind at 29, which
 * has no branch of its own and so falls into the closing else case, as does 19 or any other
 * unlisted number.
 */
package app.runner

import app.mappers.a1_2
import app.ads2.InterstitialUtil
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Display
import android.view.Surface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.profileinstaller.ProfileInstallerInitializer
import com.applovin.impl.p9_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdk
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.captureimage.CaptureActivity
import com.valledex.languagetranslator.ui.component.history.HistoryActivity
import databinding.ActivityHistoryBinding
import extensions.hide
import extensions.show
import je.`h_2$a`
import utils.ToastUtils
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import app.callbacks.i0_2
import z.`i0_2$d`
import z.`i0_2$e`
import app.callbacks.l0_2
import app.callbacks.n0_2
import app.callbacks.p0_2
import app.callbacks.s0_2
import app.callbacks.w0
import app.callbacks.y0

/** Runs one of several small tasks, chosen by [kind], on [target] and [payload]. */
class DispatchRunnable : Runnable {
    /**
     * Second argument whose meaning and type depend on kind; it may be null only in branches that
     * cast it to a nullable type.
     */
    val payload: Any?
    val target: Any?
    val kind: Int

    /**
     * Performs no validation: any kind and values are accepted here, and mismatches surface later
     * in run().
     */
    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Passes callback as target and runnable as payload under kind 29, so run() executes the
     * runnable and reports its outcome through the else branch.
     */
    constructor(runnable: Runnable?, callback: je.h_2.b_2?) : this(29, callback, runnable)

    /**
     * Dispatches on kind and keeps no state between calls; results go only to the objects held in
     * target and payload.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val holder: h.r_2.a_2 =
                    target as h.r_2.a_2
                val runnable: Runnable =
                    payload as Runnable
                // The finally block makes holder.a() run even if the runnable throws, while the
                // exception still propagates to the caller of run().
                try {
                    runnable.run()
                } finally {
                    holder.a()
                }
            }

            // Forwards payload unchanged, including null, to b on the target.
            1 -> (target as a0.g).b(payload as a0.m_2?)
            2 -> {
                val owner: t.u_2 =
                    target as t.u_2
                val list: List<*>? =
                    payload as List<*>?
                val dispatcher: t.m_2 =
                    owner.j
                // dispatcher was read from owner.j before D ran, so g() is called on that same
                // instance even if D replaces owner.j, and it runs whether or not D throws.
                try {
                    owner.D(list)
                } finally {
                    dispatcher.g()
                }
            }

            // Hands the holder's a field and the possibly null session to the static u.d_2.b.
            3 -> {
                val holder2: u.g.c_2 =
                    target as u.g.c_2
                val session: CameraCaptureSession? =
                    payload as CameraCaptureSession?
                u.d_2.b(holder2.a, session)
            }

            // Relays the closed device, possibly null, to the onClosed of the object in holder3.a.
            4 -> {
                val holder3: u.u_2.b_2 =
                    target as u.u_2.b_2
                val device: CameraDevice? =
                    payload as CameraDevice?
                holder3.a.onClosed(device)
            }

            // Builds an l0_2 error with code 4 and a message embedding capture's toString(), then
            // delivers it to the callback; payload must really be an `i0_2$e`, or the cast fails.
            5 -> {
                val capture: i0_2 =
                    target as i0_2
                val callback: i0_2.l_2 =
                    payload as i0_2.l_2
                val error: l0_2 =
                    l0_2(
                        4,
                        "Not bound to a valid Camera [$capture]",
                        null
                    )
                (callback as `i0_2$e`).`val$e`.a(error)
            }

            // proxy.l0().c() is evaluated here on the calling thread, while the p0_2 built from it
            // runs later on the executor held in capture2.m.
            6 -> {
                val holder4: i0_2.i_2 =
                    target as i0_2.i_2
                val proxy: n0_2 =
                    payload as n0_2
                val callback2: `i0_2$e` =
                    holder4.e as `i0_2$e`
                val capture2: i0_2 =
                    callback2.`this$0`
                capture2.m.execute(
                    p0_2(
                        proxy, callback2.`val$a`, proxy.l0().c(),
                        callback2.`val$b`, callback2.`val$c`, capture2.G, callback2.`val$d`
                    )
                )
            }

            // Wraps the possibly null uri in an i0_2.o_2 and passes it to the callback stored in
            // errorReporter.h, which must be an `i0_2$d`.
            7 -> {
                val errorReporter: p0_2 =
                    target as p0_2
                val uri: Uri? =
                    payload as Uri?
                val output: i0_2.o_2 =
                    i0_2.o_2(uri)
                (errorReporter.h as `i0_2$d`).`val$a`.b(output)
            }

            // Logs under the "ImageCapture" tag, then reports code 2 with the exception's message
            // and cause; a null message appears as the text "null" in the log but is passed as
            // null to b.
            8 -> {
                val holder5: y0.e_2 =
                    target as y0.e_2
                val ex: Exception =
                    payload as Exception
                val errorMessage: String? =
                    ex.message
                val throwable: Throwable? = ex.cause
                val callback3: i0_2.i_2 =
                    (holder5 as t.g).c as i0_2.i_2
                s0_2.b("ImageCapture", "Processing image failed! $errorMessage")
                callback3.b(2, errorMessage, throwable)
            }

            // Wraps the surface, which may be null, in a z.h_2 tagged with 4 before handing it to
            // the consumer.
            9 -> {
                val consumer: k1.b_2 =
                    target as k1.b_2
                val surface: Surface? =
                    payload as Surface?
                val result: z.h_2 = z.h_2(4, surface)
                consumer.accept(result)
            }

            10 -> {
                (target as c1.f_2.e_2).d(payload as Typeface?)
            }

            // This branch never returns normally: it logs the violation with its stack trace and
            // then rethrows it.
            11 -> {
                val tag: String? =
                    target as String?
                val violation: c2.l_2 =
                    payload as c2.l_2
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $tag",
                    violation
                )
                // Throwing here needs c2.l_2 to be a Throwable; the exception leaves run() and
                // reaches whatever thread executes this task.
                throw violation
            }

            // Posts a task to the main looper after a randomised delay; from API 28 the handler
            // comes from ProfileInstallerInitializer.b_2.a, otherwise a plain Handler is used.
            12 -> {
                val initializer: ProfileInstallerInitializer =
                    target as ProfileInstallerInitializer
                val context: Context? =
                    payload as Context?
                val handler: Handler =
                    if (Build.VERSION.SDK_INT >= 28) ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) else Handler(
                        Looper.getMainLooper()
                    )
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay falls
                // between 5000 and 5999 ms; for example, a draw of 250 gives 5250 ms.
                val delay: Int =
                    Random().nextInt(Math.max(1000, 1)) + 5000
                val task: o2.d_2 =
                    o2.d_2(context, 0)
                handler.postDelayed(task, delay.toLong())
            }

            // Each branch from here through 17 passes target as the first argument of a static
            // helper and payload, possibly null, as the second.
            13 -> {
                AppLovinAdServiceImpl.c(target as AppLovinAdServiceImpl, payload as p9_2?)
            }

            14 -> {
                com.applovin.impl.sdk.j_2.k(target as com.applovin.impl.sdk.j_2, payload as String?)
            }

            15 -> {
                com.applovin.impl.sdk.j_2.p(
                    target as com.applovin.impl.sdk.j_2,
                    payload as AppLovinSdk.SdkInitializationListener?
                )
            }

            16 -> {
                com.applovin.impl.sdk.k_2.b(
                    target as com.applovin.impl.sdk.k_2,
                    payload as AppLovinBidTokenCollectionListener?
                )
            }

            17 -> {
                com.applovin.impl.sdk.m_2.b(target as com.applovin.impl.sdk.m_2, payload as Long?)
            }

            // Same forwarding pattern, with the native ad possibly null.
            18 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(
                    target as com.applovin.impl.sdk.nativeAd.b_2,
                    payload as AppLovinNativeAdImpl?
                )
            }

            // Argument order is reversed relative to the fields: the uri from payload goes first
            // and the ImageView from target second.
            20 -> {
                val pathUri: Uri? =
                    payload as Uri?
                ImageViewUtils.e(pathUri, target as ImageView?)
            }

            21 -> {
                val artifacts: com.google.common.util.concurrent.i_2 =
                    target as com.google.common.util.concurrent.i_2
                val activity: CaptureActivity =
                    payload as CaptureActivity
                // Whatever get() returns is cast to the camera provider; any exception it throws
                // escapes run(), because the try below starts later.
                val providerResult: Any? = artifacts.get()
                val cameraProvider: androidx.camera.lifecycle.d_2 =
                    providerResult as androidx.camera.lifecycle.d_2
                val mDefaultDisplay: Display? =
                    activity.getBinding().previewView.getDisplay()
                // getDisplay() is null while the preview view is not attached to a window, so
                // rotation then defaults to 0.
                val rotation: Int = if (mDefaultDisplay != null) {
                    mDefaultDisplay.rotation
                } else {
                    0
                }
                val preview: w0 = w0.b_2().c()
                val surfaceProvider =
                    activity.getBinding().previewView.getSurfaceProvider()
                preview.z(surfaceProvider)
                val imageCaptureBuilder: i0_2.g =
                    i0_2.g()
                val value: Int = rotation
                val config: a1_2 = imageCaptureBuilder.a
                // The builder's a config receives the rotation under one key and the constants 0
                // and 2 under two others before c() builds the capture.
                config.C(a0.s0_2.g_3, value)
                val config2: a1_2 =
                    imageCaptureBuilder.a
                config2.C(a0.p0_2.y, 0 as Int?)
                val config3: a1_2 = imageCaptureBuilder.a
                config3.C(a0.p0_2.z, 2 as Int?)
                // imageCapture is assigned before binding, so the activity keeps the new instance
                // even if the binding below fails.
                activity.imageCapture = imageCaptureBuilder.c()
                val cameraSelector: z.r_2 = z.r_2.c
                // b() is called on the provider before a(...) binds the activity, selector,
                // preview and capture; any failure in either call is turned into a toast.
                try {
                    cameraProvider.b()
                    cameraProvider.a(
                        activity, cameraSelector, preview,
                        activity.imageCapture
                    )
                } catch (e: Exception) {
                    val error: String? = activity.getString(R.string.something_went_wrong)
                    // The previous toast is cancelled first so only one is visible at a time;
                    // duration 0 is Toast.LENGTH_SHORT.
                    ToastUtils.currentToast?.cancel()
                    val toast: Toast =
                        Toast.makeText(activity, error, 0)
                    ToastUtils.currentToast = toast
                    ToastUtils.currentToast?.show()
                }
            }

            // Always hides the loading group; the no-data icon and text are shown for an empty
            // list and hidden otherwise. A null list fails the cast.
            22 -> {
                val activity2: HistoryActivity =
                    target as HistoryActivity
                val history: List<*> =
                    payload as List<*>
                val binding: ActivityHistoryBinding =
                    activity2.getBinding()
                hide(binding.groupLoading)
                if (history.isEmpty()) {
                    show(binding.ivNoData)
                    show(binding.tvNoHistory)
                } else {
                    hide(binding.ivNoData)
                    hide(binding.tvNoHistory)
                }
            }

            23 -> {
                val util: InterstitialUtil =
                    target as InterstitialUtil
                val interstitialActivity: Activity =
                    payload as Activity
                InterstitialUtil.showInterstitial(util, interstitialActivity)
            }

            // Checks which kits are present on the classpath and reports them once per change of
            // the result.
            24 -> {
                val context2: Context =
                    target as Context
                val logger: com.facebook.appevents.l_2 =
                    payload as com.facebook.appevents.l_2
                val params: Bundle = Bundle()
                val classNames: Array<String> = arrayOf<String>(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val keys: Array<String> = arrayOf<String>(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                // One bit per kit found on the classpath; logged only when the stored mask changes.
                var bitmask: Int = 0
                val len: Int = classNames.size
                // classNames and keys are parallel arrays, so index i pairs a class with its key
                // and bit i; if only the first two classes load, both keys are set to 1 and the
                // mask is 1 | 2 = 3.
                for (i in 0 until len) {
                    val className: String = classNames[i]
                    val key: String = keys[i]
                    try {
                        Class.forName(className)
                        params.putInt(key, 1)
                        bitmask = bitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }
                // Mode 0 is MODE_PRIVATE; apply() writes the new mask asynchronously.
                val sharedPrefs: SharedPreferences =
                    context2.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // A missing entry reads as 0, so on a first run where no class loads the mask 0
                // matches and nothing is logged.
                if (sharedPrefs.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPrefs.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.g("fb_sdk_initialize", params)
                }
            }

            // If l9.a_2.b reports true for q8.d_2 the branch does nothing; otherwise only EditText
            // views reach eventUtils.b, and any Throwable is handed to l9.a_2.a.
            25 -> {
                val view: View? = target as View?
                val eventUtils: q8.d_2 = payload as q8.d_2
                if (!l9.a_2.b(q8.d_2::class.java)) {
                    try {
                        if (view is EditText) {
                            eventUtils.b(view)
                        }
                    } catch (e: Throwable) {
                        l9.a_2.a(q8.d_2::class.java, e)
                    }
                }
            }

            // A new logger is created on each run from the context returned by
            // com.facebook.e_2.a(); d receives the bundle before the event name.
            26 -> {
                val eventName: String? = target as String?
                val parameters: Bundle? =
                    payload as Bundle?
                if (!l9.a_2.b(s8.a_2::class.java)) {
                    try {
                        val context3: Context = com.facebook.e_2.a()
                        val appEventsLogger: com.facebook.appevents.l_2 =
                            com.facebook.appevents.l_2(context3, null)
                        appEventsLogger.d(parameters, eventName)
                    } catch (e: Throwable) {
                        l9.a_2.a(s8.a_2::class.java, e)
                    }
                }
            }

            // Replaces the manager's timer: the old one is cancelled and manager.d cleared before
            // a new Timer starts the task at once and then every 1000 ms at a fixed rate.
            27 -> {
                val manager: s8.g =
                    target as s8.g
                val task: TimerTask =
                    payload as TimerTask
                if (!l9.a_2.b(s8.g::class.java)) {
                    try {
                        // The inner catch logs ordinary exceptions under the tag in s8.g.e; the
                        // outer catch passes any other Throwable to l9.a_2.a.
                        try {
                            val oldTimer: Timer? = manager.c
                            oldTimer?.cancel()
                            manager.d = null
                            val timer: Timer = Timer()
                            timer.scheduleAtFixedRate(task, 0L, 1000L)
                            manager.c = timer
                        } catch (e: Exception) {
                            Log.e(s8.g.e, "Error scheduling indexing job", e)
                        }
                    } catch (e2: Throwable) {
                        l9.a_2.a(s8.g::class.java, e2)
                    }
                }
            }

            // Passes the proxy and the context's package name to z8.f_2.a.a, under the same l9.a_2
            // guard and error hand-off.
            28 -> {
                val proxy: z8.o_2.a_2 =
                    target as z8.o_2.a_2
                val context4: Context =
                    payload as Context
                if (!l9.a_2.b(z8.f_2::class.java)) {
                    try {
                        val packageName: String = context4.getPackageName()
                        z8.f_2.a.a(proxy, packageName)
                    } catch (e: Throwable) {
                        l9.a_2.a(z8.f_2::class.java, e)
                    }
                }
            }

            else -> {
                // Reached for kind 29 from the secondary constructor and for any unlisted kind,
                // including 19; payload must be a Runnable and target an `h_2$a`.
                val runnable2: Runnable =
                    payload as Runnable
                val holder6: je.h_2.b_2 =
                    target as je.h_2.b_2
                // Success is reported through i(null); an Exception thrown by the runnable, or by
                // i itself, is passed to j, while Errors still propagate out of run().
                try {
                    runnable2.run()
                    (holder6 as `h_2$a`).`this$0`.i(null)
                } catch (e2: Exception) {
                    (holder6 as `h_2$a`).`this$0`.j(e2)
                }
            }
        }
    }
}
