package app.support

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import app.binding.ToolbarBinding
import com.valledex.languagetranslator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** The gradient views read their colours by index: 0 is the end colour, 1 the start colour. */
    @Test
    fun gradientTextStartsWithItsStartColour() {
        val toolbar = ToolbarBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_toolbar, null))
        assertEquals(ContextCompat.getColor(context, R.color.views_gradient_start), toolbar.tvDone.currentTextColor)
    }

    /** BorderImageView reads the corner radii by index. */
    @Test
    fun borderRadiiKeepTheirIndexes() {
        assertEquals(0, R.styleable.CustomBorderImageView_radiusBottomRight)
        assertEquals(1, R.styleable.CustomBorderImageView_radiusBottomLeft)
        assertEquals(2, R.styleable.CustomBorderImageView_radiusTopLeft)
        assertEquals(3, R.styleable.CustomBorderImageView_radiusAll)
        assertEquals(4, R.styleable.CustomBorderImageView_radiusTopRight)
    }
}
