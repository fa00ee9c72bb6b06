/*
 * Pairs each language with its code and flag drawable; both stay private and are read through the
 * two getter functions, which return them exactly as stored.
 */
package app.capture

import com.valledex.languagetranslator.R

/**
 * The 61 languages the pickers show, each with its language code and flag, in the order of
 * ImageProxyCloser.getLanguageCode/getLanguageFlagRes (that file stays out of the build: it is a
 * bag of library internals, and this table is the app part of it).
 */
enum class Language(private val languageCode: String, private val flagRes: Int) {
    /**
     * Constants keep their declared order, which is not strictly alphabetical by name: BANGLA
     * follows BULGARIAN and LITHUANIAN precedes LATVIAN. Ordinals and entries follow this order,
     * so inserting a constant shifts the ordinal of every later one.
     */
    AFRIKAANS("af", R.drawable.flag_afrikaans),
    ALBANIAN("sq", R.drawable.flag_albanian),
    ARABIC("ar", R.drawable.flag_arabic),
    BELARUSIAN("be", R.drawable.flag_belarusian),
    BULGARIAN("bg", R.drawable.flag_bulgarian),
    BANGLA("bn", R.drawable.flag_bangla),
    CATALAN("ca", R.drawable.flag_catalan),
    CHINESE("zh", R.drawable.flag_chinese),
    CROATIAN("hr", R.drawable.flag_croatian),
    CZECH("cs", R.drawable.flag_czech),
    DANISH("da", R.drawable.flag_danish),
    DUTCH("nl", R.drawable.flag_dutch),
    ENGLISH("en", R.drawable.flag_english),
    ESPERANTO("eo", R.drawable.flag_esperanto),
    ESTONIAN("et", R.drawable.flag_estonian),
    FINNISH("fi", R.drawable.flag_finnish),
    FRENCH("fr", R.drawable.flag_french),
    GALICIAN("gl", R.drawable.flag_galician),
    GEORGIAN("ka", R.drawable.flag_georgian),
    GERMAN("de", R.drawable.flag_german),
    GREEK("el", R.drawable.flag_greek),
    GUJARATI("gu", R.drawable.flag_gujarati),
    HAITIAN_CREOLE("ht", R.drawable.flag_haitian_creole),
    HEBREW("he", R.drawable.flag_hebrew),
    HINDI("hi", R.drawable.flag_hindi),
    HUNGARIAN("hu", R.drawable.flag_hungarian),
    ICELANDIC("is", R.drawable.flag_icelandic),
    INDONESIAN("id", R.drawable.flag_indonesian),
    IRISH("ga", R.drawable.flag_irish),
    ITALIAN("it", R.drawable.flag_italian),
    JAPANESE("ja", R.drawable.flag_japanese),
    KANNADA("kn", R.drawable.flag_kannada),
    KOREAN("ko", R.drawable.flag_korean),
    LITHUANIAN("lt", R.drawable.flag_lithuanian),
    LATVIAN("lv", R.drawable.flag_latvian),
    MACEDONIAN("mk", R.drawable.flag_macedonin),
    MARATHI("mr", R.drawable.flag_marathi),
    MALAY("ms", R.drawable.flag_malay),
    MALTESE("mt", R.drawable.flag_maltese),
    NORWEGIAN("no", R.drawable.flag_norwegian),
    PERSIAN("fa", R.drawable.flag_persian),
    POLISH("pl", R.drawable.flag_polish),
    PORTUGUESE("pt", R.drawable.flag_portuguese),
    ROMANIAN("ro", R.drawable.flag_romanian),
    RUSSIAN("ru", R.drawable.flag_russian),
    SLOVAK("sk", R.drawable.flag_slovak),
    SLOVENIAN("sl", R.drawable.flag_slovenian),
    SPANISH("es", R.drawable.flag_spanish),
    SWEDISH("sv", R.drawable.flag_swedish),
    SWAHILI("sw", R.drawable.flag_swahili),
    TAGALOG("tl", R.drawable.flag_tagalog),
    TAMIL("ta", R.drawable.flag_tamil),
    TELUGU("te", R.drawable.flag_telugu),
    THAI("th", R.drawable.flag_thai),
    TURKISH("tr", R.drawable.flag_turkish),
    UKRAINIAN("uk", R.drawable.flag_ukrainian),
    URDU("ur", R.drawable.flag_urdu),
    VIETNAMESE("vi", R.drawable.flag_vietnamese),
    WELSH("cy", R.drawable.flag_welsh),
    /**
     * The only entry whose code carries a region, "zh-TW", and whose flag is an ic_flag_ drawable;
     * CHINESE keeps the plain "zh".
     */
    TAIWAN("zh-TW", R.drawable.ic_flag_taiwan),
    /**
     * "in" is the older ISO 639 code for Indonesian that java.util.Locale has reported on many
     * runtimes, while INDONESIAN uses "id"; each has its own flag drawable, so both code forms
     * have an entry.
     */
    INDONESIAN_OLD_CODE("in", R.drawable.ic_flag_in);

    /**
     * Plain getters over the private constructor values; for example TAIWAN.getLanguageCode()
     * returns "zh-TW" and ENGLISH returns "en".
     */
    fun getLanguageCode(): String = languageCode

    fun getLanguageFlagRes(): Int = flagRes
}
