/*
 * Carries many unrelated deferred actions in one Runnable: the constructor takes a kind code, a
 * target and an argument, and run() uses kind to pick one branch, which casts target and argument
 * to the types that branch needs. Whoever builds an instance must pair the kind with matching
 * object types, or the cast fails with ClassCastException only when the task runs. The branches
 * cover camera use-case state, forwarding camera callbacks, image post-processing, surface setup,
 * delivering a one-shot value, completing a callable-backed task and calls into ad SDK helpers. No
 * state is shared between instances; each task touches only the objects it was given.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.util.Size
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.camera.view.PreviewView
import androidx.camera.view.d_2
import app.ads2.InterstitialAdManager
import app.callbacks.ImageBundle
import app.callbacks.ImageFrame
import app.callbacks.Logger2
import app.callbacks.PostProcessingPipeline
import app.callbacks.ResizedImageFrame
import app.callbacks.ResourceReleaser
import app.callbacks.StreamRequest
import app.callbacks.UpdateSource
import app.core.TaskDispatcher
import app.mappers.StringListsHandler
import app.mappers.UpdateNotifier
import app.model.Collection
import app.support.showInterstitialThen
import camera.CameraDeviceWrapper
import camera.CameraManagerWrapper
import capture.CompleterHandler
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.valledex.languagetranslator.ui.component.vocabularyexercises.VocabularyExercisesActivity
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.b9_2
import com.inmobi.media.c9_2
import com.inmobi.media.e9_2
import com.inmobi.media.h9_2
import com.inmobi.media.k6_2
import com.inmobi.media.l9_2
import database.QueryExecutor
import deferred.DeferredValue
import futures.FutureAdapter
import java.util.Collections
import java.util.concurrent.Callable
import progress.ProgressEvent
import progress.ProgressSource
import tasks.TaskCompletion
import util.StringLists

/**
 * kind selects the branch; target is usually the receiver and argument the single value handed to
 * it, with their types fixed by the branch.
 */
