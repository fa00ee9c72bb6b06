/*
 * Suspends while the repository DAO inserts one history row built from the two language labels and
 * the result text.
 */
package app.translator.actions

import app.model.LanguageTranslator

internal suspend fun saveLanguageHistory(
    vm: TranslatorViewModel,
    srcLang: String,
    tgtLang: String,
    resultText: String
) {
    vm.repository.dao.insert(
        LanguageTranslator(0, srcLang, tgtLang, false, resultText)
    )
}
