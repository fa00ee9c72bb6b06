/*
 * Converts String, Int and SentenceDay lists to and from JSON with Gson, building a new Gson per
 * call. The anonymous TypeToken subclasses carry the list's element type, so Gson builds elements
 * of the right type.
 */
package app.support

import app.model.SentenceDay
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun listToJsonString(list: List<String>): String = Gson().toJson(list)

fun jsonToIntList(value: String?): MutableList<Int> =
    Gson().fromJson(value, object : TypeToken<MutableList<Int>>() {}.type)

fun listToJson(list: List<Int>): String = Gson().toJson(list)

fun jsonToItemList(value: String?): MutableList<SentenceDay> =
    Gson().fromJson(value, object : TypeToken<MutableList<SentenceDay>>() {}.type)

fun jsonToStringList(value: String?): MutableList<String> =
    Gson().fromJson(value, object : TypeToken<MutableList<String>>() {}.type)
