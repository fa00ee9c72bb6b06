package app.ui.translatepet

import com.valledex.languagetranslator.ui.component.translatepet.TranslatePetActivity
import kotlin.jvm.internal.f0_2

class SelectPetThreeAction(
    private val activity: TranslatePetActivity
) : () -> Unit {

    override fun invoke() {
        activity.apply {
            // Jumps straight to the page with no smooth-scroll animation.
            this.binding.viewPager.setCurrentItem(f0_2.z(3), false)
        }
    }
}
