/*
 * Serves as a shared implementation of many SDK callback interfaces, with kind choosing each
 * method's behaviour; instances hold no other state. The Mapper path covers reads from the event
 * database, where kind 13 runs a query and reuses a kind-14 instance to turn the cursor into
 * TransportContext objects, plus a single-long lookup and report encoding. Other paths parse
 * crash-report JSON, classify the device's form factor, run feature-enable hooks guarded by
 * CrashShield, and forward ad revenue to the attribution SDK. Several methods ignore kind and
 * always do one thing.
 */
package app.dispatch2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import billing.PurchasesListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.applovin.impl.tr
import com.applovin.impl.vb_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import crashmodel.BuildIdInfo
import crashmodel.Report
import eventprocessing.EventProcessor
import features.AppEventFeature
import inject.Deferred
import inject.Provider
import mapping.Mapper
import persistence.EventStore
import platform.VersionComponent
import priority.PriorityMapping
import report.ReportJsonTransform
import restrictions.RestrictionManager
import runtime.TransportContext
import sandbox.TriggerRegistrar
import sandboxapi.SandboxClient
import shield.CrashShield
import transport.Transformer
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.StringWriter
import java.nio.charset.Charset

// One callback object for many call sites; [kind] selects the behaviour.
class PaidEventTracker(
    val kind: Int
) : Mapper, vb_2.b_2, PurchasesListener, OnPaidEventListener,
    com.facebook.internal.l_2.a_2, EventStore.CursorFunction,
    VersionComponent.Extractor, Deferred.Handler, ReportJsonTransform.ObjectParser,
    Transformer, OnSuccessListener<Any?>, INativeTokenGeneratorListener,
    com.vungle.ads.internal.util.e_2.a_2 {

    /**
     * Kind 0 always answers true, kinds 2 to 4 forward to static helpers, 13 to 15 read the event
     * database, and any kind not listed encodes a crash report.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            0 -> true
            2 -> com.applovin.impl.sdk.ad.b_2.P(o as tl)
            3 -> com.applovin.impl.sdk.ad.b_2.J(o as tl)
            4 -> AppLovinNativeAdImpl.x(o as tl)
            13 -> {
                val database = o as SQLiteDatabase
                // The join returns only contexts that have at least one stored event, and distinct
                // returns each such context once.
                val q = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                val selectionArgs = arrayOfNulls<String>(0)
                val rawQuery = database.rawQuery(q, selectionArgs)
                // A kind-14 instance handles the cursor and builds the list below; the result of
                // withCursor is treated as a List.
                EventStore.withCursor(rawQuery, PaidEventTracker(14)) as List<*>
            }
            14 -> {
                val cursor = o as Cursor
                val list: MutableList<Any?> = ArrayList()
                while (cursor.moveToNext()) {
                    val builder = TransportContext.builder()
                    builder.setBackendName(cursor.getString(1))
                    // Column 2 holds the priority as an int, which PriorityMapping turns back into
                    // a priority value.
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    // Extras are stored as Base64 text and decoded with default flags; a null
                    // column leaves extras null.
                    builder.extras = if (string == null) null else Base64.decode(
                        string,
                        0
                    )
                    list.add(builder.build())
                }
                list
            }
            15 -> {
                val cursor = o as Cursor
                // Returns the first column of the first row as a Long, or null when the cursor has
                // no rows.
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }
            else -> {
                val report = o as Report
                val encoder = ReportJsonTransform.REPORT_ENCODER
                val writer = StringWriter()
                // An IOException from the encoder is swallowed, so any partial output is still
                // converted to UTF-8 bytes.
                try {
                    encoder.encode(report, writer)
                } catch (e: IOException) {
                }
                writer.toString().toByteArray(Charset.forName("UTF-8"))
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        // Kind 18 and any unlisted kind hand off to ReportJsonTransform; kind 19 reads one object
        // into BuildIdInfo.
        return when (kind) {
            18 -> ReportJsonTransform.parseNestedObject(reader)
            19 -> {
                reader.beginObject()
                var arch: String? = null
                var libraryName: String? = null
                var buildId: String? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if ("libraryName" == name) {
                        libraryName = reader.nextString()
                        if (libraryName == null) {
                            throw NullPointerException("Null libraryName")
                        }
                    } else if ("arch" == name) {
                        arch = reader.nextString()
                        if (arch == null) {
                            throw NullPointerException("Null arch")
                        }
                    } else if ("buildId" == name) {
                        buildId = reader.nextString()
                        if (buildId == null) {
                            throw NullPointerException("Null buildId")
                        }
                    } else {
                        // Unknown keys are skipped, so extra fields in the object do not stop
                        // parsing.
                        reader.skipValue()
                    }
                }
                reader.endObject()
                // Collects the names of absent fields, each with a leading space: with arch and
                // buildId absent the text becomes " arch buildId", giving the message "Missing
                // required properties: arch buildId"; BuildIdInfo is built only when no name was
                // added.
                var missing: String = if (arch == null) " arch" else ""
                if (libraryName == null) {
                    missing = "$missing libraryName"
                }
                if (buildId == null) {
                    missing = "$missing buildId"
                }
                if (missing.isEmpty()) {
                    return BuildIdInfo(arch, libraryName, buildId)
                }
                throw IllegalStateException("Missing required properties:$missing")
            }
            else -> ReportJsonTransform.parseObject(reader)
        }
    }

    override fun getDeviceType(context: Context): String {
        val sdk = Build.VERSION.SDK_INT
        // Features are checked in a fixed order, so a device reporting both television and watch
        // counts as tv; embedded is checked only on API 26 or newer, and a device matching none
        // gets the fallback result.
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            "tv"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            "watch"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            "auto"
        } else if (sdk >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            "embedded"
        } else {
            ""
        }
    }

    override fun f(enabled: Boolean) {
        // Each kind acts only when enabled is true and does nothing on false; kind 8 just sets a
        // static flag.
        when (kind) {
            8 -> {
                if (enabled) {
                    com.facebook.e_2.o = true
                }
            }
            9 -> {
                if (enabled) {
                    // Skipped while CrashShield marks the feature as crashing; any throwable from
                    // the work is reported to CrashShield instead of propagating.
                    if (!CrashShield.isCrashing(AppEventFeature::class.java)) {
                        try {
                            try {
                                // Exceptions from submitting the task are dropped at this level,
                                // so only throwables that are not Exceptions reach the outer
                                // handler.
                                com.facebook.e_2.c().execute(com.facebook.appevents.k_2(1))
                            } catch (e: Exception) {
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(AppEventFeature::class.java, e)
                        }
                    }
                }
            }
            10 -> {
                if (enabled) {
                    if (!CrashShield.isCrashing(TriggerRegistrar::class.java)) {
                        try {
                            // Turns TriggerRegistrar on and gives it a SandboxClient and a trigger
                            // URL assembled from a host value.
                            TriggerRegistrar.enabled = true
                            TriggerRegistrar.manager = SandboxClient(com.facebook.e_2.a())
                            TriggerRegistrar.triggerUrl =
                                "https://www." + com.facebook.e_2.s + "/privacy_sandbox/mobile/register/trigger"
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(TriggerRegistrar::class.java, e)
                        }
                    }
                }
            }
            11 -> {
                if (enabled) {
                    if (!CrashShield.isCrashing(EventProcessor::class.java)) {
                        try {
                            val task = com.facebook.appevents.b_2(2)
                            try {
                                com.facebook.e_2.c().execute(task)
                            } catch (e: Exception) {
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(EventProcessor::class.java, e)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    if (!CrashShield.isCrashing(RestrictionManager::class.java)) {
                        try {
                            // Rules load only while the manager is off; enabled becomes true only
                            // when at least one event or parameter rule exists, so with no rules a
                            // later call tries loading again.
                            if (!RestrictionManager.enabled) {
                                val manager = RestrictionManager.INSTANCE
                                if (!CrashShield.isCrashing(manager)) {
                                    try {
                                        val settings = com.facebook.internal.q_2.k(com.facebook.e_2.b(), false)
                                        // Null settings skip loading and leave the rule sets as
                                        // they were.
                                        if (settings != null) {
                                            manager.loadRules(settings.t)
                                        }
                                    } catch (e: Throwable) {
                                        CrashShield.handleThrowable(manager, e)
                                    }
                                }
                                RestrictionManager.enabled =
                                    !(RestrictionManager.eventRules.isEmpty() && RestrictionManager.paramRules.isEmpty())
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(RestrictionManager::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun onPaidEvent(value: AdValue) {
        // Both kinds take the same path: the AdMob value is reported once as ad revenue and once
        // as a revenue event.
        when (kind) {
            6 -> {
                val valueMicros: Long = value.valueMicros
                val currencyCode: String = value.currencyCode
                val revenue = AdjustAdRevenue("admob_sdk")
                // Micros become currency units by dividing by one million in Float, so 1,500,000
                // micros gives 1.5, which is widened to Double only after the Float division.
                val amount = (valueMicros / 1E06f).toDouble()
                revenue.setRevenue(amount, currencyCode)
                Adjust.trackAdRevenue(revenue)
                val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                event.setRevenue(amount, currencyCode)
                Adjust.trackEvent(event)
            }
            else -> {
                val valueMicros: Long = value.valueMicros
                val currencyCode: String = value.currencyCode
                val revenue = AdjustAdRevenue("admob_sdk")
                val amount = (valueMicros / 1E06f).toDouble()
                revenue.setRevenue(amount, currencyCode)
                Adjust.trackAdRevenue(revenue)
                val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                event.setRevenue(amount, currencyCode)
                Adjust.trackEvent(event)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: com.android.billingclient.api.a_2, purchases: List<*>?) {}

    override fun a(o: Any?) {
        tr.d(o as com.applovin.impl.adview.b_2)
    }

    override fun handle(provider: Provider) {}

    override fun onReady(s: String?) {
        // The generated token, which may be null, is passed on to InMemoryTokenStorage.
        InMemoryTokenStorage.a(s)
    }

    override fun onSuccess(o: Any?) {
        com.inmobi.media.v0_2.a(o as AppSetIdInfo)
    }

    override fun provideObjectInputStream(stream: InputStream?): ObjectInputStream? {
        return com.vungle.ads.internal.util.e_2.a(stream)
    }
}
