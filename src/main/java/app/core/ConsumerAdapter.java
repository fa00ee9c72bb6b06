/*
 * Consumer whose action depends on kind. Kind 0 treats the target as a surface request callback
 * and the input as a SurfaceRequest.Result, cancelling and then clearing the owner's pending
 * listener g. Any other kind treats the target as an a0_2 and the input as a Configuration, and
 * passes it to h(false, ...) only when J() returns true.
 */
package app.core;

import android.content.res.Configuration;

import androidx.fragment.app.a0_2;

import app.callbacks.Logger2;
import app.callbacks.SurfaceRequest;

import function.Consumer;

public final class ConsumerAdapter implements Consumer {
        public final int kind;
        public final Object target;

        public ConsumerAdapter(Object obj, int i) {
            this.kind = i;
            this.target = obj;
        }

        @Override
        public final void accept(Object obj) {
            // Each branch casts target and input to its own types, so a kind paired with the wrong
            // target at construction throws ClassCastException here.
            switch (this.kind) {
                case 0:
                    androidx.camera.view.d_2.b_2 requestCallback = (androidx.camera.view.d_2.b_2) this.target;SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                    // The getClass() call has no effect beyond throwing NullPointerException when
                    // the target is null.
                    requestCallback.getClass();
                    Logger2.debug("SurfaceViewImpl", "Safe to release surface.");
                    androidx.camera.view.c_2.a_2 listener = requestCallback.this$0.g;
                    // Clearing g after cancelling means a second Result finds nothing left to
                    // cancel; a null g means nothing is pending.
                    if (listener != null) {
                        ((CallbackDispatcher) listener).cancelPendingStream();
                        requestCallback.this$0.g = null;
                        return;
                    }
                    return;
                default:
                    a0_2 fragments = (a0_2) this.target;Configuration configuration = (Configuration) obj;
                    if (fragments.J()) {
                        fragments.h(false, configuration);
                        return;
                    }
                    return;
            }
        }
    }
