/*
 * Closes the given LanguageActivity when it is invoked as a plain function.
 */
package com.valledex.languagetranslator.ui.component.language

class FinishActivityAction(private val activity: LanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
