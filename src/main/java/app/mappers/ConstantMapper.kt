/*
 * Implements a request listener that accepts requests whose type appears in a known set, alongside
 * stateless helpers. The helpers build option and result objects, join longs with strings, wrap
 * loggers by building a message before handing it on, and map 1-based codes to names, keys,
 * brackets and month resources. No state is kept, so calls need no order. Partner tables share
 * positions and must change together: getResultKey, getResultCode and parseResultCode;
 * getEventParamKey and getParameterKeyString; and getOpenBracket and getCloseBracket.
 */
package app.mappers

import android.content.Context
import com.applovin.impl.sdk.n_2
import com.valledex.languagetranslator.R
import com.google.android.gms.internal.mlkit_common.zzbj
import com.google.android.gms.internal.mlkit_common.zzbn
import com.google.android.gms.internal.mlkit_translate.zzbw
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronLog
import com.mbridge.msdk.foundation.tools.af_2
import lookup.KnownTypes
import requests.Callbacks
import requests.Request
import results.Result
import java.util.HashMap

object ConstantMapper : Callbacks.Listener {
    /**
     * getMonthStringRes runs first, so a month outside 1 to 12 throws before context is used.
     * getMonthName(3, ctx) returns the text of R.string.march.
     */
    fun getMonthName(month: Int, context: Context): String = context.getString(getMonthStringRes(month))

    /**
     * A new builder is made on each call, so no two returned options come from the same builder.
     */
    fun buildCommonOption(value: Int): zzbn {
        val builder = zzbj()
        builder.zza(value)
        return builder.zzb()
    }

    /**
     * ("id=", 42L) returns "id=42".
     */
    fun concatLong(prefix: String, value: Long): String = StringBuilder(prefix).append(value).toString()

