/*
 * Holds a capture callback that acquires the latest image only to close it and log the discard,
 * plus stateless helpers. The helpers build strings in which null arguments become the text
 * "null", map 1-based positions to enum-style names, and look up drawable and string resources for
 * languages and intro pages. The object has no fields, so its methods can be called in any order.
 * Several tables are parallel and must stay aligned by position: getLanguageCode with
 * getLanguageFlagRes, getIntroImageRes with getIntroTextRes, and getAudienceName with
 * getAudienceValue and parseAudienceCode. For unmatched input, some lookups return the text "null"
 * and others throw.
 */
package app.capture

import android.text.TextUtils
import android.util.Log
import app.dispatch2.IntArrays
import app.mappers.ImageProxy
import com.valledex.languagetranslator.R
import com.bytedance.sdk.component.adexpress.dynamic.eqN.Kg
import com.google.android.gms.measurement.internal.zzgd
import com.mbridge.msdk.foundation.same.report.k_2
import java.util.Arrays
import params.ParamMap

object ImageProxyCloser : ImageProxy.ImageCaptureCallback {
    /**
     * Receives a proxy whose latest image is not wanted here, and acquires that image only so it
     * can be closed.
     */
    override fun onImageAvailable(imageProxy: ImageProxy) {
        try {
            // use closes the image when the block ends, even if logging throws, so an acquired
            // image is always released.
            imageProxy.acquireLatestImage().use { bitmap ->
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: ".plus(bitmap))
            }
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught and logged. Any other exception from acquiring
            // or closing the image reaches the caller.
            Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }

    /**
     * StringBuilder.append writes a null String as the text "null", so concatThree("a", null, "c")
     * returns "anullc".
     */
    fun concatThree(a: String, b: String?, c: String?): String {
        val sb = StringBuilder(a)
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    /**
     * 61 equals the number of positions handled by getLanguageCode and getLanguageFlagRes.
     */
    fun createIntArray(): IntArray = IntArrays.range(61)

    /**
     * Writes into the caller's builder and returns nothing. An empty builder given ("x", null,
     * "y", "z") ends up holding "xnullyz".
     */
    fun appendFour(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    fun logAnalyticsError(analytics: zzgd, message: String?) {
        analytics.zzaA().zzd().zza(message)
    }

    /**
     * Both pairs go into the caller's map, key1 first and then key2. The returned builder is new,
     * empty and unrelated to the map.
     */
    fun putPairsAndCreateBuilder(map: ParamMap, key1: String, value1: String, key2: String, value2: String): StringBuilder {
        map.put(key1, value1)
        map.put(key2, value2)
        return StringBuilder()
    }

    /**
     * TextUtils.equals tolerates nulls: it returns true when both values are null, false when only
     * one is, and otherwise compares contents.
     */
    fun isSameText(text1: Kg, text2: String?): Boolean = TextUtils.equals(text1.eo().IL(), text2)

    fun checkedBuilder(format: String, a: String, b: String): StringBuilder = StringBuilder(b)

    /**
     * Matching is case-sensitive, so "click" fails. A null name throws NullPointerException and an
     * unknown name throws IllegalArgumentException. For example, "SELECTED" gives 2.
     */
    fun parseActionType(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        return when {
            name.equals("CLICK") -> 1
            name.equals("SELECTED") -> 2
            name.equals("TEXT_CHANGED") -> 3
            else -> throw IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.".plus(name))
        }
    }

    /**
     * The ints are appended as decimal text, so ("x", 1, null, 2) returns "x1null2".
     */
    fun concatIntsAndStrings(a: String, b: Int, c: String?, d: Int): String {
        val sb = StringBuilder(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        return sb.toString()
    }

    /**
     * Arrays.copyOf truncates args to size or pads them with nulls, so size 1 on ["a", "b"] passes
     * only "a". String.format uses the default locale, ignores surplus arguments and throws when
     * too few remain.
     */
    fun formatWithArgs(args: Array<out Any?>, size: Int, format: String, tag: String): String = String.format(format, *Arrays.copyOf(args, size))

    /**
     * Returns the builder so callers can keep appending. ("v", 2, ".", 0, null) gives a builder
     * holding "v2.0null".
     */
    fun buildMixedString(a: String, b: Int, c: String?, d: Int, e: String?): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)

    /**
     * Inverts getAudienceName: for n from 1 to 4, parseAudienceCode(getAudienceName(n)) equals n.
     * Null and unknown names throw, as in parseActionType.
     */
    fun parseAudienceCode(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        return when {
            name.equals("NONE") -> 1
            name.equals("ONLY_ME") -> 2
            name.equals("FRIENDS") -> 3
            name.equals("EVERYONE") -> 4
            else -> throw IllegalArgumentException("No enum constant com.facebook.login.DefaultAudience.".plus(name))
        }
    }

    fun concatFive(a: String, b: String?, c: String?, d: String?, e: String?): String {
        val sb = StringBuilder(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        sb.append(e)
        return sb.toString()
    }

    fun concatFour(a: String, b: String?, c: String?, d: String?): String {
        val sb = StringBuilder(a)
        sb.append(b).append(c).append(d)
        return sb.toString()
    }

    /**
     * An unmatched state returns the four-character text "null", not a null reference, so an ==
     * null test on the result never succeeds.
     */
    fun getCameraStateName(state: Int): String = when (state) {
        1 -> "UNINITIALIZED"; 2 -> "INITIALIZED"; 3 -> "GET_SURFACE"; 4 -> "OPENING"
        5 -> "OPENED"; 6 -> "CLOSED"; 7 -> "RELEASING"; 8 -> "RELEASED"; else -> "null"
    }

    fun buildMbridgeReport(eventName: String): k_2 = k_2.a_2(eventName).a()

    /**
     * Only 1 to 10 are valid; 0 or 11 returns the text "null".
     */
    fun getJsonTokenName(token: Int): String = when (token) {
        1 -> "BEGIN_ARRAY"; 2 -> "END_ARRAY"; 3 -> "BEGIN_OBJECT"; 4 -> "END_OBJECT"
        5 -> "NAME"; 6 -> "STRING"; 7 -> "NUMBER"; 8 -> "BOOLEAN"; 9 -> "NULL"
        10 -> "END_DOCUMENT"; else -> "null"
    }

    fun getRetryPolicyName(policy: Int): String = when (policy) {
        1 -> "NORMAL"; 2 -> "ALWAYS"; 3 -> "NEVER"; 4 -> "NOT_NEGATIVE"; 5 -> "EXCEEDS_PAD"; else -> "null"
    }

    /**
     * Returns 1 or 2 unchanged. Any other value throws NullPointerException.
     */
    fun getModeIndex(mode: Int): Int = when (mode) {
        1 -> 1; 2 -> 2; else -> throw NullPointerException()
    }

    fun getTimeSourceName(source: Int): String = when (source) {
        1 -> "UTC"; 2 -> "WALL"; 3 -> "STANDARD"; else -> "null"
    }

    /**
     * Unlike the name lookups above, this one throws NullPointerException for positions outside 1
     * to 3 instead of returning "null".
     */
    fun getDataProcessingKey(position: Int): String = when (position) {
        1 -> "data_processing_options"
        2 -> "data_processing_options_country"
        3 -> "data_processing_options_state"
        else -> throw NullPointerException()
    }

    /**
     * Position 1 returns a real null reference, while 2 to 4 return lowercase text. Positions
     * match getAudienceName, so 3 gives "friends" here and "FRIENDS" there.
     */
    fun getAudienceValue(position: Int): String? = when (position) {
        1 -> null; 2 -> "only_me"; 3 -> "friends"; 4 -> "everyone"; else -> throw NullPointerException()
    }

    fun getAudienceName(position: Int): String = when (position) {
        1 -> "NONE"; 2 -> "ONLY_ME"; 3 -> "FRIENDS"; 4 -> "EVERYONE"; else -> throw NullPointerException()
    }

    /**
     * 11 is a real entry ("UNKNOWN"); only values outside 1 to 11 throw.
     */
    fun getOperatingSystemName(code: Int): String = when (code) {
        1 -> "AIX"; 2 -> "HPUX"; 3 -> "OS400"; 4 -> "LINUX"; 5 -> "OSX"; 6 -> "FREEBSD"
        7 -> "OPENBSD"; 8 -> "NETBSD"; 9 -> "SUNOS"; 10 -> "WINDOWS"; 11 -> "UNKNOWN"
        else -> throw NullPointerException()
    }

    /**
     * Shares its positions with getLanguageFlagRes, so both tables must change together. For
     * example, 13 gives "en" here and flag_english there.
     */
    fun getLanguageCode(position: Int): String = when (position) {
        1 -> "af"; 2 -> "sq"; 3 -> "ar"; 4 -> "be"; 5 -> "bg"; 6 -> "bn"; 7 -> "ca"; 8 -> "zh"
        9 -> "hr"; 10 -> "cs"; 11 -> "da"; 12 -> "nl"; 13 -> "en"; 14 -> "eo"; 15 -> "et"; 16 -> "fi"
        17 -> "fr"; 18 -> "gl"; 19 -> "ka"; 20 -> "de"; 21 -> "el"; 22 -> "gu"; 23 -> "ht"; 24 -> "he"
        25 -> "hi"; 26 -> "hu"; 27 -> "is"; 28 -> "id"; 29 -> "ga"; 30 -> "it"; 31 -> "ja"; 32 -> "kn"
        33 -> "ko"; 34 -> "lt"; 35 -> "lv"; 36 -> "mk"; 37 -> "mr"; 38 -> "ms"; 39 -> "mt"; 40 -> "no"
        41 -> "fa"; 42 -> "pl"; 43 -> "pt"; 44 -> "ro"; 45 -> "ru"; 46 -> "sk"; 47 -> "sl"; 48 -> "es"
        49 -> "sv"; 50 -> "sw"; 51 -> "tl"; 52 -> "ta"; 53 -> "te"; 54 -> "th"; 55 -> "tr"; 56 -> "uk"
        57 -> "ur"; 58 -> "vi"; 59 -> "cy"; 60 -> "zh-TW"; 61 -> "in"
        else -> throw NullPointerException()
    }

    fun getLanguageFlagRes(position: Int): Int = when (position) {
        1 -> R.drawable.flag_afrikaans; 2 -> R.drawable.flag_albanian; 3 -> R.drawable.flag_arabic
        4 -> R.drawable.flag_belarusian; 5 -> R.drawable.flag_bulgarian; 6 -> R.drawable.flag_bangla
        7 -> R.drawable.flag_catalan; 8 -> R.drawable.flag_chinese; 9 -> R.drawable.flag_croatian
        10 -> R.drawable.flag_czech; 11 -> R.drawable.flag_danish; 12 -> R.drawable.flag_dutch; 13 -> R.drawable.flag_english
        14 -> R.drawable.flag_esperanto; 15 -> R.drawable.flag_estonian; 16 -> R.drawable.flag_finnish; 17 -> R.drawable.flag_french
        18 -> R.drawable.flag_galician; 19 -> R.drawable.flag_georgian; 20 -> R.drawable.flag_german; 21 -> R.drawable.flag_greek
        22 -> R.drawable.flag_gujarati; 23 -> R.drawable.flag_haitian_creole; 24 -> R.drawable.flag_hebrew; 25 -> R.drawable.flag_hindi
        26 -> R.drawable.flag_hungarian; 27 -> R.drawable.flag_icelandic; 28 -> R.drawable.flag_indonesian; 29 -> R.drawable.flag_irish
        30 -> R.drawable.flag_italian; 31 -> R.drawable.flag_japanese; 32 -> R.drawable.flag_kannada; 33 -> R.drawable.flag_korean
        34 -> R.drawable.flag_lithuanian; 35 -> R.drawable.flag_latvian; 36 -> R.drawable.flag_macedonin; 37 -> R.drawable.flag_marathi
        38 -> R.drawable.flag_malay; 39 -> R.drawable.flag_maltese; 40 -> R.drawable.flag_norwegian; 41 -> R.drawable.flag_persian
        42 -> R.drawable.flag_polish; 43 -> R.drawable.flag_portuguese; 44 -> R.drawable.flag_romanian; 45 -> R.drawable.flag_russian
        46 -> R.drawable.flag_slovak; 47 -> R.drawable.flag_slovenian; 48 -> R.drawable.flag_spanish; 49 -> R.drawable.flag_swedish
        50 -> R.drawable.flag_swahili; 51 -> R.drawable.flag_tagalog; 52 -> R.drawable.flag_tamil; 53 -> R.drawable.flag_telugu
        54 -> R.drawable.flag_thai; 55 -> R.drawable.flag_turkish; 56 -> R.drawable.flag_ukrainian; 57 -> R.drawable.flag_urdu
        58 -> R.drawable.flag_vietnamese; 59 -> R.drawable.flag_welsh; 60 -> R.drawable.ic_flag_taiwan; 61 -> R.drawable.ic_flag_in
        else -> throw NullPointerException()
    }

    /**
     * Positions 1 and 2 share one image, just as they share one string in getIntroTextRes. Keep
     * both tables aligned by position.
     */
    fun getIntroImageRes(position: Int): Int = when (position) {
        1 -> R.drawable.image_intro_first; 2 -> R.drawable.image_intro_first
        3 -> R.drawable.image_intro_hand; 4 -> R.drawable.image_intro_thirst
        else -> throw NullPointerException()
    }

    fun getIntroTextRes(position: Int): Int = when (position) {
        1 -> R.string.communicate_easily_in_any_language
        2 -> R.string.communicate_easily_in_any_language
        3 -> R.string.snap_translate_in_seconds
        4 -> R.string.translate_your_voice_expand_your_world
        else -> throw NullPointerException()
    }

    /**
     * Returns 1 to 4 unchanged and throws NullPointerException otherwise.
     */
    fun getPlatformIndex(platform: Int): Int = when (platform) {
        1 -> 1; 2 -> 2; 3 -> 3; 4 -> 4; else -> throw NullPointerException()
    }
}
