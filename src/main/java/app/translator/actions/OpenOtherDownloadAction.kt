/*
 * Opens the model-download screen for the target side through the activity's result launcher, so
 * the activity's launcher callback receives the outcome.
 */
package app.translator.actions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.binding.LanguageBinding
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity
import com.valledex.languagetranslator.ui.component.translator.TranslatorActivity

internal class OpenOtherDownloadAction(
    private val activity: TranslatorActivity,
    private val hostActivity: AppCompatActivity,
    private val binding: LanguageBinding
) : () -> Unit {
    override fun invoke() {
        val launcher = activity.downloadModelLauncher
        val intent = Intent(hostActivity, DownloadModelActivity::class.java)
        // Type 1 marks the target side; OpenEnglishDownloadAction sends 0 with the source label
        // under the same keys.
        intent.putExtra("type_select_translate", 1)
        // The label text goes in as a CharSequence extra, so the receiver must read it with that
        // type.
        intent.putExtra("sorted_language", binding.tvTargetLanguage.text)
        launcher.launch(intent)
    }
}
