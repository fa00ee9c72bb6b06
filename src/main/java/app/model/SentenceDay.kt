/*
 * A serializable count of sentences for one date string.
 */
package app.model

import java.io.Serializable

data class SentenceDay(
    val id: Int,
    var sentenceCount: Int,
    val date: String
) : Serializable {
    /**
     * Starts a new day with id 0 and a count of 1.
     */
    constructor(date: String) : this(0, 1, date)
}
