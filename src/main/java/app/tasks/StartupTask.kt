/*
 * Runs one job selected by taskType each time it is called. Branch 1 restores the cached access
 * token and profile from shared preferences, may request a profile, then schedules app-event work,
 * checks the auto app link setting and flushes events. Branch 2 saves pending metadata keys and
 * branch 3 stores a heartbeat, and both return null, as does branch 1. Branch 0 and the default
 * branch build or load a value and return it. payload must have the type each branch casts it to.
 */
package app.tasks

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import app.guard.ErrorGuard
import app.runner.DispatchRunnable
import app.heartbeat.HeartbeatController
import app.loader.ValueLoader
import app.metadata.KeyValueStore
import app.metadata.MetadataStore
import app.profile.ProfileRequestCallback
import app.text.TextImage
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONException
import org.json.JSONObject

class StartupTask(
    @JvmField val payload: Any?,
    @JvmField val taskType: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        when (taskType) {
            0 -> {
                // One of the two branches that return a value: a controller built around the
                // payload cast to Composition.
                return AdViewController(payload as Composition)
            }

            1 -> {
                TextImage.accept(payload)
                val tokenManager = com.facebook.c_2.f.a()
                val preferences: SharedPreferences = tokenManager.b.a
                // A missing key, a null string or JSON that fails to parse all give null, and then
                // no token is restored. A JSONException is swallowed here and does not fail the
                // call.
                val accessToken: com.facebook.a_2? =
                    if (preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                        val string = preferences.getString(
                            "com.facebook.AccessTokenManager.CachedAccessToken",
                            null
                        )
                        if (string != null) {
                            try {
                                val json = JSONObject(string)
                                com.facebook.a_2.b_2.a(json)
                            } catch (e: JSONException) {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                if (accessToken != null) {
                    tokenManager.c(accessToken, false)
                }
                val profileManagerHolder = com.facebook.l_2.d
                val profileManager = profileManagerHolder.a()
                val profileString =
                    profileManager.b.a.getString("com.facebook.ProfileManager.CachedProfile", null)
                // The cached profile is read the same way, and absent or malformed JSON means no
                // profile is passed to the profile manager.
                val profile: com.facebook.k_2? = if (profileString != null) {
                    try {
                        val json = JSONObject(profileString)
                        com.facebook.k_2(json)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    null
                }
                if (profile != null) {
                    profileManager.a(profile, false)
                }
                // Fetch the profile when an active token exists but no profile is cached
                if (com.facebook.a_2.b_2.c()) {
                    if (profileManagerHolder.a().c == null) {
                        val currentToken = com.facebook.a_2.b_2.b()
                        if (currentToken != null) {
                            if (!com.facebook.a_2.b_2.c()) {
                                com.facebook.l_2.d.a().a(null, true)
                            } else {
                                com.facebook.internal.e0_2.p(ProfileRequestCallback(), currentToken.g)
                            }
                        }
                    }
                }
                val context: Context = com.facebook.e_2.a()
                val appId = com.facebook.e_2.e
                if (com.facebook.o_2.c()) {
                    val logger = com.facebook.appevents.l_2(context, appId)
                    // checkNotNull throws IllegalStateException if no executor is returned. The
                    // DispatchRunnable then runs on that executor, not on the calling thread.
                    val executor: ScheduledThreadPoolExecutor =
                        checkNotNull(com.facebook.appevents.l_2.b())
                    executor.execute(DispatchRunnable(24, context, logger))
                }
                if (!ErrorGuard.isBlocked(com.facebook.o_2::class.java)) {
                    try {
                        val appContext = com.facebook.e_2.a()
                        // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not
                        // filled in. The app link work runs only when the manifest sets
                        // com.facebook.sdk.AutoAppLinkEnabled to true.
                        val applicationInfo: ApplicationInfo = appContext.packageManager
                            .getApplicationInfo(appContext.packageName, 128)
                        val metaData: BaseBundle? = applicationInfo.metaData
                        if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            val logger = com.facebook.appevents.l_2(appContext, null)
                            val bundle = Bundle()
                            // When this check is false, the scheme warning goes both into the
                            // event bundle and to the log. The bundle is sent as fb_auto_applink
                            // only if the o_2 check passes.
                            if (!com.facebook.internal.e0_2.w()) {
                                bundle.putString(
                                    "SchemeWarning",
                                    "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest"
                                )
                                Log.w(
                                    com.facebook.o_2.b,
                                    "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest"
                                )
                            }
                            if (com.facebook.o_2.c()) {
                                logger.d(bundle, "fb_auto_applink")
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    } catch (e: Throwable) {
                        ErrorGuard.handle(com.facebook.o_2::class.java, e)
                    }
                }
                val applicationContext = com.facebook.e_2.a().applicationContext
                val flushLogger = com.facebook.appevents.l_2(applicationContext, null)
                if (!ErrorGuard.isBlocked(flushLogger)) {
                    try {
                        // The flush runs only when ErrorGuard does not block this logger, and any
                        // failure in it goes to ErrorGuard rather than being thrown.
                        com.facebook.appevents.h_2.c(com.facebook.appevents.o_2.EXPLICIT)
                    } catch (e: Throwable) {
                        ErrorGuard.handle(flushLogger, e)
                    }
                }
            }

            2 -> {
                val holder = payload as MetadataStore.KeysMap
                holder.queuedWrite.set(null)
                val keys: Map<String, String>?
                synchronized(holder) {
                    // A set mark is what triggers a write. The snapshot is taken and the mark
                    // cleared under one lock, so a later run writes nothing unless the mark has
                    // been set again.
                    if (holder.map.isMarked) {
                        keys = holder.map.reference.getKeys()
                        val reference: AtomicMarkableReference<KeyValueStore> = holder.map
                        reference.set(reference.reference, false)
                    } else {
                        keys = null
                    }
                }
                // The write happens outside the lock
                if (keys != null) {
                    val owner = holder.owner
                    owner.writer.writeKeys(owner.sessionId, keys, holder.isInternal)
                }
            }

            3 -> {
                reportSession()
            }

            else -> {
                // Any taskType above 3 is a load, and whatever ValueLoader.load produces is
                // returned.
                return (payload as ValueLoader).load()
            }
        }
        return null
    }

    /**
     * Locks the controller so heartbeats from concurrent calls are stored one at a time. Each call
     * fetches the storage and the user agent from their providers and records the current
     * wall-clock time in milliseconds.
     */
    private fun reportSession() {
        val controller = payload as HeartbeatController
        synchronized(controller) {
            controller.storageProvider.get()
                .storeHeartbeat(System.currentTimeMillis(), controller.userAgentProvider.get().userAgent)
        }
    }
}
