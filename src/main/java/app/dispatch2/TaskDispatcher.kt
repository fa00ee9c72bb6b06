/*
 * Acts as one adapter for many callback interfaces, including future resolvers, Task
 * continuations, activity results, ad, WebView and SDK hooks. The `setCallback` code chooses the
 * action only in the methods that branch on it: e, execute, then and the activity-result `a(o)`.
 * The other methods ignore it and only cast `target`. Every branch casts `target` and the callback
 * argument to the types it expects, so each construction site must pair the code with a matching
 * target. The private helper is the one place that writes a completer while holding a lock.
 */
package app.dispatch2

import app.ads2.InterstitialUtil
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import com.applovin.impl.fi_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapter.MaxAdapter
import com.valledex.languagetranslator.ui.component.dorvorix.DorvoRixActivity
import com.valledex.languagetranslator.ui.component.crop.CropActivity
import com.valledex.languagetranslator.ui.component.englishidiomsdetail.EnglishIdiomsDetailActivity
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.sentences.SentencesActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.ironsource.q5
import com.ironsource.sdk.utils.Logger
import com.ironsource.u5_2
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import app.binding.ActivityTranslatorBinding
import app.binding.LanguageItemBinding
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import app.model.Collection
import org.json.JSONArray
import org.json.JSONException
import app.support.TranslateLanguageUtils
import app.dispatch2.a2_2
import app.dispatch2.d1_2
import app.dispatch2.e_2
import app.dispatch2.m_2
import app.dispatch2.y1_2
import translator.TranslateResultCallback

