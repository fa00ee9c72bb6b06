/*
 * Renders translated text blocks over a photo and shows the result on screen. The photo is decoded
 * on a background dispatcher and kept on the activity as sourceBitmap. A mutable copy is then
 * dimmed, each block's rectangle is painted white, and the block's text is drawn in black at a
 * size fitted to that rectangle. The finished bitmap is stored as bitmapWithOverlay and shown on
 * the main thread. DrawTextOnImageCoroutine wraps the same call in an object a coroutine can run
 * as its block.
 */
package app.velvavio.listener

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.ImageView
import app.model.DataVelvaVio
import app.support.hide
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.velvavio.VelvaVioActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.engine.DiskCacheStrategy

suspend fun drawTextOnImage(
    activity: VelvaVioActivity,
    context: Context,
    image: Uri,
    arrayList: DataVelvaVio?,
    photoTranslate: ImageView
) {
    // All decoding and drawing run on the Default dispatcher, because the Glide get() below blocks
    // its thread until the bitmap is ready.
    withContext(Dispatchers.Default) {
        activity.apply {
            // Both Glide caches are skipped, so the image is decoded fresh from the Uri each time.
            val originalBitmap =
                Glide.with(context).asBitmap().load(image).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).submit().get()
            sourceBitmap = originalBitmap
            // Canvas needs a mutable bitmap, so drawing goes to this copy and originalBitmap stays
            // untouched as the plain image.
            val overlayBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(overlayBitmap)
            val textPaint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.FILL
            }
            val backgroundPaint = Paint().apply {
                color = activity.getColor(R.color.black_50)
                style = Paint.Style.FILL
            }
            // Covers the whole copy with the black_50 color before any blocks are drawn.
            canvas.drawRect(
                0f, 0f, overlayBitmap.width.toFloat(),
                overlayBitmap.height.toFloat(), backgroundPaint
            )

            val paint = TextPaint()
            paint.color = Color.BLACK
            val minTextSize = 10f
            paint.isAntiAlias = true
            paint.textAlign = Paint.Align.LEFT

            // When arrayList or its data is null, no blocks are drawn and only the dimmed photo is
            // shown.
            arrayList?.data?.forEach { blocked ->
                val textToDraw = blocked.text
                if (textToDraw.isNotBlank()) {
                    // Blank text gets no white box, but its empty layout is still built and drawn
                    // below.
                    canvas.drawRect(
                        blocked.bounds.left.toFloat(),
                        blocked.bounds.top.toFloat(),
                        blocked.bounds.right.toFloat(),
                        blocked.bounds.bottom.toFloat(),
                        textPaint
                    )
                }
                val boundingBox = blocked.bounds
                var textSize = 100f
                paint.textSize = textSize
                // Shrink the text until its wrapped layout fits the block's height
                while (textSize > minTextSize && paint.measureText(textToDraw) > boundingBox.width()) {
                    val staticLayout = StaticLayout.Builder
                        .obtain(textToDraw, 0, textToDraw.length, paint, boundingBox.width())
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(0f, 1f)
                        .setIncludePad(false)
                        .build()
                    if (staticLayout.height <= boundingBox.height()) {
                        break
                    }
                    textSize -= 1
                    paint.textSize = textSize
                }

                paint.textSize = textSize
                val staticLayout = StaticLayout.Builder
                    .obtain(textToDraw, 0, textToDraw.length, paint, boundingBox.width())
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(false)
                    .build()
                canvas.save()
                // The layout draws from its own origin, so the canvas is moved to the box's
                // top-left corner; save and restore stop the move from carrying over to the next
                // block.
                canvas.translate(
                    boundingBox.left.toFloat(),
                    boundingBox.top.toFloat()
                )
                staticLayout.draw(canvas)
                canvas.restore()
            }

            // View updates must run on the main thread.
            withContext(Dispatchers.Main) {
                binding.progress.hide()
                // The plain photo the screen loaded first must not land after the overlay.
                Glide.with(activity).clear(photoTranslate)
                bitmapWithOverlay = overlayBitmap
                photoTranslate.setImageBitmap(
                    bitmapWithOverlay ?: throw NullPointerException()
                )
            }

        }
    }
}

/**
 * drawTextOnImage as a coroutine's block.
 */
class DrawTextOnImageCoroutine(
    private val activity: VelvaVioActivity,
    private val context: Context,
    private val image: Uri,
    private val arrayList: DataVelvaVio?,
    private val photoTranslate: ImageView
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the stored arguments to drawTextOnImage and does not use the scope; each invocation
     * reloads and redraws the image.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        drawTextOnImage(activity, context, image, arrayList, photoTranslate)
    }
}
