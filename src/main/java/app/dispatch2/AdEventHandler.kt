/*
 * Routes several unrelated callback interfaces through one class, with the constructor's kind
 * choosing a branch inside each method that has more than one. parseFromJson reads either a report
 * item or a BinaryImage. f either runs one of several settings loaders, each guarded by
 * CrashGuard, or batches stored error reports for upload. apply maps its argument according to
 * kind. onPaidEvent, getTargetSdkVersion, then and provideSurface ignore kind. The class holds no
 * state besides the immutable kind, so one instance can serve repeated calls.
 */
package app.dispatch2

import android.content.Context
import android.database.Cursor
import android.graphics.SurfaceTexture
import android.util.Base64
import android.util.JsonReader
import android.view.Surface
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.applovin.impl.tl
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import app.autolog.AutoLogger
import app.camera.core.PreviewSurfaceRequest
import app.camera.core.PreviewUseCase
import app.camera.executors.ExecutorProvider
import app.camera.preview.SurfaceReleaser
import app.errors.ErrorReport
import app.features.EventBlocklist
import app.features.EventRules
import app.features.ParamRules
import app.mapping.ResultListener
import app.reportfiles.ReportFileFilters
import app.reportfiles.ReportFiles
import app.reports.ReportJsonParser
import app.reports.model.BinaryImage
import app.reports.model.ReportEncoding
import app.reportsort.ReportComparators
import app.requests.RequestCallbacks
import app.runner.DbHelper
import app.shield.CrashGuard
import app.sync.SyncException
import app.versions.VersionComponent

