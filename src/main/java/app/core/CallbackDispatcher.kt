/*
 * Bundles several unrelated callbacks into one class. The constructor captures three untyped
 * values and a kind code, and each interface method casts owner, value and extra to the types its
 * callback needs before acting on them. The kind code picks a branch only in the one-argument a
 * and in then; the other methods ignore it. The casts are unchecked until run time, so each
 * registration must be built with matching captured objects, or the callback throws
 * ClassCastException.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.camera.view.PreviewView
import androidx.camera.view.c_2
import app.configmodel.ConfigSnapshot
import app.dispatch2.TaskDispatcher
import app.dispatch2.TaskRunnable
import app.executors.ExecutorProvider
import app.installations.InstallationToken
import app.mappers.CameraSource
import app.mappers.StateObservable
import app.remoteconfig.ConfigClientException
import app.remoteconfig.RemoteConfig
import app.wrapper.PurchasesListener
import com.applovin.impl.b0_2
import com.applovin.impl.dc_2
import com.applovin.impl.ec_2
import com.applovin.impl.hc_2
import com.applovin.impl.lb_2
import com.applovin.impl.nc_2
import com.applovin.impl.po
import com.applovin.impl.r0_2
import com.applovin.impl.s0_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.to
import com.applovin.impl.ud_2
import com.applovin.impl.z_2
import com.valledex.languagetranslator.ui.component.launch.LauncherActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.d_2
import java.io.IOException
import java.net.HttpURLConnection

class CallbackDispatcher(
    val owner: Any?,
    val value: Any?,
    val extra: Any?,
    val kind: Int,
) :
    c_2.a_2,
    ec_2.a_2,
    hc_2.a_2,
    PurchasesListener,
    Continuation<Any?, Any?> {

    /**
     * Forwards the captured trio plus both arguments unchanged to the static b0_2.c; kind plays no
     * part here.
     */
    override fun a(adUnitId: lb_2, adapterResponse: dc_2?) {
        b0_2.c(
            owner as b0_2,
            value as j_2,
            extra as z_2,
            adUnitId,
            adapterResponse
        )
    }

    override fun a(reloadCount: Any?) {
        // Kind 2 routes to r0_2.q with the po/to pair. Every other kind, including 0 or an unknown
        // code, falls to r0_2.u with the nc_2/ud_2 pair, so a kind that doesn't match the captured
        // values fails at the casts.
        when (kind) {
            2 ->
                r0_2.q(
                    owner as s0_2.a_2,
                    value as po,
                    extra as to,
                    reloadCount as s0_2
                )

            else ->
                r0_2.u(
                    owner as s0_2.a_2,
                    value as nc_2,
                    extra as ud_2,
                    reloadCount as s0_2
                )
        }
    }

    override fun b() {
        val surfaceProvider = owner as PreviewView.a
        val surfaceRequest = value as androidx.camera.view.a_2
        val camera = extra as CameraSource
        // compareAndSet clears the preview's h reference only if it still holds this
        // surfaceRequest, so a newer request stored meanwhile is left alone, and IDLE is set only
        // when this request was the current one.
        if (surfaceProvider.`this$0`.h.compareAndSet(surfaceRequest, null)) {
            surfaceRequest.a(PreviewView.f_2.IDLE)
        }
        // Cancels any pending future held in e without interrupting it, then nulls the field so
        // later calls skip it.
        surfaceRequest.e?.let {
            it.cancel(false)
            surfaceRequest.e = null
        }
        // Detach the observer from the camera state and deactivate it
        val observable = camera.stateObservable
        // The observer is removed while holding the observers map's lock. Its active flag is set
        // to false before TaskRunnable 12 is queued on the shared executor, so the flag is already
        // off when that task runs.
        synchronized(observable.observers) {
            val wrapper = observable.observers.remove(surfaceRequest) as StateObservable.ObserverWrapper?
            if (wrapper != null) {
                wrapper.active.set(false)
                ExecutorProvider.executor().execute(TaskRunnable(12, observable, wrapper))
            }
        }
    }

    /**
     * Both branches return a Task rather than a plain value. The incoming task argument is never
     * read; results come only from the two captured tasks.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            5 -> {
                val rc = owner as RemoteConfig
                val configFetchTask = value as Task<*>
                val configUpdateTask = extra as Task<*>
                // Activate the fetched configs unless they match the active ones
                if (configFetchTask.isSuccessful && configFetchTask.result != null) {
                    val fetched = configFetchTask.result as ConfigSnapshot
                    if (configUpdateTask.isSuccessful) {
                        val active = configUpdateTask.result as ConfigSnapshot?
                        if (active != null && fetched.version == active.version) {
                            return Tasks.forResult(false)
                        }
                    }
                    // put stores the fetched snapshot in the activated cache, and TaskDispatcher
                    // kind 23 runs after it on the config's executor; the resulting task is what
                    // then returns.
                    rc.activatedCache.put(fetched).continueWith(rc.executor, TaskDispatcher(rc, 23))
                } else {
                    Tasks.forResult(false)
                }
            }

            else -> {
                val client = owner as d_2
                val tokenTask = value as Task<*>
                val idTask = extra as Task<*>
                d_2.p
                // The checks run in order, so a failed token task wins over a failed ID task. When
                // both fail, only the token error is reported, with the original exception as its
                // cause.
                when {
                    tokenTask.isSuccessful.not() -> Tasks.forException<HttpURLConnection>(
                        ConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.exception
                        )
                    )

                    idTask.isSuccessful.not() -> Tasks.forException<HttpURLConnection>(
                        ConfigClientException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.exception
                        )
                    )

                    else -> try {
                        // The connection is opened from client.c(), and j receives it with the
                        // installation ID and token before it is returned. Only IOException
                        // becomes a failed task; any other exception propagates out of then.
                        val connection =
                            client.c().openConnection() as HttpURLConnection
                        val token = (tokenTask.result as InstallationToken).token
                        client.j(connection, idTask.result as String, token)
                        Tasks.forResult(connection)
                    } catch (exception: IOException) {
                        Tasks.forException<HttpURLConnection>(
                            ConfigClientException(
                                "Failed to open HTTP stream connection",
                                exception
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The stored flags change only when result.a is 0; any other value leaves both preference
     * files untouched. A non-empty list sets prefs_premium_key true and is_enable_ads false, and
     * an empty list writes the opposite pair, so the flags follow the latest result.
     */
    override fun onPurchasesResult(result: com.android.billingclient.api.a_2, list: List<*>) {
        val billingResult = owner as com.android.billingclient.api.a_2
        val context = value as LauncherActivity
        val appContext = extra as Context
        if (result.a == 0) {
            if (!list.isEmpty()) {
                // The premium flag goes to the activity's preferences and the ads flag to the
                // captured context's preferences. apply updates memory at once and writes to disk
                // in the background.
                val sharedPrefs: SharedPreferences = context.getSharedPreferences(
                    "app_prefs",
                    Context.MODE_PRIVATE
                )
                sharedPrefs.edit().putBoolean("prefs_premium_key", true).apply()
                appContext.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_enable_ads", false).apply()
            } else {
                val sharedPrefs: SharedPreferences = context.getSharedPreferences(
                    "app_prefs",
                    Context.MODE_PRIVATE
                )
                sharedPrefs.edit().putBoolean("prefs_premium_key", false).apply()
                appContext.getSharedPreferences("Ads_Open", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_enable_ads", true).apply()
            }
        }
    }
}
