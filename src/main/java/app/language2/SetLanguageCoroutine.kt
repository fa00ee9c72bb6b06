/*
 * Stores English as a downloaded, unselected language stamped with the current time through the
 * view model's repository.
 */
package app.language2

import app.model.LanguageSelect
import com.valledex.languagetranslator.R

suspend fun LanguageViewModel.setLanguage() {
    repository.insert(
        LanguageSelect(
            code = "en",
            displayName = "English",
            flag = R.drawable.flag_english,
            isSelect = false,
            isDownload = true,
            timeRecent = System.currentTimeMillis()
        )
    )
}