/** Shared callback implementation; [kind] selects which hook it serves. */
class AdEventHandler(@JvmField val kind: Int) : com.facebook.internal.l_2.a_2, OnPaidEventListener,
    SuccessContinuation<Any?, Any?>, DbHelper.Listener<Any?, Any?>, ResultListener<Any?, Any?>,
    PreviewUseCase.SurfaceRequestListener, ReportJsonParser.ReaderListener<Any?>, VersionComponent.Extractor {
    /**
     * Kind 19 delegates to ReportJsonParser.parseItem. Any other kind expects the reader to sit at
     * the start of one object, and builds a BinaryImage from its name, size, uuid and baseAddress
     * members in whatever order they appear.
     */
    @Throws(IOException::class)
    override fun parseFromJson(reader: JsonReader): Any? = if (kind == 19) {
        ReportJsonParser.parseItem(reader)
    } else {
        val builder = BinaryImage.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> {
                    // If nextString yields null, parsing stops with NullPointerException("Null
                    // name") rather than building an image without a name.
                    val name = reader.nextString() ?: throw NullPointerException("Null name")
                    builder.name = name
                }

                "size" -> builder.size = reader.nextLong()
                "uuid" -> {
                    // The uuid arrives Base64-encoded without line wraps, and the decoded bytes
                    // are turned back into text with ReportEncoding.charset.
                    val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    builder.uuid = String(bytes, ReportEncoding.charset)
                }

                "baseAddress" -> builder.baseAddress = reader.nextLong()
                else -> reader.skipValue()
            }
        }
        // Consuming the closing brace leaves the reader just past this object, so a caller reading
        // an array of images can continue with the next element. Unknown members are skipped above
        // for the same reason.
        reader.endObject()
        builder.build()
    }

    /**
     * Does nothing when flag is false. For kinds 10 to 14 it runs one loader inside a CrashGuard
     * check, so a class already marked as crashing is skipped and any Throwable goes to
     * CrashGuard.handle instead of escaping. Every other kind uploads stored error reports.
     */
    override fun f(flag: Boolean) {
        when (kind) {
            10 -> if (flag) {
                if (!CrashGuard.isCrashing(com.facebook.appevents.n_2::class.java)) {
                    try {
                        val listener = com.facebook.appevents.m_2()
                        com.facebook.internal.q_2.f.add(listener)
                        com.facebook.internal.q_2.d()
                    } catch (e: Throwable) {
                        CrashGuard.handle(com.facebook.appevents.n_2::class.java, e)
                    }
                }
            }

            11 -> if (flag) {
                if (!CrashGuard.isCrashing(EventRules::class.java)) {
                    try {
                        EventRules.instance.load()
                        // The rules end up enabled when at least one of the two collections is
                        // non-empty after load, and disabled when both are empty.
                        if (EventRules.firstRules.isEmpty() && EventRules.secondRules.isEmpty()) {
                            EventRules.enabled = false
                        } else {
                            EventRules.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(EventRules::class.java, e)
                    }
                }
            }

            12 -> if (flag) {
                if (!CrashGuard.isCrashing(AutoLogger::class.java)) {
                    try {
                        // This only switches AutoLogger on; nothing in this method switches it
                        // back off.
                        AutoLogger.enabled.set(true)
                    } catch (e: Throwable) {
                        CrashGuard.handle(AutoLogger::class.java, e)
                    }
                }
            }

            13 -> if (flag) {
                if (!CrashGuard.isCrashing(EventBlocklist::class.java)) {
                    try {
                        // Runs only while the blocklist is not yet enabled, so once entries are
                        // non-empty, later calls leave them as they are.
                        if (!EventBlocklist.enabled) {
                            val blocklist = EventBlocklist.instance
                            if (!CrashGuard.isCrashing(blocklist)) {
                                try {
                                    val settings = com.facebook.internal.q_2.k(com.facebook.e_2.b(), false)
                                    if (settings != null) {
                                        val entries = settings.u
                                        // If converting the u field throws an Exception or returns
                                        // null, an empty set is used instead. Any other Throwable
                                        // goes to CrashGuard and yields null.
                                        val set: HashSet<String>? = if (!CrashGuard.isCrashing(blocklist)) {
                                            try {
                                                try {
                                                    com.facebook.internal.e0_2.f(entries) ?: HashSet()
                                                } catch (e: Exception) {
                                                    HashSet()
                                                }
                                            } catch (e: Throwable) {
                                                CrashGuard.handle(blocklist, e)
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                        EventBlocklist.entries = set
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handle(blocklist, e)
                                }
                            }
                            // Example: a conversion that produced {"a","b"} enables the blocklist.
                            // An empty set leaves it disabled, so the next call with a true flag
                            // repeats the lookup.
                            EventBlocklist.enabled = !EventBlocklist.entries.isEmpty()
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(EventBlocklist::class.java, e)
                    }
                }
            }

            14 -> if (flag) {
                if (!CrashGuard.isCrashing(ParamRules::class.java)) {
                    try {
                        val paramRules = ParamRules.instance
                        if (!CrashGuard.isCrashing(paramRules)) {
                            try {
                                val settings = com.facebook.internal.q_2.k(com.facebook.e_2.b(), false)
                                if (settings != null) {
                                    // When the settings lookup returns null or throws, rules keeps
                                    // whatever value it had before.
                                    ParamRules.rules = settings.o
                                }
                            } catch (e: Throwable) {
                                CrashGuard.handle(paramRules, e)
                            }
                        }
                        // enabled is only ever set to true here; a null rules value leaves it
                        // unchanged.
                        if (ParamRules.rules != null) {
                            ParamRules.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(ParamRules::class.java, e)
                    }
                }
            }

            else -> if (flag) {
                if (com.facebook.o_2.c() && !com.facebook.internal.e0_2.y()) {
                    val reportDir = ReportFiles.reportDir()
                    // A missing report directory gives an empty file list, and the code still ends
                    // in a send with an empty array.
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf()
                    } else {
                        reportDir.listFiles(ReportFileFilters(1))
                    }
                    val reports = ArrayList<ErrorReport>()
                    for (file in files) {
                        val report = ErrorReport(file)
                        // Files whose report lacks a message or a timestamp are left out of the
                        // batch entirely.
                        if (report.message != null && report.timestamp != null) {
                            reports.add(report)
                        }
                    }
                    // The list is sorted with ReportComparators(1) before trimming, so that
                    // comparator decides which reports fall within the limit.
                    reports.sortWith(ReportComparators(1))
                    val array = JSONArray()
                    // At most 1000 reports are sent in one batch.
                    var i = 0
                    while (i < reports.size && i < 1000) {
                        array.put(reports[i])
                        i++
                    }
                    // The callback receives the full sorted list, including any reports beyond the
                    // ones placed in the array.
                    ReportFiles.send("error_reports", array, RequestCallbacks(reports, 2))
                }
            }
        }
    }

    /**
     * Returns applicationInfo.targetSdkVersion as a decimal string, or an empty string when
     * applicationInfo is null.
     */
    override fun getTargetSdkVersion(context: Context): String =
        context.applicationInfo?.targetSdkVersion?.toString() ?: ""

    override fun onPaidEvent(adValue: AdValue) {
        val valueMicros = adValue.valueMicros
        val currencyCode = adValue.currencyCode
        val adRevenue = AdjustAdRevenue("admob_sdk")
        // valueMicros counts millionths of the currency unit, so dividing by 1,000,000 gives the
        // amount. For example, 2,500,000 micros becomes 2.5 in currencyCode.
        val revenue = (valueMicros / 1E06F).toDouble()
        adRevenue.setRevenue(revenue, currencyCode)
        Adjust.trackAdRevenue(adRevenue)
        // The same revenue is reported a second time: once above as ad revenue with the source
        // admob_sdk, and again here attached to a regular Adjust event.
        val event = AdjustEvent("ADJUST_EVENT_TOKEN")
        event.setRevenue(revenue, currencyCode)
        Adjust.trackEvent(event)
    }

    /**
     * Ignores its input and returns an already-completed task whose result is null, so a chain
     * continuing from it proceeds immediately.
     */
    override fun then(o: Any?): Task<Any?> = Tasks.forResult(null)

    /**
     * Kinds 0 and 1 return constants, and kinds 4 to 6 pass a tl to b_2. Kind 16 turns a Throwable
     * into a SyncException with that Throwable as the cause. Every other kind treats the input as
     * a Cursor and returns whether it moved to another row.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        0 -> true
        1 -> null
        4 -> com.applovin.impl.sdk.ad.b_2.x(o as tl)
        5 -> com.applovin.impl.sdk.ad.b_2.F(o as tl)
        6 -> com.applovin.impl.sdk.ad.b_2.U(o as tl)
        16 -> throw SyncException("Timed out while trying to open db.", o as Throwable)
        else -> (o as Cursor).moveToNext()
    }

    override fun provideSurface(surfaceRequest: PreviewSurfaceRequest) {
        val texture = SurfaceTexture(0)
        // The buffer is sized to the requested resolution, so frames produced into the Surface
        // have that width and height.
        texture.setDefaultBufferSize(
            surfaceRequest.resolution.getWidth(),
            surfaceRequest.resolution.getHeight()
        )
        // A SurfaceTexture can be attached to only one GL context at a time; detaching it here
        // leaves it free to be attached elsewhere later.
        texture.detachFromGLContext()
        val surface = Surface(texture)
        // SurfaceReleaser is built with both the texture and the surface, so both stay reachable
        // from the callback passed along with the surface.
        surfaceRequest.provide(
            surface, ExecutorProvider.get(), SurfaceReleaser(texture, surface)
        )
    }
}
