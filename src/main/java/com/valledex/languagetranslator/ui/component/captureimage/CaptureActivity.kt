package com.valledex.languagetranslator.ui.component.captureimage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.binding.ActivityCaptureBinding
import base.BaseActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.crop.CropActivity
import app.util.ToastUtils
import java.io.File

/**
 * The camera screen: a live preview of the back camera and a shutter. The shutter saves the
 * picture to a file and opens the crop screen with it.
 */
class CaptureActivity : BaseActivity() {

    private val bindingDelegate = lazy {
        ActivityCaptureBinding.inflate(layoutInflater)
    }

    var imageCapture: ImageCapture? = null

    fun getBinding(): ActivityCaptureBinding = bindingDelegate.value

    override fun setupContentView() {
        setContentView(getBinding().root)
    }

    override fun setupListeners() {
        getBinding().ivBack.setOnClickListener {
            finish()
        }
        getBinding().ivCapture.setOnClickListener {
            takePicture()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            { bindCamera(cameraProviderFuture.get()) },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Binds the preview and the still capture to the back camera for this screen's lifetime. The
     * preview view has no display until attached; rotation 0 is used then.
     */
    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        val rotation = getBinding().previewView.display?.rotation ?: 0
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(getBinding().previewView.surfaceProvider)
        imageCapture = ImageCapture.Builder()
            .setTargetRotation(rotation)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setFlashMode(ImageCapture.FLASH_MODE_OFF)
            .build()
        try {
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                this, CameraSelector.DEFAULT_BACK_CAMERA, preview,
                imageCapture
            )
        } catch (e: Exception) {
            showError()
        }
    }

    /**
     * The saved JPEG carries its orientation, which the crop screen's image loader applies, so the
     * picture goes on with no further rotation.
     */
    private fun takePicture() {
        val capture = imageCapture ?: return
        val file = File(filesDir, "capture_image.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val uri = outputFileResults.savedUri ?: Uri.fromFile(file)
                    val intent = Intent(this@CaptureActivity, CropActivity::class.java)
                    intent.putExtra("key_uri_picture", uri.toString())
                    intent.putExtra("rotation_image", 0)
                    startActivity(intent)
                }

                override fun onError(exception: ImageCaptureException) {
                    showError()
                }
            }
        )
    }

    // The previous toast is cancelled so only one message shows at a time.
    private fun showError() {
        ToastUtils.toast?.cancel()
        val toast = Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
        ToastUtils.toast = toast
        toast.show()
    }
}
