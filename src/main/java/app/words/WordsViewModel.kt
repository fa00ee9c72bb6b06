/*
 * Picks the list from a NewWord that belongs to a given language code.
 */
package app.words

import android.app.Application
import base.BaseViewModel
import app.model.NewWord

class WordsViewModel(application: Application) : BaseViewModel(application) {
    fun getWordsForLanguage(language: String, newWord: NewWord): List<String> {
        // Codes must match exactly, so zh-TW returns dataTw and zh returns dataZh, while en and
        // any code not listed, such as zh-tw or nl, return dataEn.
        return when (language) {
            "ar" -> newWord.dataAr
            "fa" -> newWord.dataFa
            "de" -> newWord.dataDe
            "en" -> newWord.dataEn
            "fr" -> newWord.dataFr
            "hi" -> newWord.dataHi
            "ja" -> newWord.dataJa
            "ko" -> newWord.dataKo
            "ms" -> newWord.dataMs
            "pl" -> newWord.dataPl
            "pt" -> newWord.dataPt
            "ru" -> newWord.dataRu
            "es" -> newWord.dataEs
            "vi" -> newWord.dataVi
            "in" -> newWord.dataIn
            "th" -> newWord.dataTh
            "zh" -> newWord.dataZh
            "zh-TW" -> newWord.dataTw
            else -> newWord.dataEn
        }
    }
}
