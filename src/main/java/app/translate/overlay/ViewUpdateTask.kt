/*
 * Shows the overlay, reads the language pair from "app_prefs" on the IO dispatcher and translates
 * the text, using the source text when the result is null or blank. The callback gets false before
 * the request and true when a result arrives. Only a result that differs from the service's
 * lastText changes the overlay's text and position.
 */
package app.translate.overlay

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.support.TranslateLanguageUtils
import com.valledex.languagetranslator.service.AppAccessibilityService
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewUpdateTask(
    private val service: AppAccessibilityService,
    private val context: Context,
    private val sourceText: String,
    private val callback: (Boolean) -> Unit,
    private val point: Point?,
    private val windowManager: WindowManager
) : Runnable {

    override fun run() {
        // If the overlay view was never created or has been collected, the task ends without
        // calling the callback.
        val tv: TextView? = service.pendingTextView?.get()
        if (tv != null) {
            if (tv.visibility == View.GONE) {
                tv.visibility = View.VISIBLE
            }
            CoroutineScope(Dispatchers.IO).launch {
                val sharedPref = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

                // The device language name, or "English" when the utility has no name for it, is
                // the default for the first language.
                val currentLang =
                    TranslateLanguageUtils.toLanguageName(Locale.getDefault().language) ?: "English"
                val targetlang = sharedPref.getString("language_select_one", currentLang)
                    ?: currentLang


                // The second language defaults to "English" when unset.
                val translateLang = context.getSharedPreferences(
                    "app_prefs", Context.MODE_PRIVATE
                ).getString(
                    "language_select_two",
                    "English"
                ) ?: "English"

                // Signals that a translation is pending before the request is sent.
                withContext(Dispatchers.Main) {
                    callback.invoke(false)
                }

                TranslateLanguageUtils.translateWithDefaults(
                    context,
                    sourceText,
                    targetlang,
                    translateLang
                ) { translated ->
                    val result = translated.takeIf { !it.isNullOrBlank() } ?: sourceText
                    // The same text as last shown is already on the overlay: it reports true (the
                    // loading ends) and leaves the overlay untouched.
                    // The outer coroutine has ended by the time the result arrives, so the
                    // callback runs in a scope of its own.
                    if (service.lastText == result) {
                        CoroutineScope(Dispatchers.Main).launch {
                            withContext(Dispatchers.Main) {
                                callback(true)
                            }
                        }

                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            withContext(Dispatchers.Main) {
                                callback(true)
                            }
                        }
                        // Recorded before the view update is posted, so a later identical result
                        // is skipped even if this update has not run yet.
                        service.lastText = result

                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            tv.text = result
                            val layoutParams = tv.layoutParams as? WindowManager.LayoutParams
                            // With no point, or with params that are not window params, the
                            // overlay keeps its last position but still gets the new text.
                            if (point != null && layoutParams != null) {
                                layoutParams.x = point.x
                                layoutParams.y = point.y
                            }
                            // updateViewLayout throws if the view is not attached to the window
                            // manager; the error is printed and the text change stays.
                            try {
                                windowManager.updateViewLayout(
                                    tv,
                                    tv.layoutParams
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }
}
