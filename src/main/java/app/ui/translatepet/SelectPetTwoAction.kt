/*
 * Action that jumps the pet translator's view pager to the page at the BODY_LANGUAGE tab's enum
 * ordinal, with no scroll animation.
 */
package app.ui.translatepet

import com.valledex.languagetranslator.ui.component.translatepet.TranslatePetActivity
import pager.TranslatorTab

class SelectPetTwoAction(
    private val activity: TranslatePetActivity
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            this.binding.viewPager.setCurrentItem(TranslatorTab.BODY_LANGUAGE.ordinal, false)
        }
    }
}
