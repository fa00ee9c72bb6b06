/*
 * Pairs the found text with the point where its overlay goes.
 */
package app.translate.overlay

import android.graphics.Point

data class NodeResult(
    val text: String,
    val point: Point
)
