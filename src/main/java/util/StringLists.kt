package util

/**
 * The phrase lists' helper: each form builds an ArrayList of the given strings, in order.
 */
object StringLists {
    fun arrayListOf(vararg items: String): ArrayList<String> = kotlin.collections.arrayListOf(*items)
    fun arrayToArrayList(vararg items: String): ArrayList<String> = kotlin.collections.arrayListOf(*items)
    fun toArrayList(vararg items: String): ArrayList<String> = kotlin.collections.arrayListOf(*items)
    fun <T> toArrayList(items: Array<T>): ArrayList<T> = kotlin.collections.arrayListOf(*items)
    fun asArrayList(items: Array<String>): ArrayList<String> = kotlin.collections.arrayListOf(*items)
    fun fromArray(items: Array<String>): ArrayList<String> = kotlin.collections.arrayListOf(*items)
}
