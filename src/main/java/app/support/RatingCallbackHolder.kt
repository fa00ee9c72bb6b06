/*
 * Writes each chosen rating into a shared IntRef that other code reads.
 */
package app.support

import kotlin.jvm.internal.Ref

class RatingCallbackHolder(private val state: Ref.IntRef) : RatingCallback {
    override fun setRating(rating: Int) {
        state.element = rating
    }
}
