/*
 * Adapts a Kotlin lambda to InterstitialUtil.AdClosedListener; onAdClosed runs the action whatever
 * the mode value.
 */
package app.support

import app.ads2.InterstitialUtil

internal class AdClosedAction(
    private val action: () -> Unit,
    private val mode: Int
) : InterstitialUtil.AdClosedListener {

    override fun onAdClosed() {
        when (mode) {
            0 -> action()
            else -> action()
        }
    }
}
