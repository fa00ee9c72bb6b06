package app.support

import app.model.LanguageSelect

/**
 * What the translation-language picker's lists ask of their screen: pick a language, download
 * its model (progress reported as isDownloading, then isDone), and keep it among the recent ones.
 */
interface LanguageCallbacks {
    fun selectLanguage(language: LanguageSelect)

    fun downloadLanguage(language: LanguageSelect, onProgress: (isDownloading: Boolean, isDone: Boolean) -> Unit)

    fun addToRecent(language: LanguageSelect)
}
