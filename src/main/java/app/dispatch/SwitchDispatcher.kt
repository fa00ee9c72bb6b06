/*
 * Routes many unrelated single-method callbacks through one class, where the integer kind given at
 * construction picks which branch each override runs. The branches cover Firebase component
 * factories, JSON parsing of crash-report pieces (file contents and thread info), feature-flag
 * callbacks that switch on Facebook SDK instrumentation, ad revenue forwarding to Adjust, and
 * reward logging. Almost all state lives in static singletons such as CrashHandler, ErrorHandler,
 * RulesLoader and AutoLogger, not in the instance. Callers must pair a kind with the interface
 * whose branch it selects, because a kind that a method does not list silently falls into that
 * method's else branch.
 */
package app.dispatch

import app.analytics.session.SessionTracker
import app.ads2.BannerAdManager
import app.ads2.NativeAdHelper
import app.ads2.NativeItemAdsLoader
import app.ads2.RewardedAdManager
import app.callbacks.ImageCapture
import app.callbacks.SdkCallbackHandler
import app.dispatch2.AdEventHandler

import android.content.Context
import android.util.Base64
import android.util.JsonReader
import android.util.Log

import autolog.AutoLogger

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.applovin.impl.tl
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import com.facebook.internal.FeatureManager
import com.facebook.internal.e0_2
import com.facebook.internal.f0_2
import com.facebook.internal.m_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances

import components.ComponentContainer
import components.ComponentFactory
import components.RegistrarProcessor
import components.RestrictedComponentContainer

import crash.CrashHandler

import crashshield.ErrorHandler

import eventfeatures.FeatureActivator
import eventfilter.EventFilter
import eventrules.RestrictionManager
import eventrules.RulesLoader

import functions.Mapper

import instrument.ExceptionAnalysis
import instrument.InstrumentData
import instrument.InstrumentFiles
import instrument.ReportFileFilter
import instrument.ReportUploadCallback

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

import lockerror.LockTimeoutException
import lockfile.LockManager

import org.json.JSONException
import org.json.JSONObject

import platforminfo.ComponentRegistry
import platforminfo.LibraryVersion
import platforminfo.SettableCaptureSession
import platforminfo.VersionComponent

import reportjson.ReportJsonTransform

import reportmodel.FileContents
import reportmodel.FrameList
import reportmodel.ThreadInfo

import tasks.FailureListener

import threadcheck.ThreadChecker

/**
 * Holds only kind, which selects a branch per method. Kinds are not validated, so for example a
 * SwitchDispatcher(16) passed as FeatureManager.Callback runs the crash-handler branch of
 * onCompleted, because 16 is not listed there.
 */
