/*
 * ViewPager2 adapter that creates one fragment per TranslatorTab constant. The page index is
 * matched against each tab's ordinal, so the page order follows the enum's declaration order.
 */
package app.ui.languagelist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pager.TranslatorTab

class TranslatorPagerAdapter(
    fragmentActivity: FragmentActivity
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // A position matching no listed ordinal falls back to the TRANSLATE fragment instead of
        // failing.
        return when (position) {
            TranslatorTab.TRANSLATE.ordinal -> { TranslatorTab.TRANSLATE.createFragment() }
            TranslatorTab.BODY_LANGUAGE.ordinal -> { TranslatorTab.BODY_LANGUAGE.createFragment() }
            TranslatorTab.SOUND.ordinal -> { TranslatorTab.SOUND.createFragment() }
            else -> { TranslatorTab.TRANSLATE.createFragment() }
        }
    }

    /**
     * The page count is the number of tabs.
     */
    override fun getItemCount(): Int {
        return TranslatorTab.values().size
    }
}
