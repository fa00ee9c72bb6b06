package base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.support.LocaleUtils

/**
 * The base of every screen. onCreate sets the content, hands the status-bar height to the screen
 * (content draws behind the status bar, so the screen moves its toolbar down by that much), then
 * attaches the listeners and the observers.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Each screen is created in the app language picked on the language screen, if any. */
    override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val language = prefs.getString("language_code", null)
        super.attachBaseContext(
            if (language == null) newBase
            else LocaleUtils.createLocalizedContext(newBase, language, prefs.getString("language_country", "")!!)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setupContentView()
        setBackIconColor(statusBarHeight())
        setupListeners()
        observeViewModel()
    }

    open fun setupContentView() {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    /** Receives the status-bar height; screens set it as the top margin of their toolbar. */
    open fun setBackIconColor(topMargin: Int) {}

    private fun statusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
