/*
 * A word and its sentence, with optional background URLs, a favourite flag and a language key.
 */
package app.model

data class WordLock(
    val id: Int,
    val urlBg: String?,
    val urlBgThumb: String?,
    val word: String,
    val sentence: String,
    var isFavorite: Boolean = false,
    val keyLanguage: String = "en"
)
