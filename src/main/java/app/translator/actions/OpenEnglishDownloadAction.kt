/*
 * Opens the model-download screen for the source side through the activity's result launcher, so
 * the activity's launcher callback receives the outcome.
 */
package app.translator.actions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.binding.LanguageBinding
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity

internal class OpenEnglishDownloadAction(
    private val activity: TranslatorActivity,
    private val hostActivity: AppCompatActivity,
    private val binding: LanguageBinding
) : () -> Unit {
    override fun invoke() {
        val launcher = activity.downloadModelLauncher
        val intent = Intent(hostActivity, DownloadModelActivity::class.java)
        // Type 0 marks the source side; OpenOtherDownloadAction uses the same keys with type 1 for
        // the target side.
        intent.putExtra("type_select_translate", 0)
        // The label text goes in as a CharSequence extra, so the receiver must read it with that
        // type.
        intent.putExtra("sorted_language", binding.tvSourceLanguage.text)
        launcher.launch(intent)
    }
}
