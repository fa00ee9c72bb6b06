/*
 * Holds the word-cycling position and maps a language code to the matching word list of a NewWord.
 */
package app.newwords2

import android.app.Application
import base.BaseViewModel
import app.model.NewWord

class NewWordsViewModel(application: Application) : BaseViewModel(application) {

    var cycleIndex: Int = 0

    fun getWordsByLanguage(language: String, newWord: NewWord): List<String> {
        // Codes must match exactly; anything else, such as an unlisted code or a different case
        // like ZH-TW, falls back to dataEn, just as en does.
        return when (language) {
            "ko" -> newWord.dataKo
            "en" -> newWord.dataEn
            "fr" -> newWord.dataFr
            "de" -> newWord.dataDe
            "in" -> newWord.dataIn
            "ja" -> newWord.dataJa
            "zh" -> newWord.dataZh
            "zh-TW" -> newWord.dataTw
            "ru" -> newWord.dataRu
            "pt" -> newWord.dataPt
            "es" -> newWord.dataEs
            "ms" -> newWord.dataMs
            "hi" -> newWord.dataHi
            "pl" -> newWord.dataPl
            "ar" -> newWord.dataAr
            "fa" -> newWord.dataFa
            "th" -> newWord.dataTh
            "vi" -> newWord.dataVi
            else -> newWord.dataEn
        }
    }

}
