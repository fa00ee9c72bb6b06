package app.support

import app.model.LanguageSelect

/**
 * What the language picker's lists ask of their screen: a tap on the all-languages list, a tap
 * on the recent list, and a download (reported through the callback as in progress, done).
 */
interface LanguageCallbacks {
    fun selectLanguage(language: LanguageSelect)

    fun addToRecent(language: LanguageSelect)

    fun downloadLanguage(language: LanguageSelect, callback: (Boolean, Boolean) -> Unit)
}
