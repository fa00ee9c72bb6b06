/*
 * A single callback object that implements several SDK, storage, version and JSON interfaces and
 * picks its behaviour from the kind code fixed at construction. Most interface methods switch on
 * kind. apply reads query cursors or forwards ad objects, f starts one analytics or monitoring
 * component when enabled, onPaidEvent reports ad revenue to Adjust, and readJson chooses between
 * two parsers. The instance keeps no state beyond kind, so the caller must pass the code that
 * matches the interface it is used through. A code no branch names falls to that method's else
 * branch.
 */
package app.callbacks

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.JsonReader
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.applovin.impl.tl
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import utils.ToastUtils
import app.ads2.NativeAdHelper
import errors.ErrorHandler
import org.json.JSONException
import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class SdkCallbackHandler(val kind: Int) : mapping.ValueMapper, OnPaidEventListener, com.facebook.internal.l_2.a_2,
    storage.LocalStore.CursorReader, versioning.VersionComponent.Extractor, jsonparse.JsonParsers.Parser,
    SuccessContinuation<Any?, Any?> {

    /**
     * The result depends on kind. Code 0 discards its Void input and returns null. Codes 1 to 3
     * pass a tl to one of three b_2 functions. Codes 14 and 15 inspect a Cursor, and every other
     * code joins the cursor's blobs.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            0 -> {
                val ignored = o as Void?
                return null
            }
            1 -> return com.applovin.impl.sdk.ad.b_2.I(o as tl)
            2 -> return com.applovin.impl.sdk.ad.b_2.Q(o as tl)
            3 -> return com.applovin.impl.sdk.ad.b_2.B(o as tl)
            14 -> {
                val cursor = o as Cursor
                val handle = storage.LocalStore.handle
                // Reads column 0 of the first row as a long. An empty cursor yields 0L, the same
                // value as a stored zero.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            15 -> {
                val cursor = o as Cursor
                val handle = storage.LocalStore.handle
                // True when the cursor has at least one row; no row is actually read.
                return if (cursor.count > 0) true else false
            }
            else -> {
                // Collects the column-0 blob of every row and joins them in row order into one
                // array.
                val cursor = o as Cursor
                val handle = storage.LocalStore.handle
                val list = ArrayList<ByteArray>()
                var total = 0
                // The first pass sums the sizes so the result is allocated once; for example,
                // blobs of 3 and 5 bytes give a total of 8.
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    list.add(blob)
                    total += blob.size
                }
                val bytes = ByteArray(total)
                var offset = 0
                // The second pass copies each chunk at the running offset, so the 3-byte chunk
                // fills positions 0 to 2 and the 5-byte chunk fills 3 to 7. An empty cursor gives
                // a zero-length array.
                for (index in 0 until list.size) {
                    val chunk = list[index]
                    System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                    offset += chunk.size
                }
                return bytes
            }
        }
    }

    /**
     * ApplicationInfo.minSdkVersion exists only from API 24, so older devices, or a missing
     * ApplicationInfo, get an empty string.
     */
    override fun getMinSdkVersion(context: Context): String {
        val applicationInfo = context.applicationInfo
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) applicationInfo.minSdkVersion.toString()
        else ""
    }

    /**
     * Each branch acts only when enabled is true, except that kind 6 with false still reads e_2.a.
     */
    override fun f(enabled: Boolean) {
        when (kind) {
            6 -> {
                if (enabled) {
                    com.facebook.e_2.n = true
                } else {
                    val sdk = com.facebook.e_2.a
                }
                return
            }
            // Builds a GET request for the cloudbridge_settings path under e_2.b(), with
            // SettingsCallback as its handler, and calls d() on it. A JSONException is reported
            // through ToastUtils, and e_2.j is then called with the same behavior.
            8 -> {
                if (enabled) {
                    val tag = bridge.BridgeSettings.TAG
                    val behavior = sdk.LogCategory.APP_EVENTS
                    try {
                        if (false) {
                            throw null as JSONException
                        }
                        val callback = bridge.SettingsCallback()
                        val request = com.facebook.f_2(
                            null,
                            com.facebook.e_2.b().concat("/cloudbridge_settings"),
                            null,
                            sdk.RequestMethod.GET,
                            callback,
                            32
                        )
                        val logger = com.facebook.internal.v_2.d
                        tag as String
                        com.facebook.e_2.j(behavior)
                        request.d()
                    } catch (e: JSONException) {
                        val logger = com.facebook.internal.v_2.d
                        tag as String
                        ToastUtils.reportException(e)
                        com.facebook.e_2.j(behavior)
                    }
                }
                return
            }
            // Does nothing if ErrorHandler has flagged FeatureTracker. Otherwise it sets enabled
            // before start, and any throwable goes to ErrorHandler.
            9 -> {
                if (enabled) {
                    val tracker = tracking.FeatureTracker.INSTANCE
                    if (!ErrorHandler.isFlagged(tracking.FeatureTracker::class.java)) {
                        try {
                            tracking.FeatureTracker.enabled = true
                            tracking.FeatureTracker.INSTANCE.start()
                        } catch (e: Throwable) {
                            ErrorHandler.handleThrowable(tracking.FeatureTracker::class.java, e)
                        }
                    }
                }
                return
            }
            10 -> {
                if (enabled) {
                    val processor = processing.EventProcessor.INSTANCE
                    if (!ErrorHandler.isFlagged(processing.EventProcessor::class.java)) {
                        try {
                            // When DeviceCheck reports no support, ProcessorState is reset instead
                            // of starting. Otherwise the started flag is set before start runs.
                            if (!environment.DeviceCheck.isSupported()) {
                                processing.ProcessorState.reset()
                            } else {
                                processing.EventProcessor.started.set(true)
                                processing.EventProcessor.start()
                            }
                        } catch (e: Throwable) {
                            ErrorHandler.handleThrowable(processing.EventProcessor::class.java, e)
                        }
                    }
                }
                return
            }
            11 -> {
                if (enabled) {
                    val filter = filtering.EventFilter.INSTANCE
                    if (!ErrorHandler.isFlagged(filtering.EventFilter::class.java)) {
                        try {
                            val instance = filtering.EventFilter.INSTANCE
                            val loaded = ErrorHandler.isFlagged(instance)
                            val zero = 0
                            // Names are loaded only while the filter instance is not flagged,
                            // through q_2.k and e0_2.f. A null info or null set leaves any earlier
                            // names in place.
                            if (!loaded) {
                                try {
                                    val info = com.facebook.internal.q_2.k(
                                        com.facebook.e_2.b(),
                                        false
                                    )
                                    if (info != null) {
                                        val set: HashSet<String>? = com.facebook.internal.e0_2.f(info.q)
                                        if (set != null) {
                                            filtering.EventFilter.names = set
                                        }
                                    }
                                } catch (e: Throwable) {
                                    ErrorHandler.handleThrowable(instance, e)
                                }
                            }
                            val cachedSet = filtering.EventFilter.names
                            // The inner expression yields 1 for a null or empty set and 0
                            // otherwise, so the filter is enabled only when names exist. For
                            // example, a two-name set enables it and an empty set does not.
                            if ((if (cachedSet == null || cachedSet.isEmpty()) 1 else zero) == 0) {
                                filtering.EventFilter.enabled = true
                            }
                        } catch (e: Throwable) {
                            ErrorHandler.handleThrowable(filtering.EventFilter::class.java, e)
                        }
                    }
                }
                return
            }
            else -> {
                if (enabled) {
                    val flag: AtomicBoolean = monitoring.Monitor.started
                    val clazz = monitoring.Monitor::class.java
                    // Locking on Monitor's class together with getAndSet lets only the first
                    // enabled call go on; every later call returns at once. initialize runs only
                    // when o_2.c() is true, and scheduling is skipped if MonitorScheduler is
                    // flagged.
                    synchronized(clazz) {
                        if (!ErrorHandler.isFlagged(clazz)) {
                            run l1@{
                                try {
                                    if (monitoring.Monitor.started.getAndSet(true)) return@l1
                                    val sdk = com.facebook.e_2.a
                                    if (com.facebook.o_2.c()) {
                                        monitoring.Monitor.initialize()
                                    }
                                    val mode = monitoring.MonitorScheduler.mode
                                    if (ErrorHandler.isFlagged(monitoring.MonitorScheduler::class.java)) return@l1
                                } catch (e: Throwable) {
                                    ErrorHandler.handleThrowable(clazz, e)
                                    return@l1
                                }
                                try {
                                    // Runs the task immediately, then again 500 ms after each run
                                    // ends. A failure is charged to MonitorScheduler, falling back
                                    // to Monitor if that handler itself throws.
                                    monitoring.MonitorScheduler.executor.scheduleWithFixedDelay(
                                        monitoring.MonitorScheduler.task,
                                        0L,
                                        500L,
                                        TimeUnit.MILLISECONDS
                                    )
                                } catch (e: Throwable) {
                                    try {
                                        ErrorHandler.handleThrowable(monitoring.MonitorScheduler::class.java, e)
                                    } catch (nested: Throwable) {
                                        ErrorHandler.handleThrowable(clazz, nested)
                                    }
                                }
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Both branches report the same amounts; the second also reads NativeAdHelper.TAG. Micros are
     * divided by one million, so 1,500,000 micros become 1.5. That amount is sent both as ad
     * revenue and as revenue on an event.
     */
    override fun onPaidEvent(value: AdValue) {
        when (kind) {
            4 -> {
                val valueMicros = value.valueMicros
                val currencyCode = value.currencyCode
                val revenue = AdjustAdRevenue("admob_sdk")
                val d = (valueMicros / 1E6f).toDouble()
                revenue.setRevenue(d, currencyCode)
                Adjust.trackAdRevenue(revenue)
                val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                event.setRevenue(d, currencyCode)
                Adjust.trackEvent(event)
            }
            else -> {
                val c = NativeAdHelper.TAG
                val valueMicros = value.valueMicros
                val currencyCode = value.currencyCode
                val revenue = AdjustAdRevenue("admob_sdk")
                val d = (valueMicros / 1E6f).toDouble()
                revenue.setRevenue(d, currencyCode)
                Adjust.trackAdRevenue(revenue)
                val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                event.setRevenue(d, currencyCode)
                Adjust.trackEvent(event)
            }
        }
    }

    /**
     * The input is used only for the cast, which throws for null or any other type. The
     * continuation then yields an already-completed task holding null.
     */
    override fun then(o: Any?): Task<Any?> {
        val result = o as results.TaskResult
        return Tasks.forResult(null)
    }

    /**
     * Kind 18 uses parseAlternate; every other kind uses parseDefault.
     */
    override fun readJson(reader: JsonReader): Any? {
        return when (kind) {
            18 -> jsonparse.JsonParsers.parseAlternate(reader)
            else -> jsonparse.JsonParsers.parseDefault(reader)
        }
    }
}
