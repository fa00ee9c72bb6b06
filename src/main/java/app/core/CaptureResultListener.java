/*
 * Capture listener that, once a capture completes, completes its future with null and then passes
 * itself to the session's enqueue.
 */
package app.core;

import app.callbacks.Callbacks;
import app.mappers.AdSessionTracker;
import app.mappers.CaptureResult;
import app.mappers.UseCaseManager;

import androidx.annotation.NonNull;

import concurrent.FutureAdapter;

public final class CaptureResultListener extends AdSessionTracker {
       public final FutureAdapter.Completer callback;
        public final Callbacks session;

        @Override
        public final void onCaptureCompleted(@NonNull CaptureResult captureResult) {
            // The future carries no value: only its completion tells waiters that a capture result
            // arrived.
            callback.set(null);
            ((UseCaseManager) session).enqueue(this);
        }

        public CaptureResultListener(FutureAdapter.Completer completer, Callbacks cameraCapturePipeline) {
            this.callback = completer;
            this.session = cameraCapturePipeline;
        }
    }
