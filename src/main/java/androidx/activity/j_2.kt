/*
 * A Runnable that picks one action by the integer tag b and applies it to the carried object c,
 * first casting c to the type that branch expects. The actions include shutting down an executor,
 * recreating an activity, registering a remote invalidation callback, hiding loading UI on three
 * screens and delivering a task result to its listeners. Any tag not matched by 1–28 treats c as
 * s0_2. Callers must pair each tag with an object of the matching type, or run throws
 * ClassCastException. The two constructor values are the only state.
 */
package androidx.activity

import android.app.Activity
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.View
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity
import com.inmobi.media.dd_2
import com.inmobi.media.eb_2
import com.inmobi.media.gb_2
import com.inmobi.media.j9_2
import com.inmobi.media.n6_2
import com.inmobi.media.o2_2
import com.inmobi.media.s0_2
import java.util.concurrent.ExecutorService
import support.hide
import support.setDrawableStart
import app.dispatch2.a2_2
import app.dispatch2.d0_2
import app.dispatch2.t1_2
import app.dispatch2.u_2
import app.tasks.j0_2
import app.callbacks.e1_2

/**
 * Both values are fixed at construction and read only by run, so one instance repeats the same
 * action each time it is run.
 */
class j_2(@JvmField val c: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            1 -> (c as a0.g).a()
            2 -> (c as d0_2.c_2).h.c()
            3 -> {
                // Calls b on every element of e in iteration order; an exception from one element
                // stops the loop before the rest run.
                for (task in (c as t1_2).e) {
                    task.b()
                }
            }

            4 -> a2_2.w(c as a2_2)
            5 -> (c as e1_2).e()
            6 -> (c as ExecutorService).shutdown()
            7 -> {
                val callback = c as u_2.b_2
                if (callback.`this$0`.g == 2) {
                    callback.`this$0`.F(false)
                }
            }

            8 -> (c as com.google.common.util.concurrent.i_2<*>).cancel(true)
            9 -> {
                val activity = c as Activity
                // An activity that is already finishing is left alone and is not recreated.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // On API 26/27 the relaunch is requested through reflection; any failure falls back to recreate()
                    val recreated = if (sdkInt >= 28) {
                        activity.recreate()
                        true
                    } else {
                        // Below API 28 the reflective path runs only if the relaunch method is not
                        // needed or was found, and if e or d is non-null; otherwise the result is
                        // false. For example, API 27 with f null gives false, so plain recreate()
                        // runs at the fallback.
                        val needsRelaunch = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = z0.f_2.f
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (z0.f_2.e != null || z0.f_2.d != null)
                        ) {
                            try {
                                // The token is read through field c, and the thread object is read
                                // through b only when a token exists; either one being null yields
                                // false.
                                val token = z0.f_2.c.get(activity)
                                val activityThread = if (token != null) z0.f_2.b.get(activity) else null
                                if (token == null || activityThread == null) {
                                    false
                                } else {
                                    val application = activity.application
                                    val callbacks = z0.f_2.a_2(activity)
                                    // The callbacks are registered and c_2 is posted before the
                                    // relaunch, and the finally block posts d_2 with the same
                                    // callbacks whether or not the relaunch call throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = z0.f_2.g
                                    handler.post(z0.c_2(callbacks, token))
                                    try {
                                        if (needsRelaunch) {
                                            // The reflective call receives the thread object as
                                            // receiver, followed by the token and fixed null, 0
                                            // and false arguments.
                                            relaunchMethod.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(z0.d_2(application, callbacks))
                                    }
                                    true
                                }
                            } catch (e: Throwable) {
                                false
                            }
                        } else {
                            false
                        }
                    }
                    // Reached when no path reported success, so each non-finishing activity gets
                    // at least one recreate attempt.
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }

            10 -> {
                val client = c as p2.j_2
                try {
                    // A null g_3 skips registration silently, with no log entry.
                    val service = client.g_3
                    if (service != null) {
                        // e is set from the k call before b.a(f) runs. Only RemoteException is
                        // caught and logged; other exceptions propagate out of run.
                        client.e = service.k(client.h, client.a)
                        client.b.a(client.f)
                    }
                } catch (e : RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            11 -> {
                c as p2.n_2
                // This task always fails with a NullPointerException
                throw NullPointerException()
            }
            12 -> a()
            13 -> com.applovin.impl.sdk.network.b_2.f(c as com.applovin.impl.sdk.network.b_2)
            14 -> MaxAdPlacer.b(c as MaxAdPlacer)
            15 -> {
                val content = c as DownloadModelActivity
                content.binding.groupLoading.hide()
            }
            16 -> {
                val content = c as PremiumActivity
                content.binding.loadingView.visibility = View.GONE
            }
            17 -> {
                val content = c as VocabularyExercisesActivity
                content.binding.apply {
                    tvContinue.text = content.getString(R.string.continue_)
                    tvContinue.setDrawableStart(null)
                }
            }
            18 -> {
                val target = c as s8.d_2
                // b runs only when l9.a_2.b returns false for this class, and a Throwable from it
                // goes to l9.a_2.a instead of propagating.
                if (!l9.a_2.b(s8.d_2::class.java)) {
                    try {
                        target.b()
                    } catch (e: Throwable) {
                        l9.a_2.a(s8.d_2::class.java, e)
                    }
                }
            }
            19 -> com.inmobi.ads.controllers.b_2.a(c as com.inmobi.ads.controllers.b_2)
            20 -> com.inmobi.ads.controllers.d_2.C(c as com.inmobi.ads.controllers.d_2)
            21 -> com.inmobi.ads.controllers.e_2.o(c as com.inmobi.ads.controllers.e_2)
            22 -> com.inmobi.media.a_2.b(c as com.inmobi.media.a_2)
            23 -> dd_2.a(c as HashMap<*, *>)
            24 -> eb_2.b(c as eb_2)
            25 -> gb_2.a(c as gb_2)
            26 -> j9_2.b(c as j9_2)
            27 -> n6_2.a(c as n6_2)
            28 -> o2_2.b_2.a(c as List<*>)
            else -> s0_2.a(c as s0_2)
        }
    }

    /**
     * Does nothing when task.d is null. A non-null value a goes to task.b(value); otherwise the
     * error b goes to a copy of the listener list. The listeners are called while the lock on task
     * is still held, and an empty list only logs the error.
     */
    private fun a() {
        val task = c as j0_2
        val result = task.d
        result?.let {
                val value = it.a
                if (value != null) {
                    task.b(value)
                } else {
                    val throwable = it.b
                    synchronized(task) {
                        val listeners = ArrayList(task.b)
                        if (listeners.isEmpty()) {
                            f4.c_2.c("Lottie encountered an error but no failure listener was added:", throwable)
                        } else {
                            for (listener in listeners) {
                                listener.onResult(throwable)
                            }
                        }
                    }
                }
            }
    }
}
