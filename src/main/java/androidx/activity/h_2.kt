/*
 * Wraps a target object and a selector integer in a Runnable whose run method casts the target to
 * the type that selector expects and performs one action on it, so one class can be posted for
 * many unrelated jobs. Most branches forward to a method on the target. A few carry their own
 * logic: releasing a lock-guarded resource at most once, picking the next screen from saved
 * onboarding flags with an optional interstitial, restarting the task from the premium screen,
 * resetting a chart's matrix, and turning an app event request into queued server events that are
 * posted in batches. Both fields are fixed at construction, and a target of the wrong type for its
 * kind fails with a ClassCastException only when run is called.
 */
package androidx.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.o1_2

import app.ads2.InterstitialAdCallback
import app.ads2.InterstitialAdManager

import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.intro.IntroActivity
import com.valledex.languagetranslator.ui.component.language.LanguageActivity
import com.valledex.languagetranslator.ui.component.launch.LauncherActivity
import com.valledex.languagetranslator.ui.component.permission.PermissionActivity
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import com.facebook.internal.e0_2
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.d6_2
import com.inmobi.media.dd_2
import com.inmobi.media.e9_2
import com.inmobi.media.j1_2
import com.inmobi.media.j9_2
import com.inmobi.media.n6_2
import com.inmobi.media.o8
import com.inmobi.media.w2_2
import com.inmobi.media.w7_2

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException

import kotlin.jvm.internal.Ref

import lf.d_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.binding.h0_2

import p8.s_2

import app.dispatch2.v1_2

import app.callbacks.b1_2
import app.callbacks.e1_2
import app.callbacks.l1_2
import app.callbacks.u_2

