/*
 * Async function that ignores its input and returns the future produced by g() on the d field of
 * the held view, so that future can follow an earlier stage in a chain.
 */
package app.core;

import com.google.common.util.concurrent.i_2;

import futures.AsyncFunction;

public final class ViewReleaseMapper implements AsyncFunction {
    public final androidx.camera.view.a_2 view;

    @Override
    public final i_2 apply(Object obj) {
        final androidx.camera.view.a_2 current = view;
        return current.d.g();
    }

    public ViewReleaseMapper(androidx.camera.view.a_2 view) {
        this.view = view;
    }
}