class TaskRunnable2(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    /**
     * Codes 0 to 28 map to their own branch; any other value, including negatives and numbers
     * above 28, falls through to run29.
     */
    override fun run() {
        when (kind) {
            0 -> run0()
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            8 -> run8()
            9 -> run9()
            10 -> run10()
            11 -> run11()
            12 -> run12()
            13 -> run13()
            14 -> run14()
            15 -> run15()
            16 -> run16()
            17 -> run17()
            18 -> run18()
            19 -> run19()
            20 -> run20()
            21 -> run21()
            22 -> run22()
            23 -> run23()
            24 -> run24()
            25 -> run25()
            26 -> run26()
            27 -> run27()
            28 -> run28()
            else -> run29()
        }
    }

    private fun run0() {
        (target as StringListsHandler).handle(argument as StringLists)
    }

    /**
     * Marks the use case inactive before updateSession, so the session rebuild sees the new attach
     * state; the debug log comes first.
     */
    private fun run1() {
        val r = target as UseCaseManager
        val useCaseId = argument as String
        r.debugLog("Use case $useCaseId INACTIVE", null)
        r.attachState.setInactive(useCaseId)
        r.updateSession()
    }

    /**
     * Hands the opened CameraDevice to the wrapped callback on whatever thread runs this task.
     */
    private fun run2() {
        val r = target as CameraDeviceWrapper.StateCallbackWrapper
        val camera = argument as CameraDevice
        r.stateCallback.onOpened(camera)
    }

    private fun run3() {
        val r = target as CameraManagerWrapper.AvailabilityCallbackWrapper
        val cameraId = argument as String
        r.availabilityCallback.onCameraAvailable(cameraId)
    }

    private fun run4() {
        (target as CompleterHandler).attach(argument as FutureAdapter.Completer)
    }

    /**
     * Here target is the source and argument the listener, so the listener is told to update from
     * that source.
     */
    private fun run5() {
        val request = target as UpdateSource
        val completer = argument as UpdateNotifier.Listener
        completer.update(request)
    }

    /**
     * Processes one image unless the pipeline is closed, then always clears the processing flag
     * and moves on to the next image.
     */
    private fun run6() {
        val r = target as PostProcessingPipeline
        val image = argument as ImageFrame
        var isClosed = false
        // Reads the closed flag under the pipeline lock but checks it outside, so the lock is not
        // held while the image is processed.
        synchronized(r.lock) { isClosed = r.closed }
        if (!isClosed) {
            val surfaceSize = Size(image.width, image.height)
            val tagBundle = r.sourceInfo.tags()
            // Uses the first key of the tag bundle as the tag key; an empty bundle makes next()
            // throw before any processing.
            val tagKey = tagBundle.keys().iterator().next() as String
            val stageId = r.sourceInfo.tags().valueFor(tagKey) as Int
            val imageProxy = ResizedImageFrame(image, surfaceSize, r.sourceInfo)
            // sourceInfo is cleared after being wrapped into the frame, so the next image has to
            // supply its own source info.
            r.sourceInfo = null
            val request = ImageBundle(Collections.singletonList(stageId), tagKey)
            request.add(imageProxy)
            // Failures from the processor are only logged, so the processing flag below is still
            // reset and the queue keeps moving.
            try {
                r.processor.process(request)
            } catch (e: Exception) {
                Logger2.error("CaptureProcessorPipeline", "Post processing image failed! ${e.message}")
            }
        }
        // The flag is cleared before processNext, so the next call can start a new image.
        synchronized(r.lock) { r.processing = false }
        r.processNext()
    }

    /**
     * Releases the resource first and then completes the completer with null; a null completer
     * simply skips that step.
     */
    private fun run7() {
        val r = target as ResourceReleaser
        val completer = argument as FutureAdapter.Completer<Void?>?
        r.release()
        completer?.set(null)
    }

    private fun run8() {
        val r = target as TaskDispatcher
        val transformInfo = argument as StreamRequest.TransformInfo
        r.applyTransformInfo(transformInfo)
    }

    private fun run9() {
        val r = target as PreviewView.a
        val streamState = argument as StreamRequest
        r.`this$0`.m.a(streamState)
    }

    /**
     * Stores the stream request and its resolution on the surface request and clears its f flag;
     * if b() reports no usable surface, the holder is resized to the resolution, e.g. 1920x1080,
     * and the code waits for a new surface.
     */
    private fun run10() {
        val r = target as d_2
        val streamState = argument as StreamRequest
        val surfaceRequest = r.f
        surfaceRequest.a()
        surfaceRequest.c = streamState
        val layoutSize = streamState.resolution
        surfaceRequest.b = layoutSize
        surfaceRequest.f = false
        val surfaceAvailable: Boolean = surfaceRequest.b()
        if (!surfaceAvailable) {
            Logger2.debug("SurfaceViewImpl", "Wait for new Surface creation.")
            surfaceRequest.`this$0`.e.getHolder().setFixedSize(layoutSize.width, layoutSize.height)
        }
    }

    private fun run11() {
        val r = target as QueryExecutor
        val sql = argument as String
        throw NullPointerException()
    }

    /**
     * Forwards straight to a static helper of the target's class, passing the cast argument.
     */
    private fun run12() {
        com.applovin.impl.adview.a_2.n(target as com.applovin.impl.adview.a_2, argument as WebView)
    }

    private fun run13() {
        com.applovin.impl.sdk.i_2.a(target as com.applovin.impl.sdk.i_2, argument as Activity)
    }

    private fun run14() {
        com.applovin.impl.sdk.q_2.c(target as com.applovin.impl.sdk.q_2, argument as String)
    }

    private fun run15() {
        AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, argument as AppLovinAd)
    }

    private fun run16() {
        val r = target as VocabularyExercisesActivity
        val collection = argument as Collection
        VocabularyExercisesActivity.defaultIndex
        // The activity is opened inside the callback passed to showInterstitialThen, with the same
        // collection passed on to newInstance.
        showInterstitialThen(r, false) { r.openActivity({ newInstance(r, collection) }) }
    }

    private fun run17() {
        InterstitialAdManager.dismissAlertDialog(target as InterstitialAdManager, argument as Activity)
    }

    /**
     * Delivers a progress event at most once: a second call finds a value already stored and
     * throws IllegalStateException.
     */
    private fun run18() {
        val provider = target as DeferredValue
        val value = argument as ProgressEvent
        if (provider.value !== DeferredValue.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
        }
        // The pending handler is taken and cleared in the same synchronized block that stores the
        // value, and it is invoked after the lock is released.
        val handler: ProgressSource.Handler = synchronized(provider) {
            val pending = provider.handler
            provider.handler = null
            provider.value = value
            pending
        }
        handler.handle(value)
    }

    /**
     * Runs the callable on the current thread; a normal result goes to setResult, and any
     * Exception goes to setException instead of escaping run().
     */
    private fun run19() {
        @Suppress("UNCHECKED_CAST")
        val callable = target as Callable<Any>
        val holder = argument as TaskCompletion.TaskCallbackHolder
        try {
            val result = callable.call()
            holder.outer.setResult(result)
        } catch (e: Exception) {
            holder.outer.setException(e)
        }
    }

    /**
     * This branch and those below only forward the cast pair to static ad SDK helpers; their
     * behavior is defined by those helpers.
     */
    private fun run20() {
        com.inmobi.ads.controllers.a_2.a(target as Context, argument as com.inmobi.ads.controllers.a_2)
    }

    private fun run21() {
        com.inmobi.ads.controllers.b_2.a(target as com.inmobi.ads.controllers.b_2, argument as RelativeLayout)
    }

    private fun run22() {
        com.inmobi.ads.controllers.c_2.z(target as com.inmobi.ads.controllers.c_2, argument as AdMetaInfo)
    }

    private fun run23() {
        val r = target as com.inmobi.ads.controllers.d_2
        val adMetaInfo = argument as AdMetaInfo
        com.inmobi.ads.controllers.d_2.B(r, adMetaInfo)
    }

    private fun run24() {
        com.inmobi.ads.controllers.e_2.k(target as com.inmobi.ads.controllers.e_2, argument as InMobiAdRequestStatus)
    }

    private fun run25() {
        com.inmobi.ads.controllers.e_2.m(target as com.inmobi.ads.controllers.e_2, argument as com.inmobi.ads.banner.a_2)
    }

    private fun run26() {
        com.inmobi.ads.controllers.e_2.r(target as com.inmobi.ads.controllers.e_2, argument as Map<*, *>)
    }

    private fun run27() {
        e9_2.E(target as e9_2, argument as AdMetaInfo)
    }

    private fun run28() {
        k6_2.a(target as k6_2, argument as h9_2)
    }

    private fun run29() {
        l9_2.a(target as b9_2, argument as c9_2)
    }
}
