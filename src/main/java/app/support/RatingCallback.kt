package app.support

/**
 * Receives the star level picked in the rating dialog.
 */
interface RatingCallback {
    fun setRating(rating: Int)
}
