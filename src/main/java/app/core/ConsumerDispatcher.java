/*
 * Consumer that dispatches on kind to one of four actions. Kind 0 completes a future with the
 * SurfaceRequest.Result. Kind 1 ignores the Configuration and calls a() on the host's b_5. Kind 2
 * calls l(false) only when J() is true and the Integer equals 80. Any other kind forwards the
 * target and the tl input to the static i1.
 */
package app.core;

import android.content.res.Configuration;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.q_2;

import com.applovin.impl.tl;

import app.callbacks.SurfaceRequest;

import concurrent.FutureAdapter;
import function.Consumer;

public final class ConsumerDispatcher implements Consumer {
        public final int kind;
        public final Object target;

        public ConsumerDispatcher( Object obj, int i) {
            this.kind = i;
            this.target = obj;
        }

        @Override
        public final void accept(Object obj) {
            // Kind is fixed at construction and decides how both target and input are cast; a
            // mismatched pairing throws ClassCastException.
            switch (this.kind) {
                case 0:
                    FutureAdapter.Completer completer = (FutureAdapter.Completer) this.target;
                    SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                    completer.set(result);
                    return;
                case 1:
                    q_2 host = (q_2) this.target;Configuration configuration = (Configuration) obj;
                    host.b_5.a();
                    return;
                case 2:
                    a0_2 fragments = (a0_2) this.target;Integer num = (Integer) obj;
                    // With J() false, num is never unboxed, so a null num only throws when J() is
                    // true. Example: J() true and num 80 calls l(false); num 60 does nothing.
                    if (fragments.J() && num.intValue() == 80) {
                        fragments.l(false);
                        return;
                    }
                    return;
                default:
                    com.applovin.impl.sdk.ad.a_2.i1((com.applovin.impl.sdk.ad.a_2) this.target,(tl) obj);
                    return;
            }
        }


    }