    /**
     * Mutates the caller's builder and returns its whole contents, including any earlier text. A
     * builder holding "t:", given 5 and "ms", returns "t:5ms" and keeps that text.
     */
    fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String?): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun buildLongString(prefix: String, value: Long, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    /**
     * HashMap accepts a null key and a null value, so singleEntryMap(null, null) returns a map of
     * size 1.
     */
    fun singleEntryMap(key: String?, value: String?): HashMap<String?, String?> {
        val map = HashMap<String?, String?>()
        map.put(key, value)
        return map
    }

    /**
     * The caller's builder receives the built options before build() is called, so the builder is
     * left modified.
     */
    fun buildResult(value: Int, builder: Result.Builder): Result {
        val options = zzbw()
        options.zza(value)
        builder.setValue(options.zzb())
        return builder.build()
    }

    fun logIntMessage(prefix: String, value: Int, tag: String?) {
        af_2.a(tag, StringBuilder(prefix).append(value).toString())
    }

    fun logWithAppLovin(prefix: String, value: String?, logger: n_2, tag: String?) {
        logger.a(tag, StringBuilder(prefix).append(value).toString())
    }

    fun logStringMessage(prefix: String, value: String?, tag: String?) {
        af_2.a(tag, StringBuilder(prefix).append(value).toString())
    }

    /**
     * The builder stays modified after logging, so reusing it accumulates text. A null info is
     * appended as "null".
     */
    fun logAdInfo(builder: StringBuilder, info: AdInfo?, log: IronLog) {
        builder.append(info)
        log.info(builder.toString())
    }

    /**
     * A Throwable without a message appends the text "null".
     */
    fun logError(e: Throwable, builder: StringBuilder, tag: String?) {
        builder.append(e.message)
        af_2.a(tag, builder.toString())
    }

    /**
     * Like the other lookups here that fall back to a string, unknown values give the text "null"
     * instead of throwing.
     */
    fun getRequestState(state: Int): String = when (state) {
        1 -> "UNKNOWN"; 2 -> "NONE"; 3 -> "READY"; 4 -> "FIRED"; else -> "null"
    }

    fun getCaptureMode(mode: Int): String = when (mode) {
        1 -> "ANALYSIS"; 2 -> "PREVIEW"; 3 -> "RECORD"; 4 -> "MAXIMUM"; 5 -> "NOT_SUPPORT"; else -> "null"
    }

    fun getStateName(state: Int): String = when (state) {
        1 -> "IDLE"; 2 -> "QUEUING"; 3 -> "QUEUED"; 4 -> "RUNNING"; else -> "null"
    }

    fun getBackoffPolicy(policy: Int): String = when (policy) {
        1 -> "EXPONENTIAL"; 2 -> "LINEAR"; else -> "null"
    }

    fun getUploadStatus(status: Int): String = when (status) {
        1 -> "OK"; 2 -> "TRANSIENT_ERROR"; 3 -> "FATAL_ERROR"; 4 -> "INVALID_PAYLOAD"; else -> "null"
    }

    /**
     * Months are 1-based: 1 is january and 12 is december, while 0 or 13 throws
     * NullPointerException.
     */
    fun getMonthStringRes(month: Int): Int = when (month) {
        1 -> R.string.january
        2 -> R.string.february
        3 -> R.string.march
        4 -> R.string.april
        5 -> R.string.may
        6 -> R.string.june
        7 -> R.string.july
        8 -> R.string.august
        9 -> R.string.september
        10 -> R.string.october
        11 -> R.string.november
        12 -> R.string.december
        else -> throw NullPointerException()
    }

    fun getUpdateMode(mode: Int): String = when (mode) {
        1 -> "BASE"; 2 -> "REALTIME"; else -> throw NullPointerException()
    }

    // Always throws, whatever the arguments.
    fun throwUnsupported(first: Int, second: Int, type: Class<*>?) {
        throw NullPointerException()
    }

    /**
     * Uses the same positions as getResultCode and parseResultCode, but in lowercase.
     * parseResultCode("CANCEL") gives 2, and getResultKey(2) gives "cancel".
     */
    fun getResultKey(code: Int): String = when (code) {
        1 -> "success"; 2 -> "cancel"; 3 -> "error"; else -> throw NullPointerException()
    }

    fun getStatusName(status: Int): String = when (status) {
        1 -> "OK"; 2 -> "BAD_CONFIG"; else -> "null"
    }

    /**
     * A request is accepted only when its type is in KnownTypes.types; nothing else about it is
     * checked.
     */
    override fun matches(request: Request): Boolean = KnownTypes.types.contains(request.type)

    fun getResultCode(code: Int): String = when (code) {
        1 -> "SUCCESS"; 2 -> "CANCEL"; 3 -> "ERROR"; else -> throw NullPointerException()
    }

    /**
     * Shares positions 1 to 17 with getParameterKeyString, so 6 gives "USER_DATA" here and "ud"
     * there. Unknown values return "null" here but throw there.
     */
    fun getEventParamKey(type: Int): String = when (type) {
        1 -> "ANON_ID"
        2 -> "FB_LOGIN_ID"
        3 -> "MAD_ID"
        4 -> "PAGE_ID"
        5 -> "PAGE_SCOPED_USER_ID"
        6 -> "USER_DATA"
        7 -> "ADV_TE"
        8 -> "APP_TE"
        9 -> "CONSIDER_VIEWS"
        10 -> "DEVICE_TOKEN"
        11 -> "EXT_INFO"
        12 -> "INCLUDE_DWELL_DATA"
        13 -> "INCLUDE_VIDEO_DATA"
        14 -> "INSTALL_REFERRER"
        15 -> "INSTALLER_PACKAGE"
        16 -> "RECEIPT_DATA"
        17 -> "URL_SCHEMES"
        else -> "null"
    }

    fun getParameterKeyString(index: Int): String = when (index) {
        1 -> "anon_id"; 2 -> "fb_login_id"; 3 -> "madid"; 4 -> "page_id"; 5 -> "page_scoped_user_id"
        6 -> "ud"; 7 -> "advertiser_tracking_enabled"; 8 -> "application_tracking_enabled"
        9 -> "consider_views"; 10 -> "device_token"; 11 -> "extInfo"; 12 -> "include_dwell_data"
        13 -> "include_video_data"; 14 -> "install_referrer"; 15 -> "installer_package"
        16 -> "receipt_data"; 17 -> "url_schemes"; else -> throw NullPointerException()
    }

    /**
     * Inverts getResultCode for 1 to 3. Matching is case-sensitive, and null or unknown input
     * throws, as in ImageProxyCloser.parseActionType.
     */
    fun parseResultCode(code: String?): Int {
        if (code == null) {
            throw NullPointerException("Name is null")
        }
        return when {
            code.equals("SUCCESS") -> 1
            code.equals("CANCEL") -> 2
            code.equals("ERROR") -> 3
            else -> throw IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code.".plus(code))
        }
    }

    /**
     * Codes 1 and 3 give braces and codes 2 and 4 give square brackets. getOpenBracket returns the
     * matching opener for the same code, so 2 gives '[' there and ']' here.
     */
    fun getCloseBracket(code: Int): Char = when (code) {
        1 -> '}'; 2 -> ']'; 3 -> '}'; 4 -> ']'; else -> throw NullPointerException()
    }

    fun getOpenBracket(code: Int): Char = when (code) {
        1 -> '{'; 2 -> '['; 3 -> '{'; 4 -> '['; else -> throw NullPointerException()
    }

    /**
     * Only 1 and 2 are valid; any other value throws NullPointerException.
     */
    fun getEventType(eventType: Int): String = when (eventType) {
        1 -> "MOBILE_APP_INSTALL"; 2 -> "CUSTOM_APP_EVENTS"; else -> throw NullPointerException()
    }
}