class SwitchDispatcher(val kind: Int) : ComponentFactory,
    Mapper,
    OnPaidEventListener,
    OnUserEarnedRewardListener,
    FeatureManager.Callback,
    FailureListener,
    LockManager.Callback,
    VersionComponent.VersionExtractor,
    RegistrarProcessor,
    ReportJsonTransform.ObjectParser,
    IInvocationCallbackInvoker {
    /**
     * Kind 0 reports whether the list holds a Boolean true, so [false, true] gives true and []
     * gives false. Kinds 3 and 4 pass the input, cast to tl, on to b_2. Every other kind,
     * including 2, ends in the throwing else branch.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            0 -> return (o as List<*>).contains(true)
            1 -> {
                // A null or non-list input still fails here with an exception, even though this
                // branch returns null.
                val list = o as List<*>
                val defaults = ImageCapture.DEFAULT_CONFIG
                return null
            }
            3 -> return com.applovin.impl.sdk.ad.b_2.W(o as tl?)
            4 -> return com.applovin.impl.sdk.ad.b_2.N(o as tl?)
            else -> {
                // The input becomes the cause of the LockTimeoutException, so it must be a
                // Throwable, otherwise a ClassCastException is thrown instead.
                val cause = o as Throwable
                val executor = LockManager.executor
                throw LockTimeoutException(
                    "Timed out while trying to acquire the lock.",
                    cause
                )
            }
        }
    }

    override fun create(container: ComponentContainer?): Any? {
        when (kind) {
            0 -> return AbtRegistrar.a(container as RestrictedComponentContainer?)
            // Ignores the container and returns the shared executor held by ExecutorsRegistrar.c.
            1 -> return ExecutorsRegistrar.c.get() as ScheduledExecutorService
            2 -> return FirebaseInstallationsRegistrar.a(container as RestrictedComponentContainer?)
            else -> {
                // Needs a non-null container, or the !! throws a NullPointerException. It gathers
                // every registered LibraryVersion into one set.
                val set = (container as RestrictedComponentContainer?)!!.setOf(LibraryVersion::class.java)
                // Lazily created shared registry (double-checked locking)
                val registry: ComponentRegistry? = ComponentRegistry.instance ?: synchronized(
                    ComponentRegistry::class.java
                ) { ComponentRegistry.instance ?: ComponentRegistry().also { ComponentRegistry.instance = it } }

                // Each call builds a new session, but all sessions share the single registry
                // created above.
                return SettableCaptureSession(set, registry)
            }
        }
    }

    @Throws(IOException::class)
    override fun parseFromJson(reader: JsonReader?): Any? {
        var str = ""
        when (kind) {
            21 -> {
                val encoder = ReportJsonTransform.encoder
                reader!!.beginObject()
                var str2: String? = null
                var bArr: ByteArray? = null
                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    if (nextName == "filename") {
                        str2 = reader.nextString()
                        if (str2 == null) {
                            throw NullPointerException("Null filename")
                        }
                    } else if (nextName != "contents") {
                        reader.skipValue()
                    } else {
                        // Contents are Base64 text, so malformed input makes Base64.decode throw
                        // IllegalArgumentException before the null check.
                        bArr = Base64.decode(reader.nextString(), 2)
                        if (bArr == null) {
                            throw NullPointerException("Null contents")
                        }
                    }
                }
                reader.endObject()
                // Missing names are collected with a leading space each. If both fields are
                // absent, str becomes " filename contents" and the message reads "Missing required
                // properties: filename contents".
                if (str2 == null) {
                    str = " filename"
                }
                if (bArr == null) {
                    str = "$str contents"
                }
                // An empty str means both fields were read, so the !! operators below cannot
                // throw.
                if (str.isEmpty()) {
                    return FileContents(str2!!, bArr!!)
                }
                throw IllegalStateException("Missing required properties:$str")
            }

            else -> {
                val encoder = ReportJsonTransform.encoder
                reader!!.beginObject()
                var threadInfo: FrameList? = null
                var num: Int? = null
                var str3: String? = null
                while (reader.hasNext()) {
                    val nextName2 = reader.nextName()
                    when (nextName2) {
                        "importance" -> num = reader.nextInt()
                        "name" -> {
                            str3 = reader.nextString()
                            if (str3 == null) {
                                throw NullPointerException("Null name")
                            }
                        }

                        "frames" -> {
                            // Each array element is parsed in turn by
                            // ReportJsonTransform.parseFrame. An empty array still yields a
                            // FrameList and counts as present.
                            val arrayList = ArrayList<Any?>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                arrayList.add(ReportJsonTransform.parseFrame(reader))
                            }
                            reader.endArray()
                            threadInfo = FrameList(arrayList)
                        }

                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // For input holding only "name", str ends as " importance frames" and the
                // IllegalStateException names both missing fields.
                if (str3 == null) {
                    str = " name"
                }
                if (num == null) {
                    str = "$str importance"
                }
                if (threadInfo == null) {
                    str = "$str frames"
                }
                if (str.isEmpty()) {
                    return ThreadInfo(str3!!, num!!, threadInfo!!)
                }
                throw IllegalStateException("Missing required properties:$str")
            }
        }
    }

    override fun getInstallerPackage(context: Context): String {
        // PackageManager returns null when no installer is recorded for the package, for example
        // after an adb install.
        val installerPackageName: String? =
            context.packageManager.getInstallerPackageName(context.packageName)
        // A null installer yields an empty string. Otherwise the name goes through
        // FirebaseCommonRegistrar.a and that result is returned.
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    /**
     * Receives whether a feature check passed. Most kinds act only when enabled is true, while
     * kind 15 also acts on false.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            9 -> {
                val sdk = FacebookSdk
                // Registers three more feature checks, each pairing a feature with its callback
                // through m_2 and o_2.c. The CrashReport callback is SwitchDispatcher(16), which
                // lands in the else branch below.
                if (enabled && com.facebook.o_2.c()) {
                    val feature: FeatureManager.Feature = FeatureManager.Feature.CrashReport
                    val callback: FeatureManager.Callback = SwitchDispatcher(16)
                    val featureManager = FeatureManager

                    com.facebook.internal.o_2.c(m_2(callback, feature))
                    com.facebook.internal.o_2.c(
                        m_2(
                            AdEventHandler(15),
                            FeatureManager.Feature.ErrorReport
                        )
                    )
                    com.facebook.internal.o_2.c(
                        m_2(
                            SdkCallbackHandler(
                                12
                            ), FeatureManager.Feature.AnrReport
                        )
                    )
                }
            }

            10 -> {
                if (enabled) {
                    // Only sets the flag. A false result leaves FacebookSdk.p unchanged.
                    FacebookSdk.p = true
                } else {
                    val sdk = FacebookSdk
                }
            }

            11 -> {
                if (enabled) {
                    val rulesLoader = RulesLoader.INSTANCE
                    // Kinds 11, 13 and 14 share this guard: nothing runs while
                    // ErrorHandler.isCrashing reports the class, and any throwable is handed to
                    // ErrorHandler.handleThrowable instead of propagating.
                    if (!ErrorHandler.isCrashing(RulesLoader::class.java)) {
                        try {
                            RulesLoader.INSTANCE.loadRules()
                            // The enabled flag is set only after loading, and only if at least one
                            // rule exists. Kinds 13 and 14 instead set their flag before
                            // initialize, so it stays true even if initialize throws.
                            if (RulesLoader.rules.isNotEmpty()) {
                                RulesLoader.enabled = true
                            }
                        } catch (th: Throwable) {
                            ErrorHandler.handleThrowable(RulesLoader::class.java, th)
                        }
                    }
                }
            }

            12 -> {
                if (enabled) {
                    FeatureActivator.enable()
                }
            }

            13 -> {
                if (enabled) {
                    val eventFilter = EventFilter.INSTANCE
                    if (!ErrorHandler.isCrashing(EventFilter::class.java)) {
                        try {
                            EventFilter.enabled = true
                            EventFilter.INSTANCE.initialize()
                        } catch (th: Throwable) {
                            ErrorHandler.handleThrowable(EventFilter::class.java, th)
                        }
                    }
                }
            }

            14 -> {
                if (enabled) {
                    val restrictionManager = RestrictionManager.INSTANCE
                    if (!ErrorHandler.isCrashing(RestrictionManager::class.java)) {
                        try {
                            RestrictionManager.enabled = true
                            RestrictionManager.INSTANCE.initialize()
                        } catch (th: Throwable) {
                            ErrorHandler.handleThrowable(RestrictionManager::class.java, th)
                        }
                    }
                }
            }

            // Mirrors the feature result into AutoLogger.tracking in both directions, so a later
            // false turns tracking off again.
            15 -> {
                val sessionTracker = SessionTracker.INSTANCE
                if (enabled) {
                    val autoLogger = AutoLogger.INSTANCE
                    if (!ErrorHandler.isCrashing(AutoLogger::class.java)) {
                        try {
                            AutoLogger.tracking.set(true)
                        } catch (th2: Throwable) {
                            ErrorHandler.handleThrowable(AutoLogger::class.java, th2)
                        }
                    }
                } else {
                    val autoLogger = AutoLogger.INSTANCE
                    if (!ErrorHandler.isCrashing(AutoLogger::class.java)) {
                        try {
                            AutoLogger.tracking.set(false)
                        } catch (th3: Throwable) {
                            ErrorHandler.handleThrowable(AutoLogger::class.java, th3)
                        }
                    }
                }
            }

            else -> {
                if (enabled) {
                    // Installing under CrashHandler.LOCK stops two concurrent calls from both
                    // replacing the default handler. The new CrashHandler keeps the previous
                    // handler it wraps.
                    synchronized(CrashHandler.LOCK) {
                        val sdk = FacebookSdk
                        // Pending reports are sent on every enabled call, before the
                        // already-installed check.
                        if (com.facebook.o_2.c()) {
                            CrashHandler.Reporter.sendPendingReports()
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("k9.a", "Already enabled!")
                            // This return leaves only the synchronized block, so the CrashShield
                            // and ThreadCheck checks below still run when a handler already
                            // exists.
                            return@synchronized
                        }
                        val handler = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
                        CrashHandler.instance = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }

                    // Comparing with true treats a null result from isEnabled as disabled.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield) == true) {
                        ExceptionAnalysis.enabled = true
                        if (com.facebook.o_2.c() && !e0_2.y()) {
                            // Upload stored crash-shield reports
                            val file = InstrumentFiles.getReportDir()
                            // A missing report directory, or a null result from listFiles, gives
                            // an empty array, and then nothing is uploaded.
                            val files: Array<File> = if (file == null) {
                                emptyArray()
                            } else {
                                file.listFiles(ReportFileFilter(0)) ?: emptyArray()
                            }
                            val list = ArrayList<GraphRequest>()
                            val lengthInt = files.size
                            var idx = 0
                            while (idx < lengthInt) {
                                val file1 = files[idx]
                                val instrumentData = InstrumentData(file1)
                                // Invalid report files are skipped, and a JSONException drops only
                                // that file's request.
                                if (instrumentData.isValid()) {
                                    val jSONObject = JSONObject()
                                    try {
                                        jSONObject.put("crash_shield", instrumentData.toString())
                                        val requestTag = GraphRequest.j
                                        // Each request posts the report under "crash_shield" to a
                                        // path built from FacebookSdk.b() followed by
                                        // "/instruments". A ReportUploadCallback bound to that
                                        // file handles the response.
                                        list.add(
                                            GraphRequest.newPostRequest(
                                                null,
                                                String.format(
                                                    "%s/instruments",
                                                    FacebookSdk.b()
                                                ),
                                                jSONObject,
                                                ReportUploadCallback(instrumentData)
                                            )
                                        )
                                    } catch (unused: JSONException) {
                                    }
                                }

                                idx++
                            }
                            // All requests go out together as one batch, run asynchronously on the
                            // executor from FacebookSdk.c(). No batch is created when no file
                            // qualified.
                            if (!list.isEmpty()) {
                                val batch = GraphRequestBatch(list)
                                val requestTag = GraphRequest.j
                                f0_2.d(batch)
                                GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.c())
                            }
                        }
                        // ErrorHandler is enabled whenever CrashShield is on, even when the upload
                        // step above was skipped.
                        ErrorHandler.enabled = true
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck) == true) {
                        val mode = ThreadChecker.mode
                    }
                }
            }
        }
    }

    /**
     * All three kinds handle the value the same way. Kind 5 reads banner state, kind 6 reads
     * native-ad state, and every other kind reads the native item loader label.
     */
    override fun onPaidEvent(value: AdValue) {
        when (kind) {
            5 -> {
                val status = BannerAdManager.status
                val valueMicros = value.valueMicros
                val currencyCode = value.currencyCode
                val adRevenue = AdjustAdRevenue("admob_sdk")
                // The micros are divided as Float, so 2500 micros gives 0.0025. The quotient keeps
                // about seven significant digits before it is widened to Double.
                val revenue: Double = (valueMicros / 1E06f).toDouble()
                adRevenue.setRevenue(revenue, currencyCode)
                // The same revenue and currency are reported twice: once as ad revenue with source
                // "admob_sdk", and once attached to a tracked event.
                Adjust.trackAdRevenue(adRevenue)
                val event = AdjustEvent("YOUR_EVENT_TOKEN")
                event.setRevenue(revenue, currencyCode)
                Adjust.trackEvent(event)
            }
            6 -> {
                val status = NativeAdHelper.status
                val valueMicros = value.valueMicros
                val currencyCode = value.currencyCode
                val adRevenue = AdjustAdRevenue("admob_sdk")
                val revenue: Double = (valueMicros / 1E06f).toDouble()
                adRevenue.setRevenue(revenue, currencyCode)
                Adjust.trackAdRevenue(adRevenue)
                val event = AdjustEvent("YOUR_EVENT_TOKEN")
                event.setRevenue(revenue, currencyCode)
                Adjust.trackEvent(event)
            }
            else -> {
                val label = NativeItemAdsLoader.label
                val valueMicros = value.valueMicros
                val currencyCode = value.currencyCode
                val adRevenue = AdjustAdRevenue("admob_sdk")
                val revenue: Double = (valueMicros / 1E06f).toDouble()
                adRevenue.setRevenue(revenue, currencyCode)
                Adjust.trackAdRevenue(adRevenue)
                val event = AdjustEvent("YOUR_EVENT_TOKEN")
                event.setRevenue(revenue, currencyCode)
                Adjust.trackEvent(event)
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val tag = RewardedAdManager.TAG
        val amount = rewardItem.amount
        val type = rewardItem.type
        // Only logs the reward type and amount under RewardedAdManager.TAG. No reward is granted
        // here.
        Log.d(RewardedAdManager.TAG, "Earn $type and $amount")
    }

    override fun getComponents(componentRegistrar: ComponentRegistrar?): List<*>? {
        // Needs a non-null registrar, or the !! throws, and returns its component list unchanged.
        return componentRegistrar!!.components
    }

    override fun onFailure(exc: kotlin.Exception?) {
    }

    override fun invokeCallback(invocation: Invocation?) {
        SharedInstances.a(invocation)
    }
}
