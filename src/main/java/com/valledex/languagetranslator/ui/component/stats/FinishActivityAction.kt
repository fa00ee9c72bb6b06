/*
 * Wraps the stats screen's finish call as a no-argument function.
 */
package com.valledex.languagetranslator.ui.component.stats

class FinishActivityAction(
    private val activity: StatsActivity
) : () -> Unit {
    override operator fun invoke() {
        activity.finish()
    }
}
