package crop.translate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import java.io.File

/** Pictures for the photo-translation tests: printed text drawn on white, saved as JPEG. */
object Pictures {

    /** Each line in large black letters, one under the other; no lines gives a blank page. */
    fun printedText(vararg lines: String): Bitmap {
        val bitmap = Bitmap.createBitmap(900, 140 + 110 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = 72f
            typeface = Typeface.DEFAULT_BOLD
        }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 120f, 150f + 110 * i, paint) }
        return bitmap
    }

    fun save(context: Context, bitmap: Bitmap, name: String): Uri {
        val file = File(context.filesDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }
}
