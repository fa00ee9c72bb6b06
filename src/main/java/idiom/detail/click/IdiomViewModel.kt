/*
 * Holds a mutable index counter and picks, from a NewWord, the word list for a language code,
 * falling back to the English list.
 */
package idiom.detail.click

import android.app.Application
import app.model.NewWord
import base.BaseViewModel

class IdiomViewModel(application: Application) : BaseViewModel(application) {

    var index = 0

    /**
     * Codes are compared by exact String equality, so "zh-TW" matches but "zh-tw" or "it" fall to
     * else and return dataEn, while "ja" returns dataJa.
     */
    fun wordsForLanguage(languageCode: String, entity: NewWord): List<String> =
        when (languageCode) {
            "zh" -> entity.dataZh
            "hi" -> entity.dataHi
            "es" -> entity.dataEs
            "ar" -> entity.dataAr
            "fr" -> entity.dataFr
            "en" -> entity.dataEn
            "ru" -> entity.dataRu
            "pt" -> entity.dataPt
            "vi" -> entity.dataVi
            "de" -> entity.dataDe
            "ja" -> entity.dataJa
            "ko" -> entity.dataKo
            "in" -> entity.dataIn
            "th" -> entity.dataTh
            "pl" -> entity.dataPl
            "zh-TW" -> entity.dataTw
            "fa" -> entity.dataFa
            "ms" -> entity.dataMs
            else -> entity.dataEn
        }

}
