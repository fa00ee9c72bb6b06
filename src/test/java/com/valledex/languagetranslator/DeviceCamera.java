/*
 * Simulates one back camera for Robolectric tests: install registers its characteristics, point or
 * seen chooses the JPEG bytes it sees, and the shadows replay frames and still captures. A Session
 * answers a repeating request by reporting a result on a timer, and answers a capture by posting a
 * frame to each image-reader surface the request targets. Image then fills that image's single
 * plane with the shared picture bytes. The static picture and timers stay set across sessions
 * until reset clears them. install must run before the app opens the camera, and point may be
 * called at any time.
 */
package com.valledex.languagetranslator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's camera, for the start and the tests: one back camera in Robolectric's camera
 * service. Its capture sessions report a frame every 33 ms while a repeating request runs (with
 * settled exposure, focus and white balance), and a still capture writes the picture in front of
 * the camera, as JPEG, into the request's image reader. The picture is the file or bitmap given to
 * {@link #point}; with none, the camera sees a plain grey wall. The screen gives each surface view
 * the surface it asks for, where the preview goes. Use with {@code @Config(shadows =
 * {DeviceCamera.Screen.class, DeviceCamera.Reader.class, DeviceCamera.Session.class, DeviceCamera.Image.class})}.
 */
public final class DeviceCamera {
    /**
     * The JPEG every still capture yields, shared by all sessions and images. It is volatile
     * because images may be built off the test thread. Null means the grey wall, which seen builds
     * on its next read.
     */
    private static volatile byte[] picture;
    /**
     * Every frame timer any session has started, so reset can cancel those still running between
     * tests; access is guarded by synchronizing on the list.
     */
    private static final List<Timer> timers = new ArrayList<>();

    private DeviceCamera() {}

    /** Adds the back camera to the device. */
    public static void install(Context context) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 0);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        StreamConfigurationMapBuilder streams = StreamConfigurationMapBuilder.newBuilder();
        // Every format is listed with the same four sizes, so a stream of any of these formats can
        // be configured at any of them.
        for (Size size : new Size[] {new Size(320, 240), new Size(640, 480), new Size(1280, 960), new Size(1920, 1080)}) {
            // The HAL formats: 0x21 BLOB (JPEG), 0x22 implementation-defined (preview), 0x23 YUV.
            streams.addOutputSize(0x21, size).addOutputSize(0x22, size).addOutputSize(0x23, size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build());
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", characteristics);
    }

    /** Points the camera at the picture in this file (JPEG, PNG, ...). */
    public static void point(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // A file starting with the JPEG start-of-image bytes FF D8 is kept byte for byte. Any
        // other file is decoded and re-encoded at quality 95. If BitmapFactory cannot decode the
        // file, it returns null and jpeg then throws.
        boolean jpeg = bytes.length > 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8;
        picture = jpeg ? bytes : jpeg(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /** Points the camera at this picture. */
    public static void point(Bitmap bitmap) {
        picture = jpeg(bitmap);
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /**
     * Builds the 640x480 grey wall once and stores it in picture, so later captures reuse the same
     * bytes until reset or point replaces them.
     */
    private static byte[] seen() {
        if (picture == null) {
            Bitmap wall = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            new Canvas(wall).drawColor(Color.GRAY);
            picture = jpeg(wall);
        }
        return picture;
    }

    /**
     * Robolectric calls this between tests, so no frame timer from a finished test keeps reporting
     * and no picture carries over. The lock matches the one in repeat.
     */
    @Resetter
    public static void reset() {
        synchronized (timers) {
            for (Timer timer : timers) timer.cancel();
            timers.clear();
        }
        picture = null;
    }

    /** A capture session of the camera: frames while repeating, the picture on a still capture. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        /**
         * The CameraCaptureSessionImpl this shadow stands for; it is handed to callbacks as their
         * session.
         */
        @RealObject private Object realSession;
        private Timer frames;
        /**
         * Sensor time in nanoseconds. Each frame tick adds 33,000,000, so the first frame reads
         * 1,033,000,000 and the second 1,066,000,000.
         */
        private final AtomicLong clock = new AtomicLong(1_000_000_000L);

        private TotalCaptureResult result(CaptureRequest request, long timestamp) {
            TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder()
                    .set(CaptureResult.SENSOR_TIMESTAMP, timestamp)
                    .set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED)
                    .set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_INACTIVE)
                    .set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED)
                    .build();
            // Setting the request field makes getRequest() on the result return the request it
            // answers.
            ReflectionHelpers.setField(CaptureResult.class, result, "mRequest", request);
            return result;
        }

        /**
         * Both callbacks run in one executor task, so started always comes before completed for a
         * capture. The timestamp is also passed as the frame number. With handler::post, the task
         * runs only when that handler's looper is run.
         */
        private void report(CaptureRequest request, long timestamp, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            CameraCaptureSession session = (CameraCaptureSession) realSession;
            TotalCaptureResult result = result(request, timestamp);
            executor.execute(() -> {
                callback.onCaptureStarted(session, request, timestamp, timestamp);
                callback.onCaptureCompleted(session, request, result);
            });
        }

        /**
         * Stops any earlier timer first, so a new repeating request replaces the old one instead
         * of both reporting. The timer is a daemon thread, so it cannot keep the JVM alive. The
         * first tick has no delay, and then one tick follows every 33 ms. The returned 1 serves as
         * the sequence id.
         */
        private synchronized int repeat(CaptureRequest request, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            stopFrames();
            frames = new Timer("device camera frames", true);
            synchronized (timers) {
                timers.add(frames);
            }
            frames.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    report(request, clock.addAndGet(33_000_000L), executor, callback);
                }
            }, 0, 33);
            return 1;
        }

        /**
         * Only cancels the timer. Ticks already handed to the executor are still delivered.
         */
        private synchronized void stopFrames() {
            if (frames != null) frames.cancel();
            frames = null;
        }

        /** Writes the picture into each image reader the request targets, then reports the capture. */
        private int still(List<CaptureRequest> requests, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            // Requests are handled in list order, each reported once. The timestamp stays 0 when
            // no target is an image reader, as with a preview-only request. With several readers,
            // the last one's count wins.
            for (CaptureRequest request : requests) {
                long timestamp = 0;
                Collection<Surface> targets = ReflectionHelpers.getField(request, "mSurfaceSet");
                for (Surface surface : targets) {
                    ShadowImageReader reader = imageReaderOf(surface);
                    if (reader == null) continue;
                    // Posting a canvas to the reader's surface hands the reader a new image, whose
                    // plane Image fills with the picture.
                    surface.unlockCanvasAndPost(surface.lockCanvas(null));
                    // The reader stamps its newest image with its image count.
                    timestamp = ReflectionHelpers.<AtomicLong>getField(reader, "imageCount").get();
                }
                report(request, timestamp, executor, callback);
            }
            return 1;
        }

        /**
         * A surface made by Robolectric's image reader is an inner-class object whose enclosing
         * reader sits in this$0. Other surfaces have no such field, so the lookup throws and this
         * returns null.
         */
        private static ShadowImageReader imageReaderOf(Surface surface) {
            try {
                return ReflectionHelpers.getField(surface, "this$0");
            } catch (RuntimeException notAnImageReader) {
                return null;
            }
        }

        /**
         * handler::post turns the Handler into the Executor that repeat and report expect.
         */
        @Override
        @Implementation
        protected int setRepeatingRequest(CaptureRequest request,
                CameraCaptureSession.CaptureCallback callback, Handler handler) {
            return repeat(request, handler::post, callback);
        }

        @Override
        @Implementation
        protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            return repeat(request, executor, callback);
        }

        @Implementation
        protected void stopRepeating() {
            stopFrames();
        }

        /**
         * Each single capture is wrapped in a one-element list so it goes through the same path as
         * a burst.
         */
        @Override
        @Implementation
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback,
                Handler handler) {
            return still(List.of(request), handler::post, callback);
        }

        @Override
        @Implementation
        protected int captureSingleRequest(CaptureRequest request, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            return still(List.of(request), executor, callback);
        }

        /**
         * A burst writes into the readers and reports once per request, in order.
         */
        @Implementation
        protected int captureBurst(List<CaptureRequest> requests,
                CameraCaptureSession.CaptureCallback callback, Handler handler) {
            return still(requests, handler::post, callback);
        }

        @Implementation
        protected int captureBurstRequests(List<CaptureRequest> requests, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            return still(requests, executor, callback);
        }

        /**
         * The timer is stopped before the real close, so no further tick reports on a closed
         * session.
         */
        @Override
        @Implementation
        protected void close() {
            stopFrames();
            super.close();
        }
    }

    /** A surface view on the screen: asked for a size, it gets a surface of that size. */
    @Implements(SurfaceView.class)
    public static class Screen extends ShadowSurfaceView {
        /**
         * One holder per view, so every callback and caller sees the same surface and frame.
         */
        private final Holder holder = new Holder();

        @Override
        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }

        static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
            private Surface surface;
            private final Rect frame = new Rect();

            @Override
            public void setFixedSize(int width, int height) {
                // Posted to the main looper, so the callbacks arrive after setFixedSize returns.
                // surfaceCreated fires only on the first call. For example, setFixedSize(640, 480)
                // and then (1280, 960) gives created plus changed at 640x480, then only changed at
                // 1280x960. The callbacks are copied so a callback may add or remove callbacks
                // while they are notified.
                new Handler(Looper.getMainLooper()).post(() -> {
                    boolean created = surface == null;
                    if (created) surface = new ScreenSurface();
                    frame.set(0, 0, width, height);
                    for (SurfaceHolder.Callback callback : new ArrayList<>(getCallbacks())) {
                        if (created) callback.surfaceCreated(this);
                        callback.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
                    }
                });
            }

            /** A surface the screen composes, so it stays valid while the view is on screen. */
            static final class ScreenSurface extends Surface {
                /**
                 * Always valid, so code that checks the surface before drawing or attaching a
                 * preview goes ahead.
                 */
                @Override
                public boolean isValid() {
                    return true;
                }
            }

            /**
             * Null until the first posted setFixedSize task has run on the main looper.
             */
            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public Rect getSurfaceFrame() {
                return frame;
            }
        }
    }

    /** The camera's image readers, the same in either of Robolectric's graphics modes. */
    @Implements(ImageReader.class)
    public static class Reader extends ShadowImageReader {}

    /** An image of an image reader: its one plane holds the JPEG the camera wrote. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class Image extends ShadowImageReader.ShadowSurfaceImage {
        /**
         * The SurfaceImage whose planes are being made; it is the plane's enclosing instance.
         */
        @RealObject private Object realImage;

        /**
         * Ignores the requested plane count, format and usage, and always returns one plane. Only
         * the four-parameter constructor fits: the enclosing image, the row and pixel strides of 0
         * that JPEG planes carry, and the buffer. The buffer wraps the picture array itself, so
         * images share one array instead of each holding a copy.
         */
        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int format, long usage) throws Exception {
            Class<?> planeClass = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Object planes = Array.newInstance(planeClass, 1);
            for (Constructor<?> constructor : planeClass.getDeclaredConstructors()) {
                if (constructor.getParameterCount() != 4) continue;
                constructor.setAccessible(true);
                Array.set(planes, 0, constructor.newInstance(realImage, 0, 0, ByteBuffer.wrap(seen())));
            }
            return planes;
        }
    }
}
