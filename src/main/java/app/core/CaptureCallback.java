/*
 * Future callback for a capture wait: on either outcome it clears the view's e field, and on
 * failure it also hands each AdSessionTracker still held in the pending list to the session's
 * enqueue and then empties the list. Lists of that kind are filled by registerCaptureCallback,
 * which adds a CaptureResultListener to its list.
 */
package app.core;

import app.callbacks.Callbacks;
import app.mappers.AdSessionTracker;
import app.mappers.UseCaseManager;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import futures.FutureCallback;

public final class CaptureCallback implements FutureCallback {
       public final androidx.camera.view.a_2 view;
        public final List pending;
        public final Callbacks session;

   @Override
   public final void onFailure(Throwable th) {
            view.e = null;
            List list = pending;
            // The loop casts each entry to AdSessionTracker. Clearing afterwards means a later
            // failure cannot enqueue the same listeners a second time.
            if (!list.isEmpty()) {
                for (AdSessionTracker cameraCaptureResult : (List<AdSessionTracker>) list) {
                    ((UseCaseManager) session).enqueue(cameraCaptureResult);
                }
                list.clear();
            }
        }

        @Override
        public final void onSuccess(@Nullable Object obj) {
            view.e = null;
        }

        /**
         * The list is stored by reference, so entries added to it later by other code are also
         * seen when onFailure runs.
         */
        public CaptureCallback(androidx.camera.view.a_2 view, ArrayList list, UseCaseManager cameraCapturePipeline) {
            this.view = view;
            this.pending = list;
            this.session = cameraCapturePipeline;
        }
}
