/*
 * Routes callbacks from activity results, tasks, camera code, a web bridge, Unity and a database
 * helper to the object stored in target, casting it to the type that the called method and kind
 * require. Methods with several branches choose one by kind, matched against the constants in the
 * companion object. Any kind that is not matched falls to the last branch, where a kind that does
 * not fit the target's type ends in a ClassCastException. The remaining methods use target without
 * looking at kind. The class itself keeps nothing beyond target and kind.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.newwordsdetail.NewWordDetailActivity
import com.valledex.languagetranslator.ui.component.newwordsdetailword.NewWordsDetailWordActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity
import com.valledex.languagetranslator.ui.component.voicetranslate.VoiceTranslateActivity
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import app.callbacks.FutureAdapter
import app.camera.config.CaptureSettings
import app.camera.config.DeferredSurface
import app.camera.config.FrozenOptions
import app.camera.config.MutableOptions
import app.camera.config.ProcessorSurface
import app.camera.core.CameraCaptureError
import app.camera.core.CameraRuntime
import app.camera.options.GroupedMetadata
import app.camera.utils.ContextHelper
import app.checks.Checks
import app.core.CallbackDispatcher
import app.mapping.ResultListener
import app.remoteconfig.RemoteConfig
import app.runner.DbHelper
import app.runner.LanguageCodes
import app.strings.StateNames
import app.support.startActivityWithAd
import app.sync.StreamHolder
import app.webbridge.BridgeMessage
import app.webbridge.ReplyProxy
import app.webbridge.WebViewBridge
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import org.json.JSONException

/** A forwarding continuation that knows which particular function to invoke. */
@Suppress("UNCHECKED_CAST")
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    FutureAdapter.Resolver<Any?>,
    ResultListener<Any?, Any?>,
    androidx.activity.result.b_2<Any?>,
    OnSuccessListener<Any?>,
    com.facebook.login.l_2.c_2, IUnityAdsTokenListener, StreamHolder.StreamCallback<Any?>, DbHelper.Listener<Any?, Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, WebViewBridge.Callback {
    /**
     * Handles an activity result for the activity in target. Kinds 6 and 8 refresh their own
     * screen, and kind 7 hands the result to NewWordsDetailWordActivity.resultLaunchVoice. Any
     * other kind treats target as VoiceTranslateActivity.
     */
    override fun a(o: Any?) {
        when (kind) {
            K_NEW_DETAILS -> {
                val activity = target as NewWordDetailActivity
                val result = o as androidx.activity.result.a_2
                // Words are reloaded and the UI refreshed only when b is -1; any other value
                // leaves the screen as it was.
                if (result.b == -1) {
                    activity.loadWords()
                    activity.updateUi()
                }
            }

            K_NEW -> NewWordsDetailWordActivity.resultLaunchVoice(
                target as NewWordsDetailWordActivity,
                o as androidx.activity.result.a_2
            )

            K_VO -> {
                val activity = target as VocabularyExercisesActivity
                val result = o as androidx.activity.result.a_2
                if (result.b == -1) {
                    val data = result.c
                    // The exercise list reloads only when the returned intent carries
                    // is_change_data set to true; a missing extra counts as false.
                    if (data != null && data.getBooleanExtra("is_change_data", false)) {
                        activity.viewModel().reload()
                    }
                }
            }

            else -> {
                val activity = target as VoiceTranslateActivity
                val result = o as androidx.activity.result.a_2
                if (result.b == -1) {
                    val data = result.c
                    if (data != null) {
                        // Reads the speech recognizer results from the returned intent; only the
                        // first entry is used as the text to translate.
                        val results = data.getStringArrayListExtra("android.speech.extra.RESULTS")
                        if (results != null && !results.isEmpty()) {
                            val text = results[0]
                            val intent = Intent(activity, TranslatorActivity::class.java)
                            intent.putExtra("text_listening", text)
                            intent.putExtra("start_voice", true)
                            activity.startActivityWithAd(intent)
                        }
                        // This returns whenever an intent came back, so an empty or missing result
                        // list ends silently. The toast below appears only when b is not -1 or no
                        // intent was returned.
                        return
                    }
                }
                Toast.makeText(
                    activity,
                    activity.getString(R.string.speech_recognition_was_not_successful),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * target must be a Kotlin function that takes the result, and it is called with that result
     * directly.
     */
    override fun onSuccess(o: Any?) {
        (target as (Any?) -> Unit).invoke(o)
    }

    override fun onUnityAdsTokenReady(s: String?) {
        // Passes the token, which may be null, to UnityMediationAdapter.a together with target
        // cast to SignalCallbacks.
        UnityMediationAdapter.a(target as SignalCallbacks, s)
    }

    /**
     * Runs load on the LanguageCodes in target and returns its result unchanged.
     */
    override fun execute(): Any? = (target as LanguageCodes).load()
    /**
     * Kind 1 activates a processing session, kind 4 fills and returns the shared camera provider
     * instance, and any other kind fills a map from a database cursor.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            K_SESSION -> {
                val session = target as ProcessingSession
                val processor = session.processor
                val state = session.state
                // The session must be in state 2 when this continuation runs; the code moves it to
                // state 3 below.
                Checks.checkArgument(state == 2, "Invalid state state:" + StateNames.describe(state))
                val surfaces = session.sessionConfig.surfaces()
                val processorSurfaces = ArrayList<ProcessorSurface>()
                for (surface in surfaces) {
                    // Every configured surface has to be a ProcessorSurface, because the whole
                    // list is passed to ProcessorSurfaces together with the session's processor.
                    Checks.checkArgument(surface is ProcessorSurface, "Surface must be SessionProcessorSurface")
                    processorSurfaces.add(surface as ProcessorSurface)
                }
                ProcessorSurfaces(processor, processorSurfaces)
                session.stateCallback.onActive()
                session.state = 3
                // A setup queued earlier is applied only after onActive has been called and state
                // has become 3.
                val pendingSetup = session.pendingSetup
                if (pendingSetup != null) {
                    session.applySetup(pendingSetup)
                }
                if (session.pendingCapture != null) {
                    val captures = Arrays.asList(session.pendingCapture)
                    // pendingCapture is cleared before issueCaptures, so the queued request is
                    // issued once from here.
                    session.pendingCapture = null
                    session.issueCaptures(captures)
                }
                return null
            }

            K_PROVIDER -> {
                val t = target as Context
                val runtime = o as CameraRuntime
                // Writes the runtime and the application context into the shared g instance and
                // returns that instance, so each call overwrites what an earlier call stored.
                val t2 = androidx.camera.lifecycle.d_2.g
                t2.e = runtime
                t2.f = ContextHelper.applicationContext(t)
                return t2
            }

            else -> {
                // Groups rows by the long in column 0 and collects columns 1 and 2 as entries.
                // Rows (5,a,b), (5,c,d) and (7,e,f) give key 5 with two entries and key 7 with
                // one. Existing keys are extended, not replaced.
                val t = target as MutableMap<Long, MutableSet<DbHelper.Entry>>
                val cursor = o as Cursor
                while (cursor.moveToNext()) {
                    t.getOrPut(cursor.getLong(0)) {
                        HashSet()
                    }
                        .add(DbHelper.Entry(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * Copies the outcome of task into the TaskCompletionSource in target. trySet leaves an
     * already-completed source as it is instead of throwing. A task that ends without an
     * exception, such as a cancelled one, leaves the source untouched.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as TaskCompletionSource<Any?>).let {
            if (task.isSuccessful) {
                it.trySetResult(task.result)
            } else task.exception?.let(it::trySetException)
            return null
        }
    }

    /**
     * Ignores its input and waits for both the defaults and the active cache reads.
     * whenAllComplete finishes even if either read fails, so CallbackDispatcher, running on the
     * RemoteConfig executor, always receives both tasks and can inspect each outcome.
     */
    override fun then(o: Any?): Task<Any?> {
        val t = target as RemoteConfig
        val whenDefaultTask = t.defaultsCache.get()
        val whenActiveTask = t.activeCache.get()
        return Tasks.whenAllComplete(whenDefaultTask, whenActiveTask)
            .continueWithTask(
                t.executor,
                CallbackDispatcher(t, whenDefaultTask, whenActiveTask, 5)
            )
    }

    /**
     * Forwards every bridge message unchanged to the WebViewBridgeInterface held in target.
     */
    @Throws(JSONException::class)
    override fun onPostMessage(
        webView: WebView,
        action: BridgeMessage,
        url: Uri,
        isEvent: Boolean,
        callback: ReplyProxy
    ) {
        (target as WebViewBridgeInterface).onHandleCallback(
            webView,
            action,
            url,
            isEvent,
            callback
        )
    }

    /**
     * Stores completer where the target will complete it and returns a tag naming the wait. Kind 0
     * starts an auto-exposure precapture, and kind 3 registers a wait for surface termination. Any
     * other kind stores completer in the target's k reference.
     */
    override fun prepareFrame(completer: FutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            K_AE_CAPTURE -> {
                val t = target as CaptureFlow.AeCaptureHolder
                val camera = t.pipeline.controller
                // When the camera controller is inactive, the completer fails at once with
                // CameraCaptureError and no request is submitted.
                if (camera.isActive) {
                    val builder = CaptureSettings.Builder()
                    builder.template = camera.template
                    builder.managed = true
                    val threadPriorityOptions = MutableOptions.create()
                    // The only option added to the request is CONTROL_AE_PRECAPTURE_TRIGGER set to
                    // START.
                    threadPriorityOptions.insert(
                        GroupedMetadata.keyOf(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER),
                        CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
                    )
                    builder.addOptions(GroupedMetadata(FrozenOptions.from(threadPriorityOptions)))
                    builder.addCallback(PrecaptureCallback(completer))
                    camera.executor.submitRequests(listOf(builder.build()))
                } else completer.setException(
                    CameraCaptureError(
                        "Camera is not active."
                    )
                )
                // aePreCaptureStarted is set even when the camera was inactive and the completer
                // has already failed.
                t.state.aePreCaptureStarted = true
                return "AePreCapture"
            }

            K_SURFACE_TERMINATION -> {
                val surface = target as DeferredSurface
                // The completer is assigned while holding surface.lock, the same monitor other
                // code uses when it synchronizes on this surface's lock.
                synchronized(surface.lock) {
                    surface.terminationCompleter = completer
                }
                return "DeferrableSurface-termination($surface)"
            }

            else -> {
                (target as androidx.camera.view.e_2).k.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * These are the kind values the branches above recognise. Kinds 2 and 5 are not listed, so
     * they reach whichever branch is the default in the method called.
     */
    companion object {
        private const val K_AE_CAPTURE = 0
        private const val K_SESSION = 1
        private const val K_SURFACE_TERMINATION = 3
        private const val K_PROVIDER = 4
        private const val K_NEW_DETAILS = 6
        private const val K_NEW = 7
        private const val K_VO = 8
    }
}
