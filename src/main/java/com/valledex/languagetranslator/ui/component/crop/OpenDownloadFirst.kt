/*
 * A function object that opens DownloadModelActivity through CropActivity's languageLauncher,
 * sending type 0 and the first language label.
 */
package com.valledex.languagetranslator.ui.component.crop

import android.content.Intent
import app.binding.CropImageBinding
import com.valledex.languagetranslator.ui.component.downloadmodel.DownloadModelActivity

class OpenDownloadFirst(
    private val activity: CropActivity,
    private val binding: CropImageBinding
) : () -> Unit {
    override fun invoke() {
        val launcher = activity.languageLauncher
        val intent = Intent(activity, DownloadModelActivity::class.java).apply {
            putExtra("type_select_translate", 0)
            putExtra("sorted_language", binding.tvLanguageFirst.text)
        }
        // The launcher's callback fills whichever slot languageTarget names, and that is not set
        // here.
        launcher.launch(intent)
    }
}
