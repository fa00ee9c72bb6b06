/*
 * Logs the outcome of a PixelCopy request for a surface view bitmap: status 0 logs a debug success
 * message, and any other status logs an error that includes the numeric code.
 */
package app.core;

import android.view.PixelCopy;

import app.callbacks.Logger2;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

        @Override
        public final void onPixelCopyFinished(int i) {
            if (i == 0) {
                Logger2.debug("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
                return;
            }
            Logger2.error("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + i);
        }


    }