/** Runs one of several bundled tasks, picked by [kind], on [target]. */
class h_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /** The task's receiver is passed as null, so this always fails after the call. */
    private fun failWithMissingReceiver(): Nothing {
        // The Nothing return type lets the kind 7 branch of run use this call as an expression.
        // The NullPointerException is thrown unconditionally once r returns.
        a2.a_2.r(target)
        throw NullPointerException()
    }

    /**
     * Clears owner.g and calls owner.i.d() while holding owner.l's monitor, so code that
     * synchronizes on the same lock never sees one step without the other.
     */
    private fun clearPendingAndNotify() {
        val owner = target as p2.h_2
        synchronized(owner.l) {
            owner.g = false
            owner.i.d()
        }
    }

    /** Turns an app event request into Conversions API events and posts the next batch of queued events. */
    private fun sendEventsToConversionsApi() {
        val request = target as com.facebook.f_2
        // The request path must split into exactly two parts, as "123/activities" does. A null
        // path or one with a different number of segments reports DEVELOPER_ERRORS and returns
        // before anything is queued or sent.
        val pathParts = request.b?.split("/")
        if (pathParts == null || pathParts.size != 2) {
            com.facebook.e_2.j(s_2.DEVELOPER_ERRORS)
            return
        }
        // The endpoint is credentials.b + "/capi/" + credentials.a + "/events". Null credentials
        // are raised as UninitializedPropertyAccessException and caught at once, so the method
        // returns without queuing anything.
        val urlStr = try {
            val credentials = r8.f_2.c
                ?: throw UninitializedPropertyAccessException("lateinit property credentials has not been initialized")
            credentials.b + "/capi/" + credentials.a + "/events"
        } catch (e: UninitializedPropertyAccessException) {
            com.facebook.e_2.j(s_2.DEVELOPER_ERRORS)
            return
        }

        // With no graph object, processedEvents stays null and the whole queue-and-send step below
        // is skipped.
        val graphObject = request.c
        var processedEvents: List<Map<String, Any?>>? = null
        if (graphObject != null) {
            // Adding request.e under custom_events lets the custom events string pass through the
            // same key loop as every other parameter.
            val eventParams = e0_2.h(graphObject).toMutableMap()
            eventParams["custom_events"] = request.e as Any
            val paramsDump = StringBuilder()
            for (key in eventParams.keys) {
                paramsDump.append(key)
                paramsDump.append(" : ")
                paramsDump.append(eventParams[key])
                paramsDump.append(System.getProperty("line.separator"))
            }
            com.facebook.e_2.j(s_2.APP_EVENTS)

            val userData = LinkedHashMap<String, Any?>()
            val appData = LinkedHashMap<String, Any?>()
            val customEvents = ArrayList<Map<String, Any?>>()
            val restOfData = LinkedHashMap<String, Any?>()
            // The cast throws if "event" is missing or is not a String. Any name other than the
            // two shown becomes OTHER, which skips both the key loop and event assembly, so
            // nothing is queued.
            val eventName = eventParams["event"] as String
            val eventType = if (eventName == "MOBILE_APP_INSTALL") {
                r8.a_2.MOBILE_APP_INSTALL
            } else if (eventName == "CUSTOM_APP_EVENTS") {
                r8.a_2.CUSTOM
            } else {
                r8.a_2.OTHER
            }

            if (eventType != r8.a_2.OTHER) {
                // Each parameter is routed by key. A known r8.b_2 field goes to user or app data
                // by its mapping. The custom_events string of a CUSTOM request is expanded into
                // separate events. Any other key is kept in restOfData only if it matches a name
                // from t.v_2.c(3).
                for ((key, value) in eventParams) {
                    var field: r8.b_2? = null
                    for (candidate in r8.b_2.values()) {
                        if (candidate.b == key) {
                            field = candidate
                            break
                        }
                    }
                    if (field != null) {
                        val fieldMapping = r8.e_2.a[field]
                        if (fieldMapping != null && fieldMapping.a != 0) {
                            // A section of 0 sends the value into userData and 1 into appData. Any
                            // other result, or a mapping whose a is 0, drops the key.
                            val section = t.v_2.b(fieldMapping.a)
                            if (section == 0) {
                                // USER_DATA carries a JSON object string whose entries are merged
                                // flat into userData. Bad JSON is reported and skipped, and the
                                // remaining keys are still processed.
                                if (field == r8.b_2.USER_DATA) {
                                    try {
                                        userData.putAll(e0_2.h(JSONObject(value as String)))
                                    } catch (e: JSONException) {
                                        com.facebook.e_2.j(s_2.APP_EVENTS)
                                    }
                                } else {
                                    val userDataMapping = r8.e_2.a[field]
                                    if (userDataMapping != null && userDataMapping.b != 0) {
                                        // The output key comes from a0.k_2.g of the mapping's b. A
                                        // mapping with b equal to 0 drops the value.
                                        userData[a0.k_2.g(userDataMapping.b)] = value
                                    }
                                }
                            } else if (section == 1) {
                                val appDataMapping = r8.e_2.a[field]
                                if (appDataMapping != null && appDataMapping.b != 0) {
                                    appData[a0.k_2.g(appDataMapping.b)] = value
                                }
                            }
                        }
                    } else if (eventType != r8.a_2.CUSTOM || key != "custom_events" || value !is String) {
                        var otherField = 0
                        for (candidate in t.v_2.c(3)) {
                            if (a1.a_2.g(candidate) == key) {
                                otherField = candidate
                                break
                            }
                        }
                        if (otherField != 0) {
                            restOfData[key] = value
                        }
                    } else {
                        // Custom events arrive as a JSON array string of event objects
                        val parsedEvents = ArrayList<Map<String, Any?>>()
                        var transformedEvents: ArrayList<Map<String, Any?>>? = null
                        var parsed = true
                        try {
                            // One malformed element aborts the whole array. parsed becomes false
                            // and none of its events are added, even those already converted.
                            for (eventJson in e0_2.g(JSONArray(value as String))) {
                                parsedEvents.add(e0_2.h(JSONObject(eventJson)))
                            }
                        } catch (e: JSONException) {
                            com.facebook.e_2.j(s_2.APP_EVENTS)
                            parsed = false
                        }
                        if (parsed && parsedEvents.isNotEmpty()) {
                            transformedEvents = ArrayList()
                            for (event in parsedEvents) {
                                val customData = LinkedHashMap<String, Any>()
                                val transformedEvent = LinkedHashMap<String, Any>()
                                // Within each event, a key whose mapping has section 3 is
                                // converted by r8.e_2.a into customData. Section 0 goes to the
                                // event's top level, and other sections are ignored. Keys with no
                                // r8.j_2 match or no mapping are skipped.
                                for (eventKey in event.keys) {
                                    var customField: r8.j_2? = null
                                    for (candidate in r8.j_2.values()) {
                                        if (candidate.b == eventKey) {
                                            customField = candidate
                                            break
                                        }
                                    }
                                    // When customField is null, this looks up a null key. The
                                    // check on the next line discards the result either way.
                                    val customMapping = r8.e_2.b[customField]
                                    if (customField != null && customMapping != null) {
                                        val targetField = customMapping.b
                                        val customSection = customMapping.a
                                        if (customSection != 0) {
                                            if (customSection == 3) {
                                                val targetName = r8.h_2.a(targetField)
                                                customData[targetName] = r8.e_2.a(event[eventKey] as Any, eventKey) as Any
                                            }
                                        } else {
                                            try {
                                                val targetName = r8.h_2.a(targetField)
                                                // A name found in r8.e_2.c is replaced by that
                                                // entry's b, or by "" when the entry is null. Other
                                                // names pass through unchanged. A non-String value
                                                // throws ClassCastException, which is caught below.
                                                if (customField == r8.j_2.EVENT_NAME && event[eventKey] as String? != null) {
                                                    var customEventName = event[eventKey] as String
                                                    val standardEvents = r8.e_2.c
                                                    if (standardEvents.containsKey(customEventName)) {
                                                        customEventName = standardEvents[customEventName]?.b ?: ""
                                                    }
                                                    transformedEvent[targetName] = customEventName
                                                } else if (customField == r8.j_2.EVENT_TIME && event[eventKey] as Int? != null) {
                                                    transformedEvent[targetName] = r8.e_2.a(event[eventKey] as Any, eventKey) as Any
                                                }
                                            } catch (e: ClassCastException) {
                                                aa.h_2.W(e)
                                                com.facebook.e_2.j(s_2.APP_EVENTS)
                                            }
                                        }
                                    }
                                }
                                // custom_data is added only when non-empty, so an event with no
                                // section 3 fields has no such key.
                                if (customData.isNotEmpty()) {
                                    transformedEvent["custom_data"] = customData
                                }
                                transformedEvents.add(transformedEvent)
                            }
                        }
                        if (transformedEvents != null) {
                            customEvents.addAll(transformedEvents)
                        }
                    }
                }
            }

            // These common fields go into every outgoing event. restOfData is merged last, so it
            // overwrites action_source, user_data or app_data if it holds the same key.
            if (eventType != r8.a_2.OTHER) {
                val installTimestamp = eventParams["install_timestamp"]
                val commonFields = LinkedHashMap<String, Any?>()
                commonFields["action_source"] = "app"
                commonFields["user_data"] = userData
                commonFields["app_data"] = appData
                commonFields.putAll(restOfData)
                val ordinal = eventType.ordinal
                // Ordinal 0 takes the install branch, which needs install_timestamp. Ordinal 1
                // builds one event per custom event: the common fields overlaid with that event's
                // own fields, so the event's keys win on a clash. An empty custom list, or a
                // missing timestamp, leaves processedEvents null.
                if (ordinal != 0) {
                    if (ordinal == 1 && customEvents.isNotEmpty()) {
                        val combinedEvents = ArrayList<Map<String, Any?>>()
                        for (customEvent in customEvents) {
                            val combinedEvent = LinkedHashMap<String, Any?>()
                            combinedEvent.putAll(commonFields)
                            combinedEvent.putAll(customEvent)
                            combinedEvents.add(combinedEvent)
                        }
                        processedEvents = combinedEvents
                    }
                } else if (installTimestamp != null) {
                    val installEvent = LinkedHashMap<String, Any?>()
                    installEvent.putAll(commonFields)
                    installEvent["event_name"] = "MobileAppInstall"
                    installEvent["event_time"] = installTimestamp
                    processedEvents = listOf(installEvent)
                }
            }
        }

        if (processedEvents != null) {
            // The queue is capped at 1000 by dropping the oldest entries. For example, 1005 queued
            // gives an overflow of 5 and leaves the newest 1000, replacing r8.f_2.d with the
            // trimmed list.
            r8.f_2.b().addAll(processedEvents)
            // Keep at most 1000 queued events, dropping the oldest ones
            val overflow = Math.max(0, r8.f_2.b().size - 1000)
            if (overflow > 0) {
                r8.f_2.d = r8.f_2.b().drop(overflow) as MutableList<Map<String, Any?>>
            }
            // Up to 10 of the oldest events leave the queue per run. With 23 queued, 10 are sent
            // and 13 wait for later runs. slice returns a new list, so clearing the sublist
            // afterwards does not empty the batch.
            val batchSize = Math.min(r8.f_2.b().size, 10)
            val batch = r8.f_2.b().slice(IntRange(0, batchSize - 1))
            r8.f_2.b().subList(0, batchSize).clear()
            val body = LinkedHashMap<String, Any?>()
            body["data"] = JSONArray(batch)
            // This second credentials read is outside any try, so null credentials here throw out
            // of run.
            val credentials = r8.f_2.c
                ?: throw UninitializedPropertyAccessException("lateinit property credentials has not been initialized")
            body["accessKey"] = credentials.c
            val jsonBody = JSONObject(body)
            jsonBody.toString(2)
            com.facebook.e_2.j(s_2.APP_EVENTS)
            val jsonBodyStr = jsonBody.toString()
            val headers = mapOf("Content-Type" to "application/json")
            // The callback receives the response text and status code. Both failure paths pass a
            // null body and 503, so the same callback handles network errors.
            val callback = r8.g(batch)
            try {
                val connection = URL(urlStr).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                for (header in headers.keys) {
                    connection.setRequestProperty(header, headers[header])
                }
                // The method was set to POST just above, so doOutput is true and the body can be
                // written.
                connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
                // A 60000 ms connect timeout is set, but no read timeout.
                connection.connectTimeout = 60000
                val outputStream: OutputStream = BufferedOutputStream(connection.outputStream)
                val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
                writer.write(jsonBodyStr)
                writer.flush()
                writer.close()
                outputStream.close()
                val response = StringBuilder()
                // The body is read only for status codes listed in r8.f_2.a. Any other status
                // reaches the callback with an empty string.
                if (r8.f_2.a.contains(connection.responseCode)) {
                    BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                        while (true) {
                            val line = reader.readLine() ?: break
                            response.append(line)
                        }
                    }
                }
                val responseStr = response.toString()
                connection.responseCode
                com.facebook.e_2.j(s_2.APP_EVENTS)
                callback.invoke(responseStr, connection.responseCode)
            } catch (e: UnknownHostException) {
                com.facebook.e_2.j(s_2.APP_EVENTS)
                callback.invoke(null, 503)
            } catch (e: IOException) {
                com.facebook.e_2.j(s_2.DEVELOPER_ERRORS)
                callback.invoke(null, 503)
            }
        }
    }

    /**
     * The integer picks the action. Any kind outside 0 to 28 falls into the final w7_2 branch.
     */
    override fun run() {
        when (kind) {
            0 -> i_2.a(target as i_2)
            1 -> (target as Toolbar).O?.c?.collapseActionView()
            2 -> (target as o1_2).a()
            3 -> {
                // Each item is passed to m on its own c(). An item that is not a v1_2 throws and
                // stops the remaining items.
                for (item in target as LinkedHashSet<*>) {
                    val entry = item as v1_2
                    entry.c().m(entry)
                }
            }
            4 -> (target as e1_2).e()
            5 -> {
                // Checking n under lock m makes the release happen at most once; a second run
                // finds n true and does nothing. n is set only after all three calls, so an
                // exception in any of them leaves n false.
                val owner = target as b1_2
                synchronized(owner.m) {
                    if (!owner.n) {
                        owner.o.close()
                        owner.p.release()
                        owner.t.a()
                        owner.n = true
                    }
                }
            }
            6 -> (target as l1_2).A()
            7 -> failWithMissingReceiver()
            8 -> clearPendingAndNotify()
            9 -> f4.h_2.b(target as InputStream)
            10 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            11 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            12 -> {
                // Picks the next screen from the onboarding flags, then shows the launcher interstitial if enabled
                val launcherActivity = target as LauncherActivity
                // Held in an ObjectRef so u_2 can capture the chosen Intent. The default is
                // HomeActivity, and the flags are checked in order: set_language, set_intro,
                // set_permission. The first false flag picks its screen, so language set but intro
                // unset gives IntroActivity whatever the permission flag says.
                val nextIntent = Ref.ObjectRef<Intent>()
                nextIntent.element = Intent(launcherActivity, HomeActivity::class.java)
                val languagePrefs = launcherActivity.getSharedPreferences("app_prefs", 0)
                if (!languagePrefs.getBoolean("set_language", false)) {
                    nextIntent.element = Intent(launcherActivity, LanguageActivity::class.java)
                } else {
                    val introPrefs = launcherActivity.getSharedPreferences("app_prefs", 0)
                    if (!introPrefs.getBoolean("set_intro", false)) {
                        nextIntent.element = Intent(launcherActivity, IntroActivity::class.java)
                    } else {
                        val permissionPrefs = launcherActivity.getSharedPreferences("app_prefs", 0)
                        if (!permissionPrefs.getBoolean("set_permission", false)) {
                            nextIntent.element = Intent(launcherActivity, PermissionActivity::class.java)
                        }
                    }
                }
                val adManager = InterstitialAdManager.Holder.instance
                val showNext = u_2(3, launcherActivity, nextIntent)
                // The interstitial path needs both is_enable_ads (default true) and
                // show_inter_launcher from d_2.b().a. Otherwise the next screen opens at once.
                if (launcherActivity.getSharedPreferences("Ads_Open", 0).getBoolean("is_enable_ads", true)
                    && d_2.b().a("show_inter_launcher")
                ) {
                    // The content callback is set before the null check. The safe call does
                    // nothing when no ad is loaded.
                    adManager.interstitialAd?.setFullScreenContentCallback(
                        InterstitialAdCallback(adManager, launcherActivity)
                    )
                    if (adManager.interstitialAd != null) {
                        // A full-screen translucent loading dialog. setLayout(-1, -1) is
                        // MATCH_PARENT in both directions, and ColorDrawable(-1) is opaque white.
                        adManager.alertDialog = Dialog(launcherActivity, android.R.style.Theme_Translucent_NoTitleBar)
                        val rootView = launcherActivity.layoutInflater.inflate(R.layout.dialog_show_loading_ads, null, false)
                            ?: throw NullPointerException("rootView")
                        val layout = rootView as LinearLayout
                        adManager.alertDialog.setContentView(layout)
                        adManager.alertDialog.setCanceledOnTouchOutside(false)
                        if (adManager.alertDialog.window != null) {
                            adManager.alertDialog.window?.setLayout(-1, -1)
                            adManager.alertDialog.window?.setBackgroundDrawable(ColorDrawable(-1))
                        }
                        // The dialog is skipped for a finishing or destroyed activity, but the
                        // delayed task below is still posted.
                        if (!launcherActivity.isFinishing && !launcherActivity.isDestroyed) {
                            adManager.alertDialog.show()
                        }
                        // After 500 ms, the main thread runs a t.q_2 of kind 13 built from the
                        // manager, showNext and the activity.
                        Handler(Looper.getMainLooper()).postDelayed(t.q_2(adManager, showNext, launcherActivity, 13), 500L)
                    } else {
                        Log.d(InterstitialAdManager.TAG, "InterstitialAd null")
                        showNext.a()
                    }
                } else {
                    showNext.a()
                }
            }
            13 -> {
                val premiumActivity = target as PremiumActivity
                // The loading view is shown first. NEW_TASK with CLEAR_TASK makes the launcher the
                // only activity in a fresh task, and finishAffinity closes this activity and those
                // below it with the same affinity.
                premiumActivity.binding.loadingView.visibility = View.VISIBLE
                val intent = Intent(premiumActivity, LauncherActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                premiumActivity.startActivity(intent)
                premiumActivity.finishAffinity()
            }
            14 -> {
                val chartBinding = target as h0_2
                val chart = chartBinding.g
                val viewPortHandler = chart.t_3
                val touchMatrix = chart.h0
                // The matrix is cleared, then loaded with a copy of viewPortHandler.a. Scaling by
                // 1.0 on both axes leaves it unchanged, so k receives the current view port
                // matrix, and postInvalidate requests a redraw that may be issued from any thread.
                touchMatrix.reset()
                touchMatrix.set(viewPortHandler.a)
                touchMatrix.postScale(1.0f, 1.0f, 0.0f, 0.0f)
                chart.t_3.k(touchMatrix, chart, false)
                chart.b()
                chart.postInvalidate()
            }
            15 -> sendEventsToConversionsApi()
            16 -> com.facebook.internal.k_2.f(target as com.facebook.internal.k_2)
            17 -> (target as com.facebook.login.e_2).h()
            18 -> InMobiAudio.a(target as InMobiAudio)
            19 -> com.inmobi.media.c0_2.c(target as hj.a_2)
            20 -> d6_2.e(target as d6_2)
            21 -> dd_2.b(target as HashMap<*, *>)
            22 -> e9_2.z(target as e9_2)
            23 -> j1_2.a(target as j1_2)
            24 -> j9_2.a(target as j9_2)
            25 -> n6_2.b(target as n6_2)
            26 -> o8.a(target as WeakReference<*>)
            27 -> com.inmobi.media.v1_2.a(target as com.inmobi.media.v1_2)
            28 -> w2_2.a(target as w2_2)
            else -> w7_2.a(target as w7_2)
        }
    }
}
