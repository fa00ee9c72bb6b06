/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer type, and every override casts target (and often its argument) to the class that
 * type implies before calling into it, so a type that does not match the target's real class fails
 * at the cast. Camera capture callbacks park a completer on the target, usually under the target's
 * lock, and return a label. Image-reader callbacks queue or collect frames. Activity results
 * update the matching screen, and task continuations copy outcomes into a completion source.
 */
package app.dispatch2

import analytics.BundleListener
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import breadcrumbs.BundleForwarder
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.valledex.languagetranslator.data.model.Collection
import com.valledex.languagetranslator.ui.component.collectiondetail.CollectionDetailActivity
import com.valledex.languagetranslator.ui.component.englishidiomsdetail.EnglishIdiomsDetailActivity
import com.valledex.languagetranslator.ui.component.englishidiomsdetailsentence.EnglishIdiomsDetailSentenceActivity
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity
import com.valledex.languagetranslator.ui.component.voicetranslate.VoiceTranslateActivity
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.ironsource.t5_2
import com.ironsource.y2_2
import concurrent.FutureAdapter
import core.CaptureProcessorPipeline
import core.ImageCapturer
import core.ImageQueue
import events.EventHub
import impl.ImageReader
import mapping.Mapper
import metrics.LogEventDropped
import options.CaptureOptionsControl
import persistence.EventStore
import processing.YuvToJpegProcessor
import session.RepeatingRequestWaiter
import sessions.SessionEvent
import sessions.SessionEvents
import transport.Transformer
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter

