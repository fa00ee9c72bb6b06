package app.listener

import android.view.View
import app.binding.PremiumBinding
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity

/**
 * Selects the weekly plan (kind 6); the twin of ClickDispatcher kind 10 (monthly) and
 * SwitchClickListener kind 9 (yearly).
 */
class BindingClickListener(
    private val kind: Int,
    private val activity: PremiumActivity,
    private val binding: PremiumBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectedProductId = "language-translator-weekly-cost"
        activity.setDrawableSelected(binding.tvPriceWeekly, 0)
    }
}
