/*
 * Runs the camera screen against the shadowed device camera registered in @Config.
 * DeviceCamera.install and point give that camera a back lens and the picture it will capture. The
 * shutter test waits for the activity's image capture, clicks the shutter and waits for the crop
 * intent. It then decodes the file that intent names and checks the file's size and colour. The
 * other test skips install, so the screen finds no back camera and shows its error toast. After
 * each test the process-wide CameraX provider is shut down.
 */
package com.valledex.languagetranslator.ui.component.captureimage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import app.ads2.AdTestDevice
import com.valledex.languagetranslator.DeviceCamera
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.crop.CropActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [DeviceCamera.Screen::class, DeviceCamera.Reader::class, DeviceCamera.Session::class, DeviceCamera.Image::class]
)
class CaptureActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    // CameraX keeps one provider per process: each test starts from a fresh one.
    @After
    fun shutDownCamera() {
        // shutdownAsync returns a future. The trailing get() blocks until shutdown completes, so
        // the next test never meets a provider that is half closed.
        ProcessCameraProvider.getInstance(app).get().shutdownAsync().get()
    }

    /** The shutter saves what the camera sees and opens the crop screen with that picture. */
    @Test
    fun shutterSavesThePictureAndOpensTheCropScreen() {
        DeviceCamera.install(app)
        // A solid 200x100 blue image, so width, height and colour can each be checked
        // independently in the saved file.
        val picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.BLUE)
        DeviceCamera.point(picture)
        val activity = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        // Camera binding is asynchronous. The shutter is clicked only once the activity has an
        // image capture bound.
        AdTestDevice.waitFor { activity.imageCapture != null }

        activity.getBinding().ivCapture.performClick()
        AdTestDevice.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CropActivity::class.java.name, next.component?.className)
        // The picture was taken with no turn, so the intent must carry 0. The -1 default makes a
        // missing extra fail.
        assertEquals(0, next.getIntExtra("rotation_image", -1))
        // key_uri_picture holds a file URI as a string, and its path is read straight from disk.
        val bytes = File(Uri.parse(next.getStringExtra("key_uri_picture")).path!!).readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(200, saved.width)
        assertEquals(100, saved.height)
        // Checks the centre pixel against thresholds instead of exact equality, which tolerates
        // small colour shifts from encoding the saved file.
        val pixel = saved.getPixel(100, 50)
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50)
    }

    /** A device with no back camera: the screen says something went wrong. */
    @Test
    fun noBackCameraSaysSomethingWentWrong() {
        // DeviceCamera.install is not called, so the device has no back camera.
        Robolectric.buildActivity(CaptureActivity::class.java).setup()
        // The toast appears only after the camera lookup fails asynchronously.
        AdTestDevice.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