// One callback object for many call sites; [type] selects the behaviour.
class CallbackDispatcher(
    val target: Any,
    val type: Int
) : FutureAdapter.Resolver, RepeatingRequestWaiter.Listener, ImageCapturer.Request.Listener,
    Mapper, ActivityResultCallback<Any?>, EventHub.Receiver, EventStore.CursorFunction,
    BundleListener, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    Transformer, y2_2.d_2, ImageReader.OnImageAvailableListener {

    /**
     * Stores the completer under the processor's own lock so code that reads closeCompleter under
     * that same lock sees it; the default branch of onCaptureSession relies on this.
     */
    private fun storeCallback(completer: FutureAdapter.Completer) {
        val processor = target as YuvToJpegProcessor
        synchronized(processor.lock) {
            processor.closeCompleter = completer
        }
    }

    /**
     * Hands the argument a ControllerCallback of kind 24 that wraps target.
     */
    override fun a(t5: t5_2) {
        val controller = target as com.ironsource.sdk.controller.v_2
        t5.a(ControllerCallback(controller, 24))
    }

    /**
     * Type 7 delegates to a static helper on the native ad, type 16 walks a cursor, and every
     * other type encodes a session event.
     */
    override fun apply(o: Any?): Any? {
        return when (type) {
            7 -> AppLovinNativeAdImpl.c(target as AppLovinNativeAdImpl, o as tl)
            16 -> {
                val store = target as EventStore
                val cursor = o as Cursor
                // Each row supplies an int in column 0 and a string in column 1 and is recorded as
                // dropped for being too old; the function itself yields null once the cursor is
                // exhausted.
                while (cursor.moveToNext()) {
                    val i = cursor.getInt(0)
                    val string = cursor.getString(1)
                    store.recordDroppedEvent(i, LogEventDropped.Reason.MESSAGE_TOO_OLD, string)
                }
                null
            }
            else -> {
                val event = o as SessionEvent
                val encoder = SessionEvents.SESSION_EVENT_ENCODER
                val writer = StringWriter()
                // An IOException during encoding is dropped, so the bytes hold whatever reached
                // the writer before the failure.
                try {
                    encoder.encode(event, writer)
                } catch (e: IOException) {
                }
                // The encoded text is logged at debug level and then returned as UTF-8 bytes.
                val s = writer.toString()
                Log.d("EventGDTLogger", "Session Event: $s")
                s.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * Type 0 pulls one image right away and keeps it in the collector, discarding a null result;
     * other types hand the reader to the queue while holding the queue's lock.
     */
    override fun onEvent(reader: ImageReader) {
        when (type) {
            0 -> {
                val collector = target as ImageCollector
                val image = reader.acquireImage()
                if (image != null) {
                    collector.images.add(image)
                }
            }
            else -> {
                val queue = target as ImageQueue
                synchronized(queue.lock) {
                    queue.enqueue(reader)
                }
            }
        }
    }

    override fun onBundle(bundle: Bundle) {
        (target as BundleForwarder).delegate.handleBundle(bundle)
    }

    /**
     * Each branch parks the completer where the target will later complete it and returns a label
     * naming the operation; only type 0 starts work here, by turning the torch on.
     */
    override fun onCaptureSession(completer: FutureAdapter.Completer): Any {
        return when (type) {
            0 -> {
                (target as CameraController.TorchRequest).control.torch.setTorch(completer, true)
                "TorchOn"
            }
            2 -> {
                val waiter = target as RepeatingRequestWaiter
                waiter.completer = completer
                "WaitForRepeatingRequestStart[$waiter]"
            }
            3 -> {
                val control = target as CaptureOptionsControl
                // Completion moves to a DispatchRunnable of kind 4 run on the control's executor,
                // so this call returns before the options are applied.
                val runnable = DispatchRunnable(4, control, completer)
                control.executor.execute(runnable)
                "addCaptureRequestOptions"
            }
            4 -> {
                val pipeline = target as CaptureProcessorPipeline
                // Set under the pipeline's lock, in the same way storeCallback does for the
                // processor.
                synchronized(pipeline.lock) {
                    pipeline.closeCompleter = completer
                    "CaptureProcessorPipeline-close"
                }
            }
            else -> {
                storeCallback(completer)
                "YuvToJpegProcessor-close"
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            source.setResult(task.result)
        } else if (task.exception != null) {
            source.setException(task.exception!!)
        }
        return null
    }

    /**
     * For the screen types, a result code of -1 is the platform's OK code; any other code leaves
     * the screen as it was.
     */
    override fun onActivityResult(o: Any?) {
        when (type) {
            8 -> {
                val activity = target as CollectionDetailActivity
                val result = o as ActivityResult
                // On OK with data, the screen is marked changed, its collection is replaced by the
                // returned one, and the three counters show the sizes of its translations,
                // sentences and idioms.
                if (result.resultCode == -1) {
                    val data: Intent? = result.data
                    if (data != null) {
                        activity.isChanged = true
                        val serializableExtra: Serializable? =
                            data.getSerializableExtra("collection")
                        val collection = serializableExtra as Collection
                        activity.collection = collection
                        val binding = activity.getBinding()
                        binding.layoutTranslations.tvCount.setText(collection.translations.size.toString())
                        binding.layoutSentences.tvCount.setText(collection.sentences.size.toString())
                        binding.layoutIdioms.tvCount.setText(collection.idioms.size.toString())
                    }
                }
            }
            9 -> {
                val activity = target as EnglishIdiomsDetailActivity
                val result = o as ActivityResult
                if (result.resultCode == -1) {
                    // The collection list is toggled before the word list is refreshed.
                    activity.toggleCollectionList()
                    activity.updateWordList()
                }
            }
            10 -> {
                EnglishIdiomsDetailSentenceActivity.handleActivityResult(
                    target as EnglishIdiomsDetailSentenceActivity, o as ActivityResult
                )
            }
            11 -> {
                val activity = target as HomeActivity
                val result = o as ActivityResult
                if (result.resultCode == -1) {
                    val intent = result.data
                    // Languages reload only when the returned intent carries is_change_data set to
                    // true; a missing extra counts as false.
                    if (intent != null && intent.getBooleanExtra(
                            "is_change_data",
                            false
                        )
                    ) {
                        activity.loadLanguages()
                    }
                }
            }
            13 -> {
                TranslatorActivity.handleActivityResult(target as TranslatorActivity, o as ActivityResult)
            }
            14 -> {
                VoiceTranslateActivity.handleActivityResult(target as VoiceTranslateActivity, o as ActivityResult)
            }
            else -> {
                // The default type treats the argument as a picked image Uri: null sets result
                // code 0 and closes the crop screen, otherwise the Uri is stored and loaded
                // asynchronously into the crop view if one exists.
                val activity = target as CropImageActivity
                val uri = o as Uri?
                if (uri == null) {
                    activity.setResult(0)
                    activity.finish()
                } else {
                    activity.i = uri
                    val cropView: CropImageView? = activity.k
                    cropView?.setImageUriAsync(uri)
                }
            }
        }
    }

    /**
     * Ignores its input and returns an already completed task that holds target.
     */
    override fun then(o: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as com.google.firebase.remoteconfig.internal.b_2.a_2)
    }
}
