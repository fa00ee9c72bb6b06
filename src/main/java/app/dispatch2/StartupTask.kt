/*
 * Runs one startup or SDK housekeeping step chosen by `kind` when invoked as a Runnable. Kinds 0,
 * 1 and 8 do nothing, and any code not listed, including negatives and values above 11, calls
 * InMobiUnifiedIdService.a(). Kinds 3, 4 and 7, and the history lookup in kind 5, first ask
 * l9.a_2.b about a class and skip the work when it returns true. They also catch any Throwable and
 * pass it to l9.a_2.a with that same class, so those failures do not leave run(). The session
 * branch fills the static `b9.c_2.h` from stored preferences, and only while it is still null.
 */
package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.applovin.impl.yp
import com.inmobi.media.fb_2
import com.inmobi.media.o2_2
import com.inmobi.media.o3_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import java.util.ArrayList
import java.util.UUID

class StartupTask(val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0, 1 -> {}

            2 -> yp.c()

            3 -> {
                if (!l9.a_2.b(com.facebook.appevents.h_2::class.java)) {
                    try {
                        // Clears `h_2.e` before the flush. The TIMER flush is skipped when
                        // l_2.a_2.c() returns 2.
                        com.facebook.appevents.h_2.e = null
                        if (com.facebook.appevents.l_2.a_2.c() != 2) {
                            com.facebook.appevents.h_2.d(com.facebook.appevents.o_2.TIMER)
                        }
                    } catch (e: Throwable) {
                        l9.a_2.a(com.facebook.appevents.h_2::class.java, e)
                    }
                }
            }

            4 -> {
                if (!l9.a_2.b(com.facebook.appevents.h_2::class.java)) {
                    try {
                        // Hands the current `h_2.c` to i_2.b first and only then replaces it with
                        // a fresh e_2. Swapping first would pass along the new, empty instance
                        // instead.
                        com.facebook.appevents.i_2.b(com.facebook.appevents.h_2.c)
                        com.facebook.appevents.h_2.c = com.facebook.appevents.e_2()
                    } catch (e: Throwable) {
                        l9.a_2.a(com.facebook.appevents.h_2::class.java, e)
                    }
                }
            }

            5 -> {
                // Falls back to the purchase history when no purchases are cached
                val context: Context = com.facebook.e_2.a()
                // `purchases` stays null if the guard skips the lookup or it throws, and that null
                // is still passed to e_2.a below.
                var purchases: ArrayList<String>? = null
                val cachedPurchases: ArrayList<String> = z8.k_2.f(context, z8.e_2.i)
                if (cachedPurchases.isEmpty()) {
                    val billingService: Any? = z8.e_2.i
                    if (!l9.a_2.b(z8.k_2::class.java)) {
                        try {
                            val emptyPurchases = ArrayList<String>()
                            if (billingService != null) {
                                val eventManager = z8.k_2.a
                                val serviceClass = eventManager.b(context, "com.android.vending.billing.IInAppBillingService")
                                // The purchase history is read only when both the service-class
                                // lookup and the "getPurchaseHistory" lookup return non-null;
                                // otherwise the list is empty.
                                purchases = if (serviceClass != null && eventManager.c(serviceClass, "getPurchaseHistory") != null) {
                                    eventManager.a(eventManager.d(context, billingService))
                                } else {
                                    emptyPurchases
                                }
                            } else {
                                purchases = emptyPurchases
                            }
                        } catch (e: Throwable) {
                            l9.a_2.a(z8.k_2::class.java, e)
                        }
                    }
                } else {
                    purchases = cachedPurchases
                }
                z8.e_2.a(z8.e_2.a, context, purchases, false)
            }

            6 -> {
                // Restores the session only once. If the stored values are incomplete, `h` stays
                // null and a later run tries again.
                if (b9.c_2.h == null) {
                    val defaultSharedPreferences: SharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(com.facebook.e_2.a())
                    val start: Long =
                        defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val end: Long =
                        defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val id: String? =
                        defaultSharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)

                    var sessionInfo: b9.j_2? = null
                    // A stored time of 0 counts as absent, so all three values must be present for
                    // a session to be built.
                    if (start != 0L && end != 0L && id != null) {
                        sessionInfo = b9.j_2(start, end)
                        sessionInfo.d = defaultSharedPreferences.getInt(
                            "com.facebook.appevents.SessionInfo.interruptionCount", 0
                        )
                        var sourceApplicationInfo: b9.l_2? = null
                        val sourcePreferences: SharedPreferences =
                            PreferenceManager.getDefaultSharedPreferences(com.facebook.e_2.a())
                        // Source info is attached only when the calling-package key exists;
                        // `openedByAppLink` defaults to false.
                        if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingPackage = sourcePreferences.getString(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null
                            )
                            val openedByAppLink = sourcePreferences.getBoolean(
                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink", false
                            )
                            sourceApplicationInfo = b9.l_2(callingPackage, openedByAppLink)
                        }
                        sessionInfo.f = sourceApplicationInfo
                        // `e` is set to the moment of restoring, not to a stored value.
                        sessionInfo.e = System.currentTimeMillis()
                        // UUID.fromString throws IllegalArgumentException for a malformed id.
                        // Nothing here catches it, so run() throws and `h` stays null.
                        sessionInfo.c = UUID.fromString(id)
                    }
                    b9.c_2.h = sessionInfo
                }
            }

            7 -> {
                // Nested guards: the outer one covers c9.c_2 and the inner one covers a9.c_2, each
                // with its own catch.
                if (!l9.a_2.b(c9.c_2::class.java)) {
                    try {
                        if (!l9.a_2.b(a9.c_2::class.java)) {
                            try {
                                // The flag is set before `c` is computed, so it stays true even if
                                // o_2.b throws.
                                a9.c_2.b = true
                                a9.c_2.c = com.facebook.internal.o_2.b(
                                    "FBSDKFeatureIntegritySample",
                                    com.facebook.e_2.b(), false
                                )
                            } catch (e: Throwable) {
                                l9.a_2.a(a9.c_2::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        l9.a_2.a(c9.c_2::class.java, e)
                    }
                }
            }

            8 -> {}

            9 -> fb_2.e()

            10 -> o2_2.a()

            11 -> o3_2.E()

            else -> { InMobiUnifiedIdService.a()
            }
        }
    }
}