class TaskDispatcher(
    val target: Any,
    val setCallback: Int
): p0.b_2.c_2<Any?>,
    d0_2.e_2.a_2,
    z.y0.e_2,
    MaxAdapter.OnCompletionListener,
    q.a_2,
    androidx.activity.result.b_2<Any?>,
    InterstitialUtil.AdClosedListener,
    hb.b_2.a_2<Any?>,
    ef.a_2.a_3<Any?>,
    Continuation<Any?, Any?>,
    u5_2,
    e3.h_2.b_2,
    OnSuccessListener<Any?>,
    jk.o_2.b_2 {

    /**
     * Assigns `k` while holding the monitor of `reader.a`, so any code that reads `k` under the
     * same lock sees the completed write.
     */
    private fun storeCompleter(completer: p0.b_2.a_2<Any?>) {
        val reader = target as z.y0
        synchronized(reader.a) {
            reader.k = completer
        }
    }

    //  ironSource load request
    override fun a(q1: q5) {
        // Any Exception from M.a is logged under the tag `controller.d` and swallowed; the load is
        // not retried.
        val controller = target as com.ironsource.sdk.controller.v_2
        try {
            controller.M.a(q1)
        } catch (e: Exception) {
            val message = "handleLoadAd: $e"
            Logger.e(controller.d, message)
        }
    }

    //  Registers Crashlytics with the analytics connector once it becomes available
    override fun c(provider: ef.b_2<Any?>) {
        val proxy = target as ke.a_2
        val logger = aa.h_2.d
        logger.x("AnalyticsConnector now available.")
        val connector = provider.get() as fe.a_2
        val eventLogger = me.e_2(connector)
        val listener = ke.b_2()
        // Registers under origin "clx" first and falls back to "crash". The warning is logged only
        // when the fallback succeeds, and the failure message only when both return null.
        var handle: fe.b_2? = connector.a("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            handle = connector.a("crash", listener)
            if (handle != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (handle != null) {
            logger.x("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = me.d_2()
            val eventReceiver = me.c_2(eventLogger, TimeUnit.MILLISECONDS)
            // Holds `proxy`'s monitor while replaying the buffered breadcrumbs from `proxy.c` into
            // the new receiver and installing both receivers. Code that synchronizes on `proxy`
            // therefore cannot add to `c` between the replay and the switch.
            synchronized(proxy) {
                for (breadcrumb in proxy.c as ArrayList<ne.a_2>) {
                    breadcrumbReceiver.d(breadcrumb)
                }
                listener.b = breadcrumbReceiver
                listener.a = eventReceiver
                proxy.b = breadcrumbReceiver
                proxy.a = eventReceiver
            }
        } else {
            logger.g0("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    //  Future completer resolver
    override fun e(n: p0.b_2.a_2<Any?>): Any? {
        // Only codes 0, 2 and 5 have their own branch; codes 1, 3, 4 and any others take the else
        // path.
        when (setCallback) {
            0 -> {
                val control = target as m_2
                // The completer is passed into an e_2 task that runs on `control.c`'s executor, so
                // completion happens there and after this call returns.
                val task = e_2(1, control, n)
                control.c.execute(task)
                return "updateSessionConfigAsync"
            }

            2 -> {
                val session = target as d1_2
                synchronized(session.a) {
                    // Passes the message and whether `session.n` is still null to k1.h_2.f before
                    // overwriting `n`. A second call while `n` is set reaches that check with
                    // false.
                    k1.h_2.f(
                        "Release completer expected to be null",
                        session.n == null
                    )
                    session.n = n
                    // Returning from inside synchronized still releases the lock on `session.a`.
                    return "Release[session=$session]"
                }
            }

            5 -> {
                storeCompleter(n)
                return "ProcessingImageReader-close"
            }

            else -> {
                val future = target as com.google.common.util.concurrent.i_2
                // Passes false, the target future, the completer and the executor from c0.a_2.a()
                // to d0.f_2.g, and labels the result with the future.
                d0.f_2.g(false, future, n, c0.a_2.a())
                return "nonCancellationPropagating[$future]"
            }
        }
    }

    override fun execute(): Any? {
        when (setCallback) {
            // Code 17 returns B() directly. Any other code feeds each event from `batch.b.G()` to
            // `batch.c.a` with 1 and returns null.
            17 -> {
                return (target as gb.d_2).B()
            }

            else -> {
                val batch = target as fb.k_2
                for (event in batch.b.G()) {
                    batch.c.a(event, 1)
                }
                return null
            }
        }
    }

    override fun onAdClosed() {
        (target as Activity).finish()
    }

    override fun then(task: Task<Any?>): Any? {
        when (setCallback) {
            21 -> {
                (target as CountDownLatch).countDown()
                return null
            }

            22 -> {
                (target as TaskCompletionSource<Any?>).run {
                    // A failed task with an exception fails the source. A task that is neither
                    // successful nor carrying an exception, such as a cancelled one, leaves it
                    // untouched. The trySet calls do not throw if the source is already completed.
                    if (task.isSuccessful) {
                        trySetResult(task.result)
                    } else if (task.exception != null) {
                        trySetException(task.exception!!)
                    }
                }
                return null
            }

            else -> {
                val remoteConfig = target as lf.d_2
                val activated: Boolean
                if (task.isSuccessful) {
                    val activatedCache = remoteConfig.d
                    // Replaces the cached task with an already completed null task under the
                    // cache's lock, then calls `b.a()` outside that lock.
                    synchronized(activatedCache) {
                        activatedCache.c = Tasks.forResult(null)
                    }
                    activatedCache.b.a()
                    // A null result is only logged; the branch still reports activation as true.
                    if (task.result != null) {
                        val experiments = (task.result as mf.c_2).d
                        val abtExperiments = remoteConfig.b
                        if (abtExperiments != null) {
                            try {
                                // JSON parse errors and `ce.a_2` failures are logged and
                                // swallowed, and activation still counts as true.
                                abtExperiments.c(lf.d_2.e(experiments))
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.", e
                                )
                            } catch (e: ce.a_2) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    activated = true
                } else {
                    activated = false
                }
                return activated
            }
        }
    }

    //  Activity result callback
    override fun a(o: Any?) {
        // Codes 9 to 12 delegate to each activity's static handler. Code 13 handles the sentences
        // result, 14 the translator result, and any other code treats `o` as a permission Boolean
        // for the crop screen.
        when (setCallback) {
            9 -> {
                DorvoRixActivity.handleLanguageResult(
                    target as DorvoRixActivity,
                    o as androidx.activity.result.a_2
                )
            }

            10 -> {
                CropActivity.onLanguageResult(
                    target as CropActivity,
                    o as androidx.activity.result.a_2
                )
            }

            11 -> {
                EnglishIdiomsDetailActivity.handleLanguageResult(
                    target as EnglishIdiomsDetailActivity,
                    o as androidx.activity.result.a_2
                )
            }

            12 -> {
                HomeActivity.handleLanguageResult(
                    target as HomeActivity,
                    o as androidx.activity.result.a_2
                )
            }

            13 -> {
                val activity = target as SentencesActivity
                val result = o as androidx.activity.result.a_2
                // A `b` of -1 is Activity.RESULT_OK; any other result code is ignored.
                if (result.b == -1) {
                    val data: Intent? = result.c
                    if (data != null) {
                        val serializableExtra: Serializable? = data.getSerializableExtra("collection")
                        // A RESULT_OK intent is expected to carry a Collection under
                        // "collection"; it is added together with the view model's current
                        // sentence.
                        val collection = serializableExtra as Collection
                        activity.getViewModel().addToCollection(collection, activity.getViewModel().sentence)
                    }
                }
            }

            14 -> {
                val activity = target as TranslatorActivity
                val result = o as androidx.activity.result.a_2
                if (result.b == -1) {
                    val data: Intent? = result.c
                    // Reloading happens only when the result carries `is_change_data` set to true.
                    if (data != null && data.getBooleanExtra("is_change_data", false)) {
                        // Mode 0 is Context.MODE_PRIVATE. Both reads use the same "app_prefs"
                        // file.
                        val sharedPreferences: SharedPreferences = activity.getSharedPreferences("app_prefs", 0)
                        val language = Locale.getDefault().language
                        // First language falls back in order: the stored "language_select_one"
                        // value, then the device locale's name, then "English". A device locale
                        // with no known name and an empty store gives "English"; a stored
                        // "Spanish" overrides either.
                        var firstLanguage: String? = TranslateLanguageUtils.getLanguageName(language)
                        var secondLanguage = "English"
                        if (firstLanguage == null) {
                            firstLanguage = "English"
                        }
                        val savedFirstLanguage = sharedPreferences.getString("language_select_one", firstLanguage)
                        if (savedFirstLanguage != null) {
                            firstLanguage = savedFirstLanguage
                        }
                        val sharedPreferences1: SharedPreferences = activity.getSharedPreferences("app_prefs", 0)
                        val savedSecondLanguage = sharedPreferences1.getString("language_select_two", "English")
                        if (savedSecondLanguage != null) {
                            secondLanguage = savedSecondLanguage
                        }
                        val binding: ActivityTranslatorBinding = activity.getBinding()
                        val firstItem: LanguageItemBinding = binding.itemFirstLanguage
                        activity.setLanguageItem(firstItem, firstLanguage)
                        val secondItem: LanguageItemBinding = binding.itemSecondLanguage
                        activity.setLanguageItem(secondItem, secondLanguage)
                        // The text comes from the activity's own launch intent, not from the
                        // result data. When it is present, the input is refilled and translated
                        // again with the new language pair.
                        val listeningText = activity.intent.getStringExtra("text_listening")
                        if (listeningText != null) {
                            binding.inputText.setText(listeningText)
                            TranslateLanguageUtils.translate(
                                activity, listeningText, firstLanguage, secondLanguage,
                                TranslateResultCallback(binding)
                            )
                        }
                    }
                }
            }

            else -> {
                val activity = target as CropImageActivity
                val granted = o as Boolean
                // The URI is non-null only when permission was granted and `activity.m` is set.
                val uri: Uri? = if (granted) {
                    activity.m
                } else {
                    null
                }
                if (uri == null) {
                    // Result code 0 is Activity.RESULT_CANCELED, returned before the activity
                    // closes.
                    activity.setResult(0)
                    activity.finish()
                } else {
                    // The URI is stored in `i` first. When the crop view is null, it is only
                    // stored and not loaded.
                    activity.i = uri
                    val cropImageView: CropImageView? = activity.k
                    if (cropImageView != null) {
                        cropImageView.setImageUriAsync(uri)
                    }
                }
            }
        }
    }

    override fun apply(o: Any?): Any? {
        // Ignores `setCallback`; `o` must be a JSONArray, or the cast throws.
        return AppLovinNativeAdImpl.a(target as AppLovinNativeAdImpl, o as JSONArray)
    }

    override fun d(y1_: y1_2) {
        a2_2.y(target as a2_2, y1_)
    }

    override fun onCompletion(status: MaxAdapter.InitializationStatus?, statusMessage: String?) {
        com.applovin.impl.mediation.e_2.b(target as fi_2, status, statusMessage)
    }

    @Throws(JSONException::class)
    override fun onPostMessage(
        view: WebView?,
        message: e3.d_2?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: e3.a_2?
    ) {
        (target as WebViewBridgeInterface).onHandleInvocation(
            view, message, sourceOrigin, isMainFrame, replyProxy
        )
    }

    override fun onSuccess(appSetIdInfo: Any?) {
        // `appSetIdInfo` must be an AppSetIdInfo; any other value makes the cast throw.
        com.vungle.ads.internal.platform.a_2.a(
            target as com.vungle.ads.internal.platform.a_2,
            appSetIdInfo as AppSetIdInfo
        )
    }
}
