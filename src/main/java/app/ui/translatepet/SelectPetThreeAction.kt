/*
 * Action that jumps the pet translator's view pager to the page at the SOUND tab's enum ordinal,
 * with no scroll animation.
 */
package app.ui.translatepet

import com.valledex.languagetranslator.ui.component.translatepet.TranslatePetActivity
import pager.TranslatorTab

class SelectPetThreeAction(
    private val activity: TranslatePetActivity
) : () -> Unit {

    override fun invoke() {
        activity.apply {
            this.binding.viewPager.setCurrentItem(TranslatorTab.SOUND.ordinal, false)
        }
    }
}
