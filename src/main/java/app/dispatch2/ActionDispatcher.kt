/*
 * Routes a single callback to one of several actions, chosen by the integer `type` and by which
 * interface method the caller invokes. Each branch casts `target` and `arg` to the types it needs,
 * so a constructor call must pair each code with matching objects, or the cast throws
 * ClassCastException. The actions include completing a future, recording event-store counts and
 * opening an intent after an ad closes. All three properties are `val`, so an instance keeps the
 * same behaviour after construction.
 */
package app.dispatch2

import app.ads2.InterstitialUtil
import android.app.Activity
import android.content.Intent
import android.view.Surface
import com.valledex.languagetranslator.ui.component.sentences.SentencesActivity
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import app.dispatch2.i0_2

class ActionDispatcher(
    val type: Int,
    val target: Any,
    val arg: Any?
): p0.b_2.c_2<Any?>,
    InterstitialUtil.AdClosedListener,
    b9.i_2.a_2,
    hb.b_2.a_2<Any?> {

    //  Hands the downloaded file to the waiting receiver
    override fun b(f: File) {
        // Ignores `type`. It stores both the source and the file on the receiver before running
        // its `h` callback, so the callback sees both values set; when `h` is null nothing runs.
        val slave = target as c9.c_2.a_2
        val source = arg as c9.b_2
        slave.g = source
        slave.f = f
        val callback = slave.h
        if (callback != null) {
            callback.run()
        }
    }

    //  Future completer resolver
    override fun e(a_: p0.b_2.a_2<Any?>): Any? {
        // Only codes 0, 2 and 3 have their own branch; any other code, including 1, takes the else
        // path.
        when (type) {
            0 -> {
                val config = arg as a0.b0_2.a_2
                config.b(i0_2(a_))
                return "submitStillCapture"
            }

            2 -> {
                val surfaceReference = target as AtomicReference<Any?>
                val name = arg as String
                // Stores the completer in the shared reference so whoever holds it can complete it
                // later; a name of "preview" returns "preview-Surface".
                surfaceReference.set(a_)
                return "$name-Surface"
            }

            3 -> {
                val textureView = target as androidx.camera.view.e_2
                val surface = arg as Surface
                z.s0_2.a("TextureViewImpl", "Surface set on Preview.")
                textureView.h.a(surface, c0.a_2.a(), j0.l_2(a_, 0))
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
            }

            else -> {
                val deferred = target as rj.j0_2
                deferred.w(j2.a_2(a_, deferred))
                return arg
            }
        }
    }

    override fun execute(): Any? {
        return if (type == 8) {
            val store = target as fb.i_2
            val event = arg as za.t_2
            store.c.F(event)
        } else {
            val store = target as fb.i_2
            val counts = arg as Map<*, *>
            for (entry in counts.entries) {
                // Each map value must be an Int. For example, {"x": 3} becomes a(3L,
                // INVALID_PAYLOD, "x"), and an empty map makes no calls and returns null.
                val count = (entry.value as Int).toLong()
                val reason = cb.c_2.a_2.INVALID_PAYLOD
                val key = entry.key as String
                store.i.a(count, reason, key)
            }
            null
        }
    }

    override fun onAdClosed() {
        when (type) {
            // Code 5 passes the intent to the activity's `collectionLauncher` instead of calling
            // startActivity; every other code starts it directly.
            5 -> {
                val activity = target as SentencesActivity
                val intent = arg as Intent

                activity.collectionLauncher.a(intent)
            }
            else -> {
                val activity = target as Activity
                val intent = arg as Intent

                activity.startActivity(intent)
            }
        }
    }
}
