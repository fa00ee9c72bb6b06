package app.language2

import com.valledex.languagetranslator.R

/**
 * The languages the app's own screens can be shown in: a flag, a name, and the locale
 * (language and country) applied when one is picked.
 */
enum class LanguageItemState(
    val id: Int,
    val imageRes: Int,
    val nameRes: Int,
    val keyLanguage: String,
    val country: String
) {
    ENGLISH(0, R.drawable.flag_english, R.string.language_english, "en", "US"),
    HINDI(1, R.drawable.flag_hindi, R.string.language_hindi, "hi", "IN"),
    SPANISH(2, R.drawable.flag_spanish, R.string.language_spanish, "es", "ES"),
    FRENCH(3, R.drawable.flag_french, R.string.language_french, "fr", "FR"),
    PORTUGUESE(4, R.drawable.flag_portuguese, R.string.language_portuguese, "pt", "BR"),
    GERMAN(5, R.drawable.flag_german, R.string.language_german, "de", "DE"),
    JAPANESE(6, R.drawable.flag_japanese, R.string.language_japanese, "ja", "JP"),
    VIETNAMESE(7, R.drawable.flag_vietnamese, R.string.language_vietnamese, "vi", "VN")
}
