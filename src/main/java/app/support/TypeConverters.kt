package app.support

import app.model.SentenceDay
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun listToJsonString(list: MutableList<Int>): String = Gson().toJson(list)

/**
 * The TypeToken keeps the element type that erasure would drop, so Gson builds Ints rather than
 * Doubles.
 */
fun jsonToIntList(value: String): List<Int> =
    Gson().fromJson(value, object : TypeToken<MutableList<Int>>() {}.type)

fun listToJson(list: List<SentenceDay>): String = Gson().toJson(list)

fun jsonToItemList(value: String): List<SentenceDay> =
    Gson().fromJson(value, object : TypeToken<List<SentenceDay>>() {}.type)

fun jsonToStringList(value: String): List<String> =
    Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
