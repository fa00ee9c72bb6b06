/*
 * Callback that writes a translation result into one TextView; a null result shows as the text
 * "null".
 */
package ui.wordlock

import android.widget.TextView

class TextUpdater(private val textView: TextView) : Function1<String?, Unit> {
    override fun invoke(translatedText: String?) {
        textView.text = translatedText.toString()
    }
}
