/*
 * Toolbar back action that finishes the given FavoriteActivity when invoked.
 */
package com.valledex.languagetranslator.ui.component.favorite

class FinishActivityAction(
    private val activity: FavoriteActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
