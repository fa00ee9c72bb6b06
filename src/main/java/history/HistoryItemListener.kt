package history

import app.model.LanguageTranslator

/**
 * The history screen's row actions, called by the history list's adapter.
 */
interface HistoryItemListener {
    fun copyText(language: LanguageTranslator)

    fun speakText(language: LanguageTranslator)

    fun showDeleteDialog(language: LanguageTranslator)
}
